/*
 * Maps the error code of one parsed error item from an add-car response to the text shown to the
 * user. Each check calls equals on the literal, so a null code falls through to the default return
 * instead of throwing.
 */
package app.listener;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class CarErrorMessageResolver implements LinkHeaderParser{
    public CarErrorMessageResolver(AddCarLicenseResultConsumer addCarLicenseResultConsumer)
    {
    }

    @Override
    public String parse(LinkHeaderHolder.Item error) {
        if ("num_limit".equals(error.getCode())) {
            return "当前分组车辆已满";
        }
        if ("already_exists".equals(error.getCode())) {
            return "";
        }
        if ("invalid".equals(error.getCode())) {
            return "invalid";
        }
        if ("already_certification".equals(error.getCode())) {
            return "此车牌已有用户认证，你暂时无法添加";
        }
        return "";
    }
}
