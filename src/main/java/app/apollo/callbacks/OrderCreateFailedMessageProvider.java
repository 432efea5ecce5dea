/*
 * Error-message parser that ignores the parsed error item and always returns the fixed text
 * meaning the order could not be created.
 */
package app.apollo.callbacks;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

/**
 * 请求失败提示
 */
public class OrderCreateFailedMessageProvider implements LinkHeaderParser {
    public OrderCreateFailedMessageProvider(PayCardSubmitOrderCallback owner) {
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorInfo) {
        return "订单创建失败";
    }
}
