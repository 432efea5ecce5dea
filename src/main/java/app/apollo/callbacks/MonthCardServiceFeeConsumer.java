/*
 * Handles the month-card query for a page of car parks on the month-card service screen. It first
 * dismisses the progress dialog. On success it gives each car park the cards whose parking id
 * equals its park id. In every case it then hands the list back to the activity for display.
 */
package app.apollo.callbacks;

import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车月卡 - 车场月卡结果：把每张月卡挂到它的车场上，再显示车场列表
 */
public class MonthCardServiceFeeConsumer implements Consumer<Response<List<MonthCard>>> {
    public final MonthCardServiceActivity activity;
    public final List<ParkingDetail> parkingDetails;

    public MonthCardServiceFeeConsumer(MonthCardServiceActivity activity, List<ParkingDetail> parkingDetails) {
        this.activity = activity;
        this.parkingDetails = parkingDetails;
    }

    @Override
    public void accept(Response<List<MonthCard>> response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            List<MonthCard> monthCards = response.body();
            // Matching is a nested scan over car parks and cards. Example: parks A and B with
            // cards for A, A and C give A two cards and B none, and the C card is dropped. A car
            // park with a null id gets an empty list.
            for (ParkingDetail parkingDetail : parkingDetails) {
                if (parkingDetail == null) {
                    continue;
                }
                // A fresh list is set even when nothing matches or the body is null, so it
                // replaces any card list the detail held before.
                List<MonthCard> cards = new ArrayList<>();
                if (monthCards != null) {
                    for (MonthCard card : monthCards) {
                        if (card != null && parkingDetail.getParkId() != null
                                && parkingDetail.getParkId().equals(card.getParkingId())) {
                            cards.add(card);
                        }
                    }
                }
                parkingDetail.setMonthCardList(cards);
            }
        } else {
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                    LinkHeaderUtils.readResponseBody(response), null));
        }
        // On an error status the details keep whatever card lists they had, and they are still
        // passed on for display.
        MonthCardServiceActivity.invokeUpdateParkingList(activity, parkingDetails);
    }
}
