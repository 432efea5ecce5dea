/*
 * Opens the recharge screen for one CarAuthInfo card of a CardAdapter. onClick picks
 * InRoadPayCardCategoryActivity when the card's city code equals CityCode.SHENYANG.code, and
 * OtherInRoadPayCardCategoryActivity for any other code.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.parking.enums.CityCode;
import app.parking.model2.CarAuthInfo;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

/**
 * A pay card of CardAdapter tapped: its recharge, on Shenyang's screen or on the other cities' one.
 */
public class CardItemClickListener implements View.OnClickListener {

    public final CardAdapter owner;
    public final CarAuthInfo item;

    public CardItemClickListener(CardAdapter owner, CarAuthInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, CityCode.SHENYANG.code.equals(item.getCityCode())
                ? InRoadPayCardCategoryActivity.class : OtherInRoadPayCardCategoryActivity.class);
        // These three extra keys are the same ones InRoadPayCardAdapter's recharge button puts.
        intent.putExtra("carNum", item.getCarId());
        intent.putExtra("plateColor", item.getPlateColor());
        intent.putExtra("cityCode", item.getCityCode());
        // The card is fixed at construction, so each card row needs its own listener.
        owner.context.startActivity(intent);
    }
}
