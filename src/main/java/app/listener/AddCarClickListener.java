/*
 * Opens the add-car screen when the bound view is clicked. The screen is launched from the car
 * selection list activity this listener holds.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.AddCarActivity;
import com.zaltelin.ui.SelectCarListActivity;

public class AddCarClickListener implements View.OnClickListener {
    public final SelectCarListActivity activity;

    public AddCarClickListener(SelectCarListActivity selectCarListActivity) {
        this.activity = selectCarListActivity;
    }

    @Override
    public void onClick(View v) {
        Intent addCarIntent = new Intent(this.activity, AddCarActivity.class);
        // The boolean extra isFromSelectCarList set to true goes with the launch, so the add-car
        // screen is opened on top of the list.
        addCarIntent.putExtra("isFromSelectCarList", true);
        this.activity.startActivity(addCarIntent);
    }
}
