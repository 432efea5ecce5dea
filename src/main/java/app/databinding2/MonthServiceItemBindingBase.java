/*
 * Keeps ten of the sixteen month service item views in public final fields for subclasses, after
 * passing the binding component, root and field count to ViewDataBinding. Several fields take
 * arguments with other names, so a field's name is no guide to which slot it holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MonthServiceItemBindingBase extends ViewDataBinding {
    // views
    public final ImageView carColorIcon;
    public final TextView serviceName;
    public final TextView serviceTime;
    public final RelativeLayout carNumLayout;
    public final TextView parkName;
    public final Button renewButton;
    public final TextView useTimeView;
    public final TextView useTimeTip;
    public final TextView validTimeTip;
    public final TextView validTimeView;

    public MonthServiceItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView carColorIcon
            , RelativeLayout carNumRl
            , TextView carNumTv
            , TextView checkOfflineCardTv
            , View middleLine
            , RelativeLayout monthServiceItemBottom
            , RelativeLayout monthServiceItemTop
            , TextView parkName
            , Button renewButton
            , TextView serviceName
            , TextView serviceTime
            , TextView useTime
            , LinearLayout useTimeLy
            , TextView useTimeTip
            , TextView validTime
            , TextView validTimeTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carColorIcon = carColorIcon;
        // serviceName holds carNumTv, slot 7 in the subclass mapping, and serviceTime holds
        // checkOfflineCardTv, slot 4.
        this.serviceName = carNumTv;
        this.serviceTime = checkOfflineCardTv;
        this.carNumLayout = carNumRl;
        this.parkName = parkName;
        this.renewButton = renewButton;
        // useTimeView holds the serviceName argument, which is slot 2 in the subclass mapping.
        this.useTimeView = serviceName;
        this.useTimeTip = useTimeTip;
        this.validTimeTip = validTimeTip;
        // validTimeView takes validTime, slot 16; validTimeTip above is slot 15.
        this.validTimeView = validTime;
    }

}
