/*
 * Holds final references to one coupon item's views, which a concrete subclass passes in through
 * the protected constructor. Callers read the name, value, limit, city and time texts, the status
 * image, the use button and the rules toggle directly as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the coupon_item_layout binding (CouponBinding), one coupon; its rules text opens and
 * closes with the rules toggle.
 */
public abstract class CouponBaseBinding extends ViewDataBinding {

    public final TextView couponCityTv;
    public final TextView couponDiscountEndTv;
    public final TextView couponEnableTimeTv;
    public final TextView couponLimitTv;
    public final TextView couponNameTv;
    public final TextView couponPricePreTv;
    /**
     * Although it is named as a layout, it is typed as a TextView.
     */
    public final TextView detailLayout;
    public final TextView expandToggle;
    public final ImageView couponStatusIv;
    public final Button couponUseBtn;
    public final LinearLayout couponValueLl;
    public final TextView couponValueTv;

    /**
     * Twelve view arguments are stored in declaration order. Most of them are TextViews, so if two
     * were swapped the code would still compile and the wrong text would end up in the wrong view.
     */
    protected CouponBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView couponCityTv
            , TextView couponDiscountEndTv
            , TextView couponEnableTimeTv
            , TextView couponLimitTv
            , TextView couponNameTv
            , TextView couponPricePreTv
            , TextView detailLayout
            , TextView expandToggle
            , ImageView couponStatusIv
            , Button couponUseBtn
            , LinearLayout couponValueLl
            , TextView couponValueTv) {
        super(bindingComponent, root, localFieldCount);
        this.couponCityTv = couponCityTv;
        this.couponDiscountEndTv = couponDiscountEndTv;
        this.couponEnableTimeTv = couponEnableTimeTv;
        this.couponLimitTv = couponLimitTv;
        this.couponNameTv = couponNameTv;
        this.couponPricePreTv = couponPricePreTv;
        this.detailLayout = detailLayout;
        this.expandToggle = expandToggle;
        this.couponStatusIv = couponStatusIv;
        this.couponUseBtn = couponUseBtn;
        this.couponValueLl = couponValueLl;
        this.couponValueTv = couponValueTv;
    }
}
