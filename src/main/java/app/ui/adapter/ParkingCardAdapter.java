/*
 * ListView adapter for a user's car cards. Each row shows the plate, a plate-colour icon, the fee
 * and an operator name taken from the card's city configuration. Visibility rules decide whether
 * the fee or an authorization button appears. Row views are recycled through their tag, and each
 * bind creates fresh pay, records and auth click listeners that capture the current card.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.format.NumberFormatUtils;
import app.databinding2.MyParkingCardItemBinding;
import app.parking.config.ConfigManager;
import app.parking.enums.CityCode;
import app.parking.model2.CarAuthInfo;
import app.parking.model2.CityConfig;
import app.util.format.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class ParkingCardAdapter extends BaseAdapter {

    public Context context;
    public List<CarAuthInfo> cards;

    public ParkingCardAdapter(Context context, List<CarAuthInfo> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Gives the listeners in this package the adapter's context, for example as the context of the
     * confirmation dialog.
     */
    public static Context getContext(ParkingCardAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // cards must be non-null. No null check is made here or in getItem.
        return cards.size();
    }

    @Override
    public Object getItem(int i) {
        return cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        MyParkingCardItemBinding arb;
        // A new row inflates its binding and stores it in the view tag. A recycled row reads the
        // binding back from the tag, so every convertView must come from this method.
        if (view == null) {
            arb = (MyParkingCardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_my_parking_card, viewGroup, false);
            itemView = arb.getRoot();
            itemView.setTag(arb);
        } else {
            itemView = view;
            arb = (MyParkingCardItemBinding) view.getTag();
        }
        CarAuthInfo card = cards.get(i);
        arb.carIdText.setText(card.getCarId());
        // The plate-colour icon is drawn at the right end of the text, because the arguments are
        // left, top, right and bottom.
        arb.carIdText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, CarColorUtils.getPlateColorIconRes(card.getPlateColor())), null);
        // The fee is divided by 100 before formatting, so 350 is shown from 3.5.
        arb.feeAmountText.setText(CommonUtils.newBuilderFrom("").append(NumberFormatUtils.formatTwoDecimals(card.getFeeAmount() / 100D))
                .toString());
        String cityCode = card.getCityCode();
        // The city config may be null. The code below handles that case and still passes it to the
        // pay listener.
        CityConfig cc = ConfigManager.getInstance().getCityConfig(cityCode);
        // The fixed operator name and a hidden records button apply only when the config exists,
        // its in-road parking name fails isValidText, and its region code equals the SHENYANG
        // code. All other cases show the records button.
        if (cc != null && !AppUtils.isValidText(cc.getInRoadParkingName()) && CityCode.SHENYANG.code.equals(cc.getRegionCode())) {
            arb.operatorNameText.setText("示例停车运营单位");
            arb.recordsButton.setVisibility(View.GONE);
        } else {
            // This branch shows the in-road parking code, not the name, and shows an empty string
            // when there is no config.
            arb.operatorNameText.setText(cc == null ? "" : cc.getInRoadParkingCode());
            arb.recordsButton.setVisibility(View.VISIBLE);
        }
        // The fee is hidden and the auth button shown only when the card is unverified, has no
        // authorization and is uncertified. INVISIBLE keeps the fee's layout space, while GONE
        // removes the button's space.
        if (!card.isVerified()) {
            if (!card.hasAuthorization() && !card.isCertified()) {
                arb.feeLabel.setVisibility(View.INVISIBLE);
                arb.feeAmountText.setVisibility(View.INVISIBLE);
                arb.authButton.setVisibility(View.VISIBLE);
            } else {
                arb.feeLabel.setVisibility(View.VISIBLE);
                arb.feeAmountText.setVisibility(View.VISIBLE);
                arb.authButton.setVisibility(View.GONE);
            }
        } else {
            arb.feeLabel.setVisibility(View.VISIBLE);
            arb.feeAmountText.setVisibility(View.VISIBLE);
            arb.authButton.setVisibility(View.GONE);
        }
        arb.payButton.setOnClickListener(new PayCardCategoryClickListener(this, cc, card));
        arb.recordsButton.setOnClickListener(new CarRecordsClickListener(this, card));
        arb.authButton.setOnClickListener(new ParkingCardAuthClickListener(this, card));
        return itemView;
    }
}
