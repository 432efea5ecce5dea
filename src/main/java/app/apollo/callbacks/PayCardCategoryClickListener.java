/*
 * Click handler for the pay card category screen: a click on the attached view calls finish() on
 * the stored activity.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

public class PayCardCategoryClickListener implements View.OnClickListener {

    public final InRoadPayCardCategoryActivity activity;

    public PayCardCategoryClickListener(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
