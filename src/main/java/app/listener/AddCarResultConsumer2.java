/*
 * RxJava success callback for the car-group request made by the add-car license screen. On a
 * successful HTTP status it stores the first returned group's id on the screen; on an error status
 * it toasts the parsed response body.
 */
package app.listener;

import static app.util2.AppUtils.isNotEmptyList;
import static com.zaltelin.ui.AddCarLicenseActivity.setGroupId;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.AddCarLicenseActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class AddCarResultConsumer2 implements Consumer {
    public final AddCarLicenseActivity activity;

    public AddCarResultConsumer2(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // Dismissed before the status check so the dialog closes on both the success and the error
        // branch.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            final ArrayList responseCarGroupList = (ArrayList) response.body();
            // An empty or absent list leaves the stored group id unchanged, and only index 0 is
            // used when several groups come back.
            if (isNotEmptyList(responseCarGroupList)) {
                Car.CarGroup carGroup = (Car.CarGroup) responseCarGroupList.get(0);
                setGroupId(this.activity, carGroup.getCarGroupId());
            }
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }

    }

}
