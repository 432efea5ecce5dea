package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import c.a.d.b_2;
import i.I;

import java.util.ArrayList;

public class ServiceDetailListConsumer implements b_2 {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailListConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        // The list is only replaced when a() is true. Otherwise the current list stays.
        if (response.a()) {
            // This is an unchecked raw cast, and a null b is passed on unchanged.
            MonthCardServiceDetailActivity.setCarList(activity, (ArrayList) response.b);
        }
    }
}
