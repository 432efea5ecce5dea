/*
 * Reports a click on a car row by passing this listener's Car to the owner's listener through
 * SelectCarPickListener.onCarPicked. Nothing happens when no listener is set.
 */
package app.ui.adapter;

import android.view.View;

import app.listener.SelectCarPickListener;

import com.rallenex.biz_apollo.bo.Car;

public class CarClickListener2 implements View.OnClickListener {
    public final CarListAdapter owner;
    public final Car car;

    public CarClickListener2(CarListAdapter owner, Car car) {
        this.owner = owner;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the owner on each click, and a listener set after this object
        // was built is still used.
        if (CarListAdapter.getListener(owner) != null) {
            CarListAdapter.OnCarClickListener listener = CarListAdapter.getListener(owner);
            ((SelectCarPickListener) listener).onCarPicked(car);
        }
    }
}
