/*
 * Opens the search screen and records a search tracking event on each click.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.parking.tracking.TrackingEvent;
import app.util.CommonUtils;

import com.zaltelin.ui.SearchActiviy;
import com.zaltelin.ui.preferences.HomeLayout;

public class SearchClickListener implements View.OnClickListener {

    public final HomeLayout layout;
    public final Context context;
    public SearchClickListener(HomeLayout layout, Context context){this.layout = layout;this.context = context;}

    public void onClick(View view) {
        Intent intent = new Intent(context, SearchActiviy.class);
        // The city code extra is added only when a current location is known; otherwise the search
        // screen starts without it.
        if (HomeLayout.getCurLocation(layout) != null){
            intent.putExtra("cityCode",HomeLayout.getCurLocation(layout).getCityCode());
        }
        // Tracking runs after startActivity, with the same context.
        context.startActivity(intent);
        // Track search button click
        CommonUtils.trackCustomEvent(context, TrackingEvent.SEARCH.eventName);
    }
}
