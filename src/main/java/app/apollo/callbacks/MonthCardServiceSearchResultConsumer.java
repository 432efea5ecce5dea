/*
 * Applies a month-card service search response to the search screen. A successful response
 * replaces the activity's result list in place and then refreshes the result view. A failed
 * response shows a toast built from the HTTP status code and the response body.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * 搜索结果
 */
public class MonthCardServiceSearchResultConsumer implements Consumer {
    private final MonthCardServiceSearchActivity activity;

    public MonthCardServiceSearchResultConsumer(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) throws Exception {
        Response<ArrayList<ParkingDetail>> results = (Response<ArrayList<ParkingDetail>>) response;
        if (results.isSuccessful()) {
            // Creates the list on first use so the clear and addAll below never run on null.
            if (MonthCardServiceSearchActivity.getSearchResults(this.activity) == null) {
                MonthCardServiceSearchActivity.setSearchResults(this.activity, new ArrayList<>());
            }

            // Clearing first makes each search replace the previous results rather than add to
            // them. A null body leaves the list empty before the view is refreshed.
            MonthCardServiceSearchActivity.getSearchResults(this.activity).clear();
            if (results.body() != null) {
                MonthCardServiceSearchActivity.getSearchResults(this.activity).addAll(results.body());
            }
            MonthCardServiceSearchActivity.refreshResultView(this.activity);
        } else {
            AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(results.raw().code(), LinkHeaderUtils.readResponseBody(results), null));
        }
    }
}
