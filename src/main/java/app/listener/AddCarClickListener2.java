/*
 * Click listener that forwards each click to the static AddCarActivity.onAddCarClick handler,
 * passing the activity captured at construction and ignoring the clicked view.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.AddCarActivity;

public class AddCarClickListener2 implements View.OnClickListener {

    public final AddCarActivity activity;

    public AddCarClickListener2(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddCarActivity.onAddCarClick(activity);
    }
}
