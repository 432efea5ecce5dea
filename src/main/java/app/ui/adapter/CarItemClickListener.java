/*
 * Click handler for one plate row of CarPlateAdapter; it reports the row's bound position to the
 * adapter's listener and does nothing while that listener is null.
 */
package app.ui.adapter;

import android.view.View;

public class CarItemClickListener implements View.OnClickListener {
    public final CarPlateAdapter acAdapter;
    public final int position;

    public CarItemClickListener(CarPlateAdapter acadapter, int i) {
        this.acAdapter = acadapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.acAdapter.listener != null) {
            this.acAdapter.listener.select(this.position);
        }
    }
}
