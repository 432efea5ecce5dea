/*
 * Pay card adapter listener for the other pay card category screen. The selected index looks up
 * the card in the activity's pay card list. That card is stored as the selected card before
 * showSelectedPayCard displays it, so the display reflects the new choice.
 */
package app.apollo.callbacks;

import app.ui.adapter.PayCardAdapter;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.ParkingPayCard;

public class OtherPayCardSelectHandler implements PayCardAdapter.OnItemSelectedListener {

    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardSelectHandler(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        OtherInRoadPayCardCategoryActivity.setSelectedPayCard(this.activity, OtherInRoadPayCardCategoryActivity.getPayCardList(this.activity).get(i));
        OtherInRoadPayCardCategoryActivity.showSelectedPayCard(this.activity);
    }

}
