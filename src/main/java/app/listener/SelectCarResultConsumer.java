/*
 * Handles the car list reply. The progress dialog is closed first, whatever the outcome; a
 * successful body then replaces the activity's car list and refreshes the adapter. An error reply
 * shows nothing.
 */
package app.listener;

import com.zaltelin.ui.SelectCarListActivity;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;
import retrofit2.Response;

public class SelectCarResultConsumer implements Consumer {
    public final SelectCarListActivity activity;

    public SelectCarResultConsumer(SelectCarListActivity selectCarListActivity) {
        this.activity = selectCarListActivity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // The body is cast to a raw ArrayList, so the reply type must be a list.
            SelectCarListActivity.setCars(this.activity, (ArrayList) response.body());
            SelectCarListActivity.updateAdapter(this.activity);
        }
    }
}
