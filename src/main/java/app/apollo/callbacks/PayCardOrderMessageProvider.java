/*
 * Maps a parsed error item from a failed pay-card order request to the toast text shown to the
 * user.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

/**
 * 请求失败提示
 */
public class PayCardOrderMessageProvider implements LinkHeaderParser {

    private final PayCardSubmitHost owner;

    public PayCardOrderMessageProvider(PayCardSubmitHost owner) {
        this.owner = owner;
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorInfo) {
        if (errorInfo != null) {
            // The code not_allow hands control to onPayNotAllowed on the owner's activity and
            // returns an empty message instead of the failure text.
            if ("not_allow".equals(errorInfo.getCode())) {
                InRoadPayCardSubmitOrderActivity.onPayNotAllowed(owner.activity);
                return "";
            } else if ("paid".equals(errorInfo.getCode())) {
                return "订单已支付，不能再支付";
            }
        }
        // A null item, or any code other than not_allow and paid, falls through to the generic
        // order-creation failure text.
        return "订单创建失败";
    }
}
