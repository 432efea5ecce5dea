/*
 * Turns the error code of a parsed link header item into the message shown after a failed add-car
 * request; the constructor ignores its argument.
 */
package app.listener;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class ErrorMessageMapper implements LinkHeaderParser {
    public ErrorMessageMapper(AddCarResultConsumer consumer) {
    }

    @Override
    public String parse(LinkHeaderHolder.Item info) {
        String message = "";
        // num_limit means the current car group is full, and already_certification means another
        // user has already certified this plate; invalid returns the code itself, and every other
        // code gives an empty message.
        if ("num_limit".equals(info.getCode())) {
            message = "当前分组车辆已满";
        } else if ("already_exists".equals(info.getCode())) {
            return "";
        } else if ("invalid".equals(info.getCode())) {
            return "invalid";
        } else if ("already_certification".equals(info.getCode())) {
            message = "此车牌已有用户认证，你暂时无法添加";
        }
        return message;
    }
}
