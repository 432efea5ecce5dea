/*
 * Click handler for the month card service detail screen: a click on the attached view finishes
 * the activity stored at construction.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class ServiceDetailClickListener implements View.OnClickListener {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailClickListener(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
