/*
 * Maps one error item from a link-header error response to the text the invoice screen should
 * show. A taxpayer_number field error yields an empty string. Company or order type errors yield
 * fixed messages. Parking fee and set order errors open a dialog on the activity and return an
 * empty string. Null is returned for a null item or when no rule matches.
 */
package app.listener;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class InvoiceErrorMessageResolver implements LinkHeaderParser {

    public final InvoiceSubmitHandler holder;

    public InvoiceErrorMessageResolver(InvoiceSubmitHandler holder) {
        this.holder = holder;
    }

    @Override
    public String parse(LinkHeaderHolder.Item errorItem) {
        // Checks run in order and the first match returns, so a taxpayer_number field error
        // returns empty even if its resource and code also match a later rule.
        if (errorItem != null && "taxpayer_number".equals(errorItem.getField())) {
            return "";
        }

        if (errorItem != null && "company".equals(errorItem.getResource())
                && "not_allow".equals(errorItem.getCode())) {
            return "公司不能开票";
        }

        if (errorItem != null && "order_type".equals(errorItem.getResource())
                && "not_found".equals(errorItem.getCode())) {
            return "订单类型不能开票";
        }

        // The resource is compared with the text 'parking_fee' including its single quotes.
        if (errorItem != null && "'parking_fee'".equals(errorItem.getResource())
                && "not_allow".equals(errorItem.getCode())) {
            SettingInvoiceInfoActivity.showDialog(holder.activity, "有订单已经在申请开发票，请稍后重试。");
            return "";
        }

        if (errorItem != null && "set_order".equals(errorItem.getResource())
                && "not_invoice".equals(errorItem.getCode())) {
            SettingInvoiceInfoActivity.showDialog(holder.activity, "存在退款中的订单，不支持开发票，订单退款完成后可以开具退款剩余金额的发票，请稍后重试。");
            return "";
        }
        return null;
    }
}
