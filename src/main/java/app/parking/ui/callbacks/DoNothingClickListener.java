package app.parking.ui.callbacks;

import android.view.View;

import com.zaltelin.ui.preferences.MeLayout;

/**
 * The Me tab's user row: a tap on it does nothing (the portrait is the login entry).
 */
public class DoNothingClickListener implements View.OnClickListener {

    public final MeLayout meLayout;

    public DoNothingClickListener(MeLayout meLayout) {
        this.meLayout = meLayout;
    }

    @Override
    public void onClick(View v) {
        MeLayout.doNothingOf(meLayout);
    }
}
