package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;

public class ServiceDetailListConsumer implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailListConsumer(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // The list is only replaced when isSuccessful() is true. Otherwise the current list stays.
        if (response.isSuccessful()) {
            // This is an unchecked raw cast, and a null body() is passed on unchanged.
            MonthCardServiceDetailActivity.setCarList(activity, (ArrayList) response.body());
        }
    }
}
