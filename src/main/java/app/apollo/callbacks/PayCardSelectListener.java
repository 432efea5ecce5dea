/*
 * Pick listener that makes the card at the chosen index the selected one on the in-road category
 * screen and then closes the card panel.
 */
package app.apollo.callbacks;

import app.parking.ui.adapter.paycard.PayCardPickListener;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.ParkingPayCard;

/**
 * 选择月卡的回调接口
 */
public class PayCardSelectListener implements PayCardPickListener {

    private final InRoadPayCardCategoryActivity activity;

    public PayCardSelectListener(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayCardSelected(int index) {
        //选中当前的月卡
        InRoadPayCardCategoryActivity.setSelectedCard(activity, InRoadPayCardCategoryActivity.getPayCards(activity).get(index));
        // The index must lie within the screen's current card list, because it is passed directly
        // to get.
        InRoadPayCardCategoryActivity.hideCardPanel(activity);
    }
}
