/*
 * Holds the views of one car row of the car list as public final fields, so code that fills the
 * row reads them directly instead of looking them up by id. The protected constructor is the only
 * way in: it hands the binding component, root view and local field count to ViewDataBinding, then
 * stores each view as given. Nothing here binds data or reacts to changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the car_item_layout binding (CarItemBinding): one car of the car list.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final RelativeLayout carBottomLl;
    public final ImageView carColorIconIv;
    public final View carColorView;
    public final TextView carIdentityTv;
    public final RelativeLayout carItemLy;
    public final TextView carName;
    public final TextView deleteTv;
    public final TextView identificationFailTv;
    public final TextView identificationTipTv;
    public final LinearLayout identityLl;
    public final Button noFeelPayCb;
    public final TextView parkingRecordsTv;
    public final LinearLayout rootChild;
    public final TextView toIdentityTv;

    /**
     * The view arguments follow the field order one for one. Each is stored unchanged, so a null
     * argument leaves its field null for the life of the binding.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout carBottomLl
            , ImageView carColorIconIv
            , View carColorView
            , TextView carIdentityTv
            , RelativeLayout carItemLy
            , TextView carName
            , TextView deleteTv
            , TextView identificationFailTv
            , TextView identificationTipTv
            , LinearLayout identityLl
            , Button noFeelPayCb
            , TextView parkingRecordsTv
            , LinearLayout rootChild
            , TextView toIdentityTv) {
        // ViewDataBinding keeps the root and runs rebinding. This class adds only the view
        // references, so the count passed here decides how many observable fields the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.carBottomLl = carBottomLl;
        this.carColorIconIv = carColorIconIv;
        this.carColorView = carColorView;
        this.carIdentityTv = carIdentityTv;
        this.carItemLy = carItemLy;
        this.carName = carName;
        this.deleteTv = deleteTv;
        this.identificationFailTv = identificationFailTv;
        this.identificationTipTv = identificationTipTv;
        this.identityLl = identityLl;
        this.noFeelPayCb = noFeelPayCb;
        this.parkingRecordsTv = parkingRecordsTv;
        this.rootChild = rootChild;
        this.toIdentityTv = toIdentityTv;
    }
}
