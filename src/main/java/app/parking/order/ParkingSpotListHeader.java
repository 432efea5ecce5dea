/*
 * LinearLayout that inflates the spot-list header layout and adds it as its only child. Inflating
 * with a null root drops the layout's own root layout parameters.
 */
package app.parking.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaltelin.R;

public class ParkingSpotListHeader extends LinearLayout {

    public ParkingSpotListHeader(Context context) {
        super(context);
        LinearLayout header = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_parking_spot_list_header, null);
        addView(header);
    }

}
