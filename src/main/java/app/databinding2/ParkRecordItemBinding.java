/*
 * Abstract holder for a parking record row that keeps the money, park name and time text views.
 * The icon, info container and next arrow it also receives are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ParkRecordItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView parkNameTv;
    @NonNull
    public final TextView timeTv;

    /**
     * moneyTv precedes parkNameTv and timeTv in the parameters, so a caller mapping slots must
     * pass them in this order.
     */
    public ParkRecordItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView icon, LinearLayout infoLL, TextView moneyTv, ImageView nextIv, TextView parkNameTv, TextView timeTv) {
        super(bindingComponent, root, localFieldCount);
        this.moneyTv = moneyTv;
        this.parkNameTv = parkNameTv;
        this.timeTv = timeTv;
    }

}
