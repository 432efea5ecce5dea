/*
 * Abstract data binding base for the area that shows a recharge amount and a bonus amount. Its
 * constructor hands the component, root and observed-field count to ViewDataBinding, and keeps the
 * two TextViews and their LinearLayout container as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 充值金额、赠送金额显示区域布局.
 */
public abstract class AmountHandselBinding extends ViewDataBinding {
    /**
     * 充值金额文本.
     */
    public final TextView amountTv;
    /**
     * 赠送金额文本
     */
    public final TextView handselTv;
    /**
     * 包含充值金额、赠送金额文本的布局.
     */
    public final LinearLayout llLayout;

    public AmountHandselBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView amountTv, TextView handselTv, LinearLayout llLayout) {
        super(bindingComponent, root, localFieldCount);
        this.amountTv = amountTv;
        this.handselTv = handselTv;
        this.llLayout = llLayout;
    }
}
