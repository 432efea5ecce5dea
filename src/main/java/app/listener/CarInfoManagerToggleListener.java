/*
 * Switches the car info screen between normal and managing mode when the title bar's right text is
 * tapped. Leaving managing mode shows the manager icon and entering it shows the complete icon.
 * The flag is then flipped and copied into the adapter, which is redrawn.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;
import androidx.core.content.ContextCompat;

public class CarInfoManagerToggleListener implements android.view.View.OnClickListener {

    public final CarInfoActivity activity;

    public CarInfoManagerToggleListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty car list only triggers a toast; the toggle below still runs.
        if (CarInfoActivity.getCars(activity) == null || CarInfoActivity.getCars(activity).size() == 0) {
            AppUtils.showToast(this.activity.getApplicationContext(), "");
        }
        if (CarInfoActivity.isManaging(activity)) {
            CarInfoActivity.getBinding(activity).titleBar.rightText.setText("");
            TextView textView = CarInfoActivity.getBinding(activity).titleBar.rightText;
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.activity, R.drawable.car_info_maranger_icon), null, null, null);
        } else {
            CarInfoActivity.getBinding(activity).titleBar.rightText.setText("");
            TextView textView2 = CarInfoActivity.getBinding(activity).titleBar.rightText;
            textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.activity, R.drawable.car_info_maranger_complete_icon), null, null, null);
        }
        // The flag is flipped only after the icon update, so the branch above reads the old mode
        // and the adapter receives the new one.
        CarInfoActivity.setManaging(activity, !CarInfoActivity.isManaging(activity));
        if (CarInfoActivity.getAdapter(activity) != null) {
            CarInfoActivity.getAdapter(activity).managing = CarInfoActivity.isManaging(activity);
            CarInfoActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
