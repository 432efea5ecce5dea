/*
 * Turns a link-header error item from a failed merge-arrearage request into a string for
 * AppUtils.httpErrorMessage. For some codes it also notifies the payment manager's listener, which
 * it reaches through the owning PrepayCallback.
 */
package parking.pay.callback;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;
import app.parking.callback.StatusCallback;

public class ArrearagePayCallback implements LinkHeaderParser{

    public final PrepayCallback owner;

    public ArrearagePayCallback(PrepayCallback prepayCallback) {
        owner = prepayCallback;
    }

    @Override
    public String parse(LinkHeaderHolder.Item link) {
        // coupon_not_allow is tested before the null-code guard and reports code 3 with no order
        // id.
        if (link != null && "coupon_not_allow".equals(link.getCode())) {
            StatusCallback listener = owner.payer.listener;
            if (listener != null) {
                listener.showMessageWithCode(null, 3);
            }
            return "";
        }
        if (link != null && link.getCode() != null) {
            // For the arrearage_record_ids field, the code string itself is returned. The
            // number_limits code is matched with its single quotes included.
            if ("arrearage_record_ids".equals(link.getField())) {
                return link.getCode();
            } else if ("arrearage_record".equals(link.getResource()) && "'number_limits'".equals(link.getCode())) {
                return "合并订单的数量最多只能是５条";
            } else if ("paying".equals(link.getCode())) {
                StatusCallback listener = owner.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 2);
                }
                return "";
            } else if ("paid".equals(link.getCode())) {
                StatusCallback listener = owner.payer.listener;
                if (listener != null) {
                    listener.showMessageWithCode(null, 1);
                }
                return "订单已支付完成，请勿重复支付";
            }
        }
        // A null item, a null code or an unlisted code gets the generic 422 text.
        return "error code:422";
    }

}
