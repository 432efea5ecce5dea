/*
 * RxJava error callback for the add-car license screen. It turns a failed request's throwable into
 * a readable message and shows it as a toast on that screen.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.AddCarLicenseActivity;
import io.reactivex.functions.Consumer;

public class AddCarErrorConsumer2 implements Consumer {
    public final AddCarLicenseActivity activity;

    public AddCarErrorConsumer2(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer is untyped, so the incoming object is taken to be a Throwable; any other
        // type throws ClassCastException.
        Throwable throwable = (Throwable) o;
        final AddCarLicenseActivity activity = this.activity;
        String errorMessage = LinkHeaderUtils.describeError(throwable);
        AppUtils.showToast(this.activity, errorMessage);
    }

}
