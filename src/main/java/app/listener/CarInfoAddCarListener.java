/*
 * Click handler on the car info screen that opens the add-car screen with a plain explicit intent.
 * The intent carries no extras, and the current screen is left open underneath.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.AddCarActivity;
import com.zaltelin.ui.CarInfoActivity;

public class CarInfoAddCarListener implements View.OnClickListener {
    public final CarInfoActivity activity;

    public CarInfoAddCarListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, AddCarActivity.class);
        this.activity.startActivity(intent);
    }

}
