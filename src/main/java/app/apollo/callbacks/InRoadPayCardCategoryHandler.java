/*
 * Consumes the pay card list response for the in-road category screen. On success it stores the
 * list, shows either the content layout or the empty layout, picks a selected card and saves its
 * index. On an HTTP error it shows a toast built from the error body. Either way, it ends by
 * asking the screen to refresh again when the screen's pending load counter is above zero.
 */
package app.apollo.callbacks;

import android.view.View;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.ParkingPayCard;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class InRoadPayCardCategoryHandler implements Consumer<Response<List<ParkingPayCard>>> {

    private final InRoadPayCardCategoryActivity activity;

    public InRoadPayCardCategoryHandler(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<List<ParkingPayCard>> response) throws Exception {
        // Stays 0 unless the keyword matches a card, so the index saved at the end is 0 for an
        // empty list, for no keyword, or for an unmatched keyword.
        int selectedIndex = 0;
        if (response.isSuccessful()) {
            InRoadPayCardCategoryActivity.setPayCards(activity, response.body());
            if (AppUtils.isNotEmptyList(InRoadPayCardCategoryActivity.getPayCards(activity))) {
                InRoadPayCardCategoryActivity.getBinding(activity).contentLayout.setVisibility(View.VISIBLE);
                InRoadPayCardCategoryActivity.getBinding(activity).emptyLayout.setVisibility(View.GONE);
                // With a keyword, the first card whose option id equals it is selected; for
                // example, a match at position 2 saves index 2.
                if (AppUtils.isValidText(InRoadPayCardCategoryActivity.getKeyword(activity))) {
                    for (int i = 0; i < InRoadPayCardCategoryActivity.getPayCards(activity).size(); i++) {
                        if (InRoadPayCardCategoryActivity.getKeyword(activity).equals(InRoadPayCardCategoryActivity.getPayCards(activity).get(i).getOptionId())) {
                            selectedIndex = i;
                            InRoadPayCardCategoryActivity.setSelectedCard(activity, InRoadPayCardCategoryActivity.getPayCards(activity).get(selectedIndex));
                            break;
                        }
                    }
                    // Falls back to the first card only while no card is selected, so a card
                    // selected earlier is kept when nothing matched.
                    if (InRoadPayCardCategoryActivity.getSelectedCard(activity) == null) {
                        InRoadPayCardCategoryActivity.setSelectedCard(activity, InRoadPayCardCategoryActivity.getPayCards(activity).get(0));
                    }
                } else {
                    if (AppUtils.isNotEmptyList(InRoadPayCardCategoryActivity.getPayCards(activity))) {
                        InRoadPayCardCategoryActivity.setSelectedCard(activity, InRoadPayCardCategoryActivity.getPayCards(activity).get(0));
                    }
                }
            } else {
                InRoadPayCardCategoryActivity.getBinding(activity).contentLayout.setVisibility(View.GONE);
                InRoadPayCardCategoryActivity.getBinding(activity).emptyLayout.setVisibility(View.VISIBLE);
            }
            InRoadPayCardCategoryActivity.setSelectedIndex(activity, selectedIndex);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This runs after both branches, so an error response does not stop a queued reload.
        if (InRoadPayCardCategoryActivity.getPendingLoads(activity).get() > 0) {
            InRoadPayCardCategoryActivity.refreshCards(activity);
        }
    }
}
