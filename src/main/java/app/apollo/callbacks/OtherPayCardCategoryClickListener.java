/*
 * Click handler for the other pay card category screen: a click on the attached view finishes the
 * activity passed in at construction.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class OtherPayCardCategoryClickListener implements View.OnClickListener {

    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryClickListener(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
