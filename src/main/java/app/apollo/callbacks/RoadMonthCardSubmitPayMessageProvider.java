/*
 * Turns a server error item from the in-road month card pay request into toast text.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

/**
 * 买停车月卡 - 订单无法支付情况回调
 */

public class RoadMonthCardSubmitPayMessageProvider implements LinkHeaderParser {

    public final RoadMonthCardSubmitPayConsumer parent;

    public RoadMonthCardSubmitPayMessageProvider(RoadMonthCardSubmitPayConsumer consumer) {
        parent = consumer;
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorInfo) {
        if (errorInfo != null) {
            // not_allow opens the pay-unavailable dialog on the parent consumer's activity and
            // returns an empty string.
            if ("not_allow".equals(errorInfo.getErrorCode())) {
                ApolloInRoadMonthCardSubmitOrderActivity.showPayUnavailableDialog(parent.activity);
                return "";
            }
            // over_time, a pay timeout, also returns an empty string but opens nothing.
            if ("over_time".equals(errorInfo.getErrorCode())) {
                // 支付超时
                return "";
            }
            // Only paid gets real text, saying the order is already paid. Null items and other
            // codes fall through to an empty string.
            if ("paid".equals(errorInfo.getErrorCode())) {
                return "订单已支付，不能再支付";
            }
        }
        return "";
    }
}
