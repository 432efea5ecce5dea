/*
 * RxJava success callback that fills the in-road pay-card order detail screen from a ParkingOrder
 * response. It shows the invoice and offline sections based on state already held by the activity.
 * It turns money fields from cents into two-decimal text, fills plate, time, channel and order id,
 * and wires the company's service phone link. A non-successful response shows the parsed error
 * body instead.
 */
package app.listener;

import static app.util.view.CarColorUtils.getColorResId;
import static com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity.getBinding;
import static com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity.getOrderNo;
import static com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity.getOrderSource;
import static com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity.setCouponInfo;
import static com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity.setOrderId;

import android.view.View;

import app.util.CommonUtils;
import app.util.format.FormatHelper;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.CityConfig;
import app.parking.model2.ParkingOrder;
import app.parking.enums.CityCode;
import app.parking.config.ConfigManager;
import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PayCardResultConsumer implements Consumer {
    public final InRoadPayCardOrderFeeDetailActivity activity;

    public PayCardResultConsumer(final InRoadPayCardOrderFeeDetailActivity parent) {
        this.activity = parent;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            final ParkingOrder order = (ParkingOrder) response.body();
            // A successful reply with an empty body leaves every view untouched and stores no
            // order id.
            if (order != null) {
                final String orderNo = getOrderNo(this.activity);
                // The invoice section depends on the order number already held by the screen, not
                // on anything in the response.
                if (AppUtils.isValidText(orderNo)) {
                    getBinding(this.activity).invoiceLayout.setVisibility(View.VISIBLE);
                }
                if ("offline".equals(getOrderSource(this.activity))) {
                    getBinding(this.activity).offlineLayout.setVisibility(View.VISIBLE);
                }
                String cityCode = order.getCity();
                final CityConfig cityConfig = ConfigManager.getInstance().getCityConfig(cityCode);
                // Amounts arrive in cents and are divided by 100.0 before formatting, so 1234
                // becomes 12.34.
                final String amount = CommonUtils.formatTwoDecimals(order.getAmount() / 100.0);
                getBinding(this.activity).amountText.setText(FormatHelper.newBuilderFrom("").append(amount).toString());
                final String discountAmount = CommonUtils.formatTwoDecimals(order.getDiscountedAmount() / 100.0);
                getBinding(this.activity).discountText.setText(FormatHelper.newBuilderFrom("").append(discountAmount).toString());
                final String paidAmount = CommonUtils.formatTwoDecimals(order.getDiscountedAmount() / 100.0);
                getBinding(this.activity).paidText.setText(FormatHelper.newBuilderFrom("").append(paidAmount).toString());
                // The pay time is scaled by 1000 and truncated to long before date formatting; for
                // example, 1700.5 gives 1700500.
                getBinding(this.activity).payTimeText.setText(AppUtils.formatDateTimeSlashed((long) (order.getPayTime() * 1000.0)));
                // The fixed name is used only for a known city config that has no in-road parking
                // name and whose region code equals the Shenyang code. Otherwise the config's
                // parking code is shown, or an empty string when the city has no config.
                if (cityConfig != null && !AppUtils.isValidText(cityConfig.getInRoadParkingName())
                        && CityCode.SHENYANG.code.equals(cityConfig.getRegionCode())) {
                    getBinding(this.activity).parkingNameText.setText("示例泊车服务集团");
                } else {
                    getBinding(this.activity).parkingNameText.setText(cityConfig == null ? "" : cityConfig.getInRoadParkingCode());
                }
                getBinding(this.activity).plateColorIcon.setImageResource(getColorResId(order.getPlateColor()));
                getBinding(this.activity).plateNoText.setText(order.getCarId());
                // Only an exact zero present amount hides the row; any other value shows it,
                // formatted from cents.
                if (order.getPresentAmount() == 0.0) {
                    getBinding(this.activity).presentLayout.setVisibility(View.GONE);
                } else {
                    getBinding(this.activity).presentLayout.setVisibility(View.VISIBLE);
                    final String presentAmount = CommonUtils.formatTwoDecimals(order.getPresentAmount() / 100.0);
                    getBinding(this.activity).presentText.setText(FormatHelper.newBuilderFrom("").append(presentAmount).toString());
                }
                setCouponInfo(this.activity, order.getPlatformCouponId(), order.getCouponRealAmount());
                getBinding(this.activity).payChannelText.setText(CommonUtils.getPayChannelName(order.getPayType()));
                getBinding(this.activity).orderIdText.setText(order.getOrderId());
                // The service phone comes from the order's company, so a missing company or an
                // invalid phone hides the link button.
                String linkPhone = null;
                final ParkingOrder.Company company = order.getCompany();
                if (company != null) {
                    linkPhone = company.getServiceTelephone();
                }
                if (AppUtils.isValidText(linkPhone)) {
                    getBinding(this.activity).linkButton.setVisibility(View.VISIBLE);
                    // Each result installs a new listener holding this consumer, which lets the
                    // dialog reach the activity through its parent field.
                    getBinding(this.activity).linkButton.setOnClickListener(new PayCardLinkListener(this, linkPhone));
                } else {
                    getBinding(this.activity).linkButton.setVisibility(View.GONE);
                }
                setOrderId(this.activity, order.getOrderId());
            }
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
