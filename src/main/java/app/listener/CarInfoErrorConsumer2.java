/*
 * RxJava error callback for the car info list request. It hides the list view and dismisses the
 * progress dialog, and the error itself is never shown to the user.
 */
package app.listener;

import static com.zaltelin.ui.CarInfoActivity.getBinding;

import android.view.View;

import app.util.CommonUtils;
import com.zaltelin.ui.CarInfoActivity;
import io.reactivex.functions.Consumer;

public class CarInfoErrorConsumer2 implements Consumer {
    public final CarInfoActivity activity;

    public CarInfoErrorConsumer2(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        getBinding(this.activity).listView.setVisibility(View.GONE);
        CommonUtils.dismissProgressDialog();
    }
}
