/*
 * Abstract binding for a header with date, time and title texts. It stores those three TextViews
 * for callers but not the header container that is also passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {

    public HeaderBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView header_date_text
            , TextView header_time_text
            , LinearLayout headerView
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = header_date_text;
        this.timeText = header_time_text;
        this.titleText = titleText;
    }
    public final TextView dateText;
    public final TextView timeText;
    public final TextView titleText;
}
