/*
 * Maps a server error item to toast text for the month card pay request. The pay consumer hands
 * this parser to AppUtils.httpErrorMessage.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

/**
 * 停车月卡购买相关 - 订单支付异常情况回调
 */

public class MonthCardServicePayMessageProvider implements LinkHeaderParser {

    public final MonthCardServiceSubmitPayConsumer parent;

    public MonthCardServicePayMessageProvider(MonthCardServiceSubmitPayConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorInfo) {
        if (errorInfo != null) {
            // For not_allow it opens the pay-unavailable dialog on the parent consumer's activity
            // and returns an empty string.
            if ("not_allow".equals(errorInfo.getErrorCode())) {
                MonthCardServiceSubmitOrderActivity.showPayUnavailableDialog(parent.activity);
                return "";
            }
            // paid maps to a fixed message that the order is already paid. A null item or any
            // other code gives an empty string.
            if ("paid".equals(errorInfo.getErrorCode())) {
                return "订单已支付，不能再支付";
            }
        }
        return "";
    }
}
