/*
 * Loads the arrearage orders for the detail screen. It sums what is still owed, applies the
 * activity's discount when one is present, and fills the summary view with the amounts and the
 * parking phone. It then stores the first order's car id and plate colour plus the whole list on
 * the activity. An empty result swaps the content for the empty view. HTTP errors and network
 * failures only show a message.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ArrearageDetailActivity;

import java.math.BigDecimal;
import java.util.List;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ArrearageOrder;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ArrearageLoadCallback implements Callback<List<ArrearageOrder>> {
    public final ArrearageDetailActivity activity;

    public ArrearageLoadCallback(ArrearageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ArrearageOrder>> call, Response<List<ArrearageOrder>> response) {
        if (response.isSuccessful()) {
            List<ArrearageOrder> feeOrders = response.body();

            if (AppUtils.hasItems(feeOrders)) {
                // The outstanding total is fee minus paid, summed over every order. For example,
                // fees 30 and 20 with payments 10 and 0 give 20 + 20 = 40.
                BigDecimal arrearageAmount = new BigDecimal(0);
                for (ArrearageOrder order : feeOrders) {
                    arrearageAmount = arrearageAmount.add(BigDecimal.valueOf(order.getFeeAmount()).subtract(BigDecimal.valueOf(order.getPayAmount())));
                }

                // A discount counts only when it exists and has a non-empty name. Otherwise the
                // full amount is passed as both the original and the payable figure.
                if (ArrearageDetailActivity.getDiscount(activity) != null && AppUtils.isNotEmpty(ArrearageDetailActivity.getDiscount(activity).getName())) {
                    //存在折扣
                    BigDecimal discount = new BigDecimal(ArrearageDetailActivity.getDiscount(activity).getRate());
                    // The rate is a percentage. With rate 80 and arrearage 40, this gives 80 / 100
                    // = 0.8 and 0.8 × 40 = 32. Dividing by 100 always gives a terminating decimal,
                    // so divide without a rounding mode does not throw here.
                    float totalPrice = discount.divide(new BigDecimal("100")).multiply(arrearageAmount).floatValue();
                    ArrearageDetailActivity.getSummaryView(activity).setAmounts(arrearageAmount.floatValue(), totalPrice);
                } else {
                    ArrearageDetailActivity.getSummaryView(activity).setAmounts(arrearageAmount.floatValue(), arrearageAmount.floatValue());
                }

                // The contact phone comes only from the first order's parking. If that order or
                // its parking is null, the phone is set to null.
                if (feeOrders.get(0) != null && feeOrders.get(0).getParking() != null) {
                    ArrearageDetailActivity.getSummaryView(activity).setTelPhone(feeOrders.get(0).getParking().getPhone());
                } else {
                    ArrearageDetailActivity.getSummaryView(activity).setTelPhone(null);
                }

                // The car id and plate colour are taken from the first order alone, on the basis
                // that every order in the list belongs to one car.
                ArrearageDetailActivity.setCarId(activity, feeOrders.get(0).getCarId());
                ArrearageDetailActivity.setPlateColor(activity, feeOrders.get(0).getPlateColor());

                ArrearageDetailActivity.updateViews(activity);

                ArrearageDetailActivity.setOrders(activity, feeOrders);
            } else {
                // An empty or null list hides the content and shows the empty view instead.
                ArrearageDetailActivity.getBinding(activity).contentView.setVisibility(View.GONE);
                ArrearageDetailActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // For HTTP errors, the message is parsed from the response body by LinkHeaderUtils.
            AppUtils.showMessage(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }

    @Override
    public void onFailure(Call<List<ArrearageOrder>> call, Throwable t) {
        AppUtils.showMessage(activity, LinkHeaderUtils.describeError(t));
    }
}
