/*
 * Receives one page of parking messages for the message screen. A successful response updates the
 * activity's next-page link from the Link header and enables pull-to-load only when that link is
 * valid. A non-empty page is appended, after the list is cleared when reload is set, and an empty
 * page shows the empty view if no messages remain. Every path, success or failure, dismisses the
 * progress dialog, stops the load-more animation and clears the loading flag that
 * ParkingMsgDragListener checks.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingMsgActivity;

import app.parking.model2.Message2;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.Headers;

public class ParkingMsgLoadCallback implements Callback<List<Message2>> {

    public final ParkingMsgActivity activity;
    /**
     * True when this page should replace the messages already held instead of being appended to
     * them.
     */
    public final boolean reload;

    public ParkingMsgLoadCallback(ParkingMsgActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onResponse(Call<List<Message2>> call, Response<List<Message2>> response) {
        if (response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            List<Message2> messages = response.body();
            Headers headers = response.headers();
            // The next link is overwritten on every successful page, so the latest page's header
            // decides whether pull-to-load stays on.
            ParkingMsgActivity.setNextLink(activity, LinkHeaderUtils.extractNextLink(headers.get("Link")));
            if (AppUtils.isValidText(ParkingMsgActivity.getNextLink(activity))) {
                ParkingMsgActivity.getBinding(activity).messageListView.setPullLoadEnable(true);
            } else {
                ParkingMsgActivity.getBinding(activity).messageListView.setPullLoadEnable(false);
            }
            if (AppUtils.isNotEmptyList(messages)) {
                // The old list is cleared only when the new page holds messages. An empty page
                // keeps the old ones and swaps to the empty view only when none are left.
                if (reload) {
                    ParkingMsgActivity.getMessages(activity).clear();
                }
                ParkingMsgActivity.addMessages(activity, messages);
                ParkingMsgActivity.refreshMessageList(activity);
                ParkingMsgActivity.getBinding(activity).messageListView.stopLoadMore();
                ParkingMsgActivity.getBinding(activity).messageListView.setVisibility(View.VISIBLE);
                ParkingMsgActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            } else if (ParkingMsgActivity.getMessages(activity).isEmpty()) {
                ParkingMsgActivity.getBinding(activity).messageListView.setVisibility(View.GONE);
                ParkingMsgActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            }
            // An empty page ends the load-more too. Clearing the flag lets ParkingMsgDragListener
            // start the next load-more.
            ParkingMsgActivity.getBinding(activity).messageListView.stopLoadMore();
            activity.loading = false;
        } else {
            // An error response leaves the message list and its views as they were, and only ends
            // the loading state before showing the server's message.
            ParkingMsgActivity.getBinding(activity).messageListView.stopLoadMore();
            activity.loading = false;
            CommonUtils.dismissProgressDialog();
            String errorMsg = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, errorMsg);
        }
    }

    @Override
    public void onFailure(Call<List<Message2>> call, Throwable t) {
        // A network failure ends the loading state the same way and shows the text from
        // LinkHeaderUtils.describeError.
        ParkingMsgActivity.getBinding(activity).messageListView.stopLoadMore();
        activity.loading = false;
        CommonUtils.dismissProgressDialog();
        String errorMsg = LinkHeaderUtils.describeError(t);
        AppUtils.showToast(activity, errorMsg);
    }
}
