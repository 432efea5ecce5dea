package app.listener;

import static com.zaltelin.ui.CarInfoActivity.refreshList;
import static com.zaltelin.ui.CarInfoActivity.setCarList;

import android.view.View;

import app.common.base.util.CommonUtils;
import com.zaltelin.ui.CarInfoActivity;

import java.util.ArrayList;

public class CarInfoResultConsumer implements c.a.d.b_2 {
    public final CarInfoActivity activity;

    public CarInfoResultConsumer(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            CarInfoActivity.getBinding(this.activity).listView.setVisibility(View.VISIBLE);
            final ArrayList carList = (ArrayList) response.b;
            setCarList(activity, carList);
            refreshList(this.activity);
        }
    }

}
