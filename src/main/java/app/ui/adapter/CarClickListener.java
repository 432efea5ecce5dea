/*
 * Opens CarDetailActivity for the car at a fixed CarListAdapter position, passing that car as a
 * Parcelable extra and starting the activity from the adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.zaltelin.ui.CarDetailActivity;

public class CarClickListener implements View.OnClickListener {
    public final CarListAdapter owner;
    public final int position;

    public CarClickListener(CarListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured earlier, so it is checked against the current list size; a tap
        // after the list shrank does nothing.
        if (this.position < CarListAdapter.getCars(owner).size()) {
            Intent intent = new Intent(CarListAdapter.getContext(owner), CarDetailActivity.class);
            // The cast requires the stored car object to implement Parcelable, or the tap throws
            // ClassCastException.
            intent.putExtra("", (Parcelable) CarListAdapter.getCars(owner).get(this.position));
            CarListAdapter.getContext(owner).startActivity(intent);
        }
    }
}
