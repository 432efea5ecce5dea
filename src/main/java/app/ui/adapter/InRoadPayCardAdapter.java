/*
 * Lists CarAuthInfo pay cards in rows inflated from the layoutId given at construction. Each row
 * shows the plate with its colour icon and the balance. The class of the bound binding decides
 * which view fields are used, so one bind path serves two row layouts. A tap on a row's recharge
 * view starts rechargeScreen with the card's plate, plate colour and city code.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PayCardBinding2;
import app.databinding2.PayCardItemBinding;
import app.parking.model2.CarAuthInfo;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;

import com.zaltelin.R;

import java.util.List;

/**
 * The user's pay cards of a city: plate, balance (fen) and a recharge button that opens
 * rechargeScreen for the card's plate. Rows are my_inroad_pay_card_recycler_item (Shenyang) or
 * other_my_inroad_pay_card_recycler_item (other cities).
 */
public class InRoadPayCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final List<CarAuthInfo> cards;
    public final int layoutId;
    public final Class<? extends Activity> rechargeScreen;

    public InRoadPayCardAdapter(Activity activity, List<CarAuthInfo> cards, int layoutId, Class<? extends Activity> rechargeScreen) {
        this.activity = activity;
        this.cards = cards;
        this.layoutId = layoutId;
        this.rechargeScreen = rechargeScreen;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layoutId, so all holders carry one binding class and viewType is
        // not needed.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarAuthInfo card = cards.get(position);
        // The fee amount is divided by 100 and formatted to two decimals inside R.string.amount,
        // e.g. a fee of 1500 becomes 15 before formatting.
        String balance = activity.getResources().getString(R.string.amount, CommonUtils.formatTwoDecimals(card.getFeeAmount() / 100));
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        TextView plate;
        View recharge;
        // PayCardItemBinding rows put the balance in titleTv and recharge on confirmBtn. Any other
        // binding is cast to PayCardBinding2, so layoutId must inflate one of these two.
        if (binding instanceof PayCardItemBinding) {
            PayCardItemBinding item = (PayCardItemBinding) binding;
            plate = item.contentTv;
            item.titleTv.setText(balance);
            recharge = item.confirmBtn;
        } else {
            PayCardBinding2 item = (PayCardBinding2) binding;
            plate = item.carIdText;
            item.feeAmountText.setText(balance);
            recharge = item.rechargeBtn;
        }
        plate.setText(card.getCarId());
        // The plate colour picks a drawable that is shown at the right end of the plate text.
        plate.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(activity, CarColorUtils.getPlateColorIcon(card.getPlateColor())), null);
        // A new listener is set on each bind, so a recycled row starts the screen for its current
        // card, which the listener captures through the final local.
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, rechargeScreen);
                intent.putExtra("carNum", card.getCarId());
                intent.putExtra("plateColor", card.getPlateColor());
                intent.putExtra("cityCode", card.getCityCode());
                activity.startActivity(intent);
            }
        });
    }
}
