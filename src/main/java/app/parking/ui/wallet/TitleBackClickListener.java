/*
 * The title bar's back button finishes the identity info activity directly; no other step runs
 * here.
 */
package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

public class TitleBackClickListener implements View.OnClickListener {
    public final EditIdentityInfoActivity activity;

    public TitleBackClickListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
