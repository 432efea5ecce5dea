/*
 * Handles a page of the user's comments and dismisses the progress dialog before either branch. On
 * success it stores the next-page link from the response headers on the activity and passes the
 * list on. On failure it shows an HTTP error toast built from the status code and error body, then
 * reports a null list.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.MyCommentsActivity;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class MyCommentsLoadConsumer implements Consumer<Response<? extends List>> {

    private final MyCommentsActivity activity;

    public MyCommentsLoadConsumer(MyCommentsActivity myCommentsActivity) {
        activity = myCommentsActivity;
    }

    @Override
    public void accept(Response<? extends List> res) {
        Response<? extends List> result = res;

        CommonUtils.dismissProgressDialog();
        if (result.isSuccessful()) {
            MyCommentsActivity.setSearchKeyword(activity, LinkHeaderUtils.getNextPageLink(result));
            MyCommentsActivity.onCommentsLoaded(activity, result.body());
        } else {
            try {

                // An IOException while reading the error body is only printed.
                // onCommentsLoaded(null) still runs afterwards, so the screen is told the load
                // ended.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(result.raw().code(),
                        result.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }

            MyCommentsActivity.onCommentsLoaded(activity, null);
        }

    }
}
