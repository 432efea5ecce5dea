package app.parking.ui.callbacks;

import com.zaltelin.ui.preferences.WashCarRepairShopsLayout;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * The nearby wash and repair shops answer: the shops, or the empty view when the answer failed.
 */
public class WashCarShopsConsumer implements Consumer<Response> {

    public final WashCarRepairShopsLayout layout;

    public WashCarShopsConsumer(WashCarRepairShopsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Response response) throws Exception {
        WashCarRepairShopsLayout.showShops(layout, response.isSuccessful() ? (java.util.List) response.body() : null);
    }
}
