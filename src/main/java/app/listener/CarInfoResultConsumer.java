/*
 * RxJava success callback for the car info list request. It dismisses the progress dialog, then on
 * a successful status shows the list view, stores the response body as the screen's car list and
 * asks the screen to redraw.
 */
package app.listener;

import static com.zaltelin.ui.CarInfoActivity.refreshList;
import static com.zaltelin.ui.CarInfoActivity.setCarList;

import android.view.View;

import app.util.CommonUtils;
import com.zaltelin.ui.CarInfoActivity;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class CarInfoResultConsumer implements Consumer {
    public final CarInfoActivity activity;

    public CarInfoResultConsumer(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        // A non-successful response does nothing beyond closing the dialog, so the list keeps its
        // previous contents and visibility.
        if (response.isSuccessful()) {
            CarInfoActivity.getBinding(this.activity).listView.setVisibility(View.VISIBLE);
            final ArrayList carList = (ArrayList) response.body();
            setCarList(activity, carList);
            refreshList(this.activity);
        }
    }

}
