/*
 * Error-text parser for a failed road month-card order: it picks the toast text from the server's
 * error item, and in one case shows a dialog instead.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

/**
 * 买停车月卡 - 订单创建失败提示：车辆有未处理的停车记录时，提示先去处理
 */
public class CountPicker implements LinkHeaderParser {

    public final RoadMonthCardSubmitConsumer parent;

    public CountPicker(RoadMonthCardSubmitConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorInfo) {
        // Only the not_allow code on the parking_record resource opens the parking-records dialog
        // and returns an empty string; any other item, or a null one, gets the generic
        // order-failed text.
        if (errorInfo != null && "not_allow".equals(errorInfo.getCode())
                && "parking_record".equals(errorInfo.getResource())) {
            ApolloInRoadMonthCardSubmitOrderActivity.showParkingRecordsDialog(parent.activity);
            return "";
        }
        return "订单创建失败";
    }
}
