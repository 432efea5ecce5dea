package app.core.ui.listener;

import android.view.View;

import com.zaltelin.ui.preferences.CarIdentityTipLayout;

/**
 * A tap on the car verification tip, while the user's car is not verified.
 */
public class CarIdentityClickListener implements View.OnClickListener {

    public final CarIdentityTipLayout layout;

    public CarIdentityClickListener(CarIdentityTipLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        CarIdentityTipLayout.onTipClicked(layout);
    }
}
