package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.AddCarActivity;

public class AddCarResultConsumer implements c.a.d.b_2 {
    public final AddCarActivity activity;
    public final String plateNumber;

    public AddCarResultConsumer(AddCarActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        AddCarActivity.getPendingPlates(activity).remove(plateNumber);
        if (response.a()) {
            AppUtils.showToast(this.activity, "");
            AddCarActivity.onCarAdded(activity);
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, new ErrorMessageMapper(this)));
        }
    }
}
