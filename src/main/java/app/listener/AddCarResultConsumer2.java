package app.listener;

import static app.util2.AppUtils.isNotEmptyList;
import static com.zaltelin.ui.AddCarLicenseActivity.setGroupId;

import app.common.base.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.AddCarLicenseActivity;
import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

public class AddCarResultConsumer2 implements c.a.d.b_2 {
    public final AddCarLicenseActivity activity;

    public AddCarResultConsumer2(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            final ArrayList responseCarGroupList = (ArrayList) response.b;
            if (isNotEmptyList(responseCarGroupList)) {
                Car.CarGroup carGroup = (Car.CarGroup) responseCarGroupList.get(0);
                setGroupId(this.activity, carGroup.getCarGroupId());
            }
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }

    }

}
