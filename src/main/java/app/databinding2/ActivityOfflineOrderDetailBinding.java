/*
 * Views are bound in a 31-entry array that mapBindings fills from the inflated tree, using the
 * static tables below, and the private constructor hands each slot to the base class. A nonzero
 * mDirtyFlags means a rebind is pending. executeBindings clears the flags and only runs the
 * included title bar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailModel;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

import com.zaltelin.R;

/**
 * Binding of activity_offline_order_detail: the views of BaseOrderDetailBinding, found by their
 * ids and the title bar include. The layout binds no expressions, so a rebind only runs the
 * included bindings.
 */
public class ActivityOfflineOrderDetailBinding extends BaseOrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots: slot 0 is the root and slots 1 to 30 are views. Slot 6 holds the
        // title_layout include, which is why sViewsWithIds leaves 6 out.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The first argument, 0, is the slot of the view that contains the include. The include
        // itself is bound into slot 6 from R.layout.title_layout.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{6}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.car_number, 3);
        sViewsWithIds.put(R.id.discount_label, 4);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.coupon_title, 8);
        sViewsWithIds.put(R.id.coupon_text, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.remark_layout, 12);
        sViewsWithIds.put(R.id.time_label_text, 13);
        sViewsWithIds.put(R.id.order_no_label, 14);
        sViewsWithIds.put(R.id.parking_name_text, 15);
        sViewsWithIds.put(R.id.pay_time_label, 16);
        sViewsWithIds.put(R.id.pay_type_text, 17);
        sViewsWithIds.put(R.id.pay_time_text, 18);
        sViewsWithIds.put(R.id.refund_text, 19);
        sViewsWithIds.put(R.id.discount_title, 20);
        sViewsWithIds.put(R.id.discount_text, 21);
        sViewsWithIds.put(R.id.coupon_layout, 22);
        sViewsWithIds.put(R.id.fail_layout, 23);
        sViewsWithIds.put(R.id.parking_name_title, 24);
        sViewsWithIds.put(R.id.time_text, 25);
        sViewsWithIds.put(R.id.remark_text, 26);
        sViewsWithIds.put(R.id.remark_tip, 27);
        sViewsWithIds.put(R.id.order_no_text, 28);
        sViewsWithIds.put(R.id.coupon_discount_item, 29);
        sViewsWithIds.put(R.id.refund_layout, 30);
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityOfflineOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or construction throws
        // ClassCastException. Slot 6 holds the included binding rather than a view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (BaseToolbarBinding) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RelativeLayout) bindings[11], (View) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (RelativeLayout) bindings[22], (RelativeLayout) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (FeeDiscountItemLayout) bindings[29], (DetailRefundLayout) bindings[30]);
        // This clears the layout tag that mapBindings has already read, before setRootTag links
        // root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here just means a rebind is pending.
            mDirtyFlags = 0x2L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (androidx.databinding.library.baseAdapters.BR.viewData == variableId) {
            setViewData((DetailModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(DetailModel viewData) {
        // Storing the model sets no flag and requests no rebind.
        this.viewData = viewData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before binding runs, so an invalidateAll that
            // arrives meanwhile sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run as part of this pass.
        executeBindingsOn(titleBar);
    }
}
