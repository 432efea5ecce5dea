/*
 * Hands city switching to HomeLayout.onCitySwitchClick, then records a switch-city tracking event
 * with the context given at construction.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import app.parking.tracking.TrackingEvent;
import app.util.CommonUtils;

import com.zaltelin.ui.preferences.HomeLayout;

public class SwitchCityClickListener implements View.OnClickListener {

    public final HomeLayout layout;
    public final Context context;
    public SwitchCityClickListener(HomeLayout layout, Context context){this.layout = layout;this.context = context;}

    public void onClick(View view) {
        HomeLayout.onCitySwitchClick(this.layout);
        // Track city switch button click
        CommonUtils.trackCustomEvent(context, TrackingEvent.SWITCH_CITY.eventName);
    }

}
