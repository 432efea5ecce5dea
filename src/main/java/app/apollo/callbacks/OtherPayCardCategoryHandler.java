/*
 * Consumes the pay card list response for the other in-road category screen. On success it stores
 * the body, then shows the content layout or the empty layout depending on whether there are
 * cards. It selects a card by keyword or defaults to the first, and saves that card's index. An
 * HTTP error shows a toast from the error body. Both outcomes end by refreshing again if the
 * screen's pending load counter is above zero.
 */
package app.apollo.callbacks;

import android.view.View;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.ParkingPayCard;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class OtherPayCardCategoryHandler implements Consumer<Response<List<ParkingPayCard>>> {

    private final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryHandler(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<List<ParkingPayCard>> response) throws Exception {
        // Saved at the end of the success path; it is 0 for an empty list, for no keyword, or for
        // a keyword with no matching option id.
        int selectedIndex = 0;
        if (response.isSuccessful()) {
            OtherInRoadPayCardCategoryActivity.setPayCards(activity, response.body());
            if (AppUtils.isNotEmptyList(OtherInRoadPayCardCategoryActivity.getPayCards(activity))) {
                OtherInRoadPayCardCategoryActivity.getBinding(activity).contentLayout.setVisibility(View.VISIBLE);
                OtherInRoadPayCardCategoryActivity.getBinding(activity).emptyLayout.setVisibility(View.GONE);
                if (AppUtils.isValidText(OtherInRoadPayCardCategoryActivity.getKeyword(activity))) {
                    // Linear scan that stops at the first card whose option id equals the keyword;
                    // for example, a match at position 3 saves index 3.
                    for (int i = 0; i < OtherInRoadPayCardCategoryActivity.getPayCards(activity).size(); i++) {
                        if (OtherInRoadPayCardCategoryActivity.getKeyword(activity).equals(OtherInRoadPayCardCategoryActivity.getPayCards(activity).get(i).getOptionId())) {
                            selectedIndex = i;
                            OtherInRoadPayCardCategoryActivity.setSelectedCard(activity, OtherInRoadPayCardCategoryActivity.getPayCards(activity).get(selectedIndex));
                            break;
                        }
                    }
                    // Defaults to the first card only if no card is selected yet, so a card chosen
                    // earlier is kept when nothing matched.
                    if (OtherInRoadPayCardCategoryActivity.getSelectedCard(activity) == null) {
                        OtherInRoadPayCardCategoryActivity.setSelectedCard(activity, OtherInRoadPayCardCategoryActivity.getPayCards(activity).get(0));
                    }
                } else {
                    if (AppUtils.isNotEmptyList(OtherInRoadPayCardCategoryActivity.getPayCards(activity))) {
                        OtherInRoadPayCardCategoryActivity.setSelectedCard(activity, OtherInRoadPayCardCategoryActivity.getPayCards(activity).get(0));
                    }
                }
            } else {
                OtherInRoadPayCardCategoryActivity.getBinding(activity).contentLayout.setVisibility(View.GONE);
                OtherInRoadPayCardCategoryActivity.getBinding(activity).emptyLayout.setVisibility(View.VISIBLE);
            }
            OtherInRoadPayCardCategoryActivity.setSelectedIndex(activity, selectedIndex);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Checked after both branches, so an error does not stop pending reloads.
        if (OtherInRoadPayCardCategoryActivity.getPendingLoads(activity).get() > 0) {
            OtherInRoadPayCardCategoryActivity.refreshCards(activity);
        }
    }
}
