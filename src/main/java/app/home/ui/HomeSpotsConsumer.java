/*
 * Shows parking spots from a Retrofit response in the given layout. On success the body is stored
 * as the layout's spots and a reference point is chosen. The list adapter is created on first use,
 * or updated with the new spots and point on later calls. A non-empty list shows the results and
 * an empty one the empty state. On failure the empty state is shown, along with a toast built from
 * the status code and body text.
 */
package app.home.ui;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;

import java.util.ArrayList;

import app.location.LocationFacade;
import app.net.link.util.LinkHeaderUtils;
import app.ui.adapter.ParkRecyclerAdapter;
import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class HomeSpotsConsumer implements Consumer {
    public final HomeParkingSpotsLayout layout;

    public HomeSpotsConsumer(HomeParkingSpotsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            HomeParkingSpotsLayout.setSpots(layout, (ArrayList) response.body());
            // Starts from the default coordinates, with index 0 as latitude and index 1 as
            // longitude, and replaces them with the last known location when one exists.
            double lat = LocationFacade.getDefaultCoordinates()[0];
            double lng = LocationFacade.getDefaultCoordinates()[1];
            AMapLocation loc = LocationFacade.getLastLocation();
            if (loc != null) {
                lat = loc.getLatitude();
                lng = loc.getLongitude();
            }
            if (HomeParkingSpotsLayout.getSpots(layout).size() > 0) {
                if (HomeParkingSpotsLayout.getAdapter(layout) == null) {
                    HomeParkingSpotsLayout.setAdapter(layout, new ParkRecyclerAdapter(HomeParkingSpotsLayout.getHostContext(layout), HomeParkingSpotsLayout.getSpots(layout), new ParkingSpotItemListener(this), lat, lng));
                    HomeParkingSpotsLayout.getResultList(layout).setAdapter(HomeParkingSpotsLayout.getAdapter(layout));
                } else {
                    // Reusing the adapter keeps the recycler's adapter instance; its fields are
                    // replaced directly, and notifyDataSetChanged redraws every item.
                    HomeParkingSpotsLayout.getAdapter(layout).parks = HomeParkingSpotsLayout.getSpots(layout);
                    HomeParkingSpotsLayout.getAdapter(layout).latitude = lat;
                    HomeParkingSpotsLayout.getAdapter(layout).longitude = lng;
                    HomeParkingSpotsLayout.getAdapter(layout).notifyDataSetChanged();
                }
                layout.showResults();
                return;
            }
            layout.showEmptyState();
            return;
        }
        layout.showEmptyState();
        Context context = HomeParkingSpotsLayout.getHostContext(layout);
        AppUtils.showToast(context, AppUtils.httpErrorMessage(response.code(), LinkHeaderUtils.readResponseBody(response), null));
    }
}
