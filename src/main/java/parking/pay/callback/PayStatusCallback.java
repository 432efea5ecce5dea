/*
 * Maps link-header error items from a failed fee-order creation to a string for
 * AppUtils.httpErrorMessage. For the codes it recognises, it also notifies the manager's listener.
 */
package parking.pay.callback;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;
import app.parking.callback.StatusCallback;

public class PayStatusCallback implements LinkHeaderParser {

    public final PayCreateCallback parent;

    public PayStatusCallback(PayCreateCallback callback) {
        this.parent = callback;
    }

    @Override
    public String parse(LinkHeaderHolder.Item link) {
        // coupon_not_allow is tested before the null-code guard and reports code 3.
        if (link != null && "coupon_not_allow".equals(link.getCode())) {
            StatusCallback listener = parent.payer.listener;
            if (listener != null) {
                listener.showMessageWithCode(null, 3);
            }
            return "";
        }
        if (link != null && link.getCode() != null) {
            // paying, paid, already_exit and gateway_disconnected report codes 2, 1, 5 and 7, with
            // no order id. Only paid returns a message, which warns against submitting twice.
            if ("paying".equals(link.getCode())) {
                StatusCallback listener = parent.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 2);
                }
                return "";
            } else if ("paid".equals(link.getCode())) {
                StatusCallback listener = parent.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 1);
                }
                return "订单已支付完成，请勿重复提交";
            } else if ("already_exit".equals(link.getCode())) {
                StatusCallback listener = parent.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 5);
                }
                return "";
            }else if ("gateway_disconnected".equals(link.getCode())) {
                StatusCallback listener = parent.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 7);
                }
                return "";
            }
        }
        // A null item, a null code or an unlisted code gets the generic 422 text.
        return "error code:422";
    }

}
