/*
 * Binds a selectable order list row. Fourteen views, from the selection check box to the real
 * amount text, are mapped from the root into slots 1 to 14. They are passed to
 * AbstractCheckItemBinding in that class's parameter order. Instances track rebind state with a
 * single flag, because the row has no variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;


public class OrderItemBinding3 extends AbstractCheckItemBinding {

    /**
     * Set inline rather than in the static block; null tells mapBindings there are no included
     * layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root RelativeLayout, so the ids here fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_cb, 1);
        sViewsWithIds.put(R.id.info_rl, 2);
        sViewsWithIds.put(R.id.car_info_rl, 3);
        sViewsWithIds.put(R.id.car_id, 4);
        sViewsWithIds.put(R.id.car_color_icon_iv, 5);
        sViewsWithIds.put(R.id.icon_ll, 6);
        sViewsWithIds.put(R.id.order_item_icon, 7);
        sViewsWithIds.put(R.id.refunded_tv, 8);
        sViewsWithIds.put(R.id.invoiced_tv, 9);
        sViewsWithIds.put(R.id.park_name, 10);
        sViewsWithIds.put(R.id.park_date_lable, 11);
        sViewsWithIds.put(R.id.park_date, 12);
        sViewsWithIds.put(R.id.line_view, 13);
        sViewsWithIds.put(R.id.real_amount, 14);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OrderItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the highest index, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot order. Slot 5 (car_color_icon_iv) comes
        // first and slot 1 (select_cb, the CheckBox) comes last, and each cast must match the view
        // at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[3], (LinearLayout) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[9], (View) bindings[13], (ImageView) bindings[7], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[8], (CheckBox) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag; when called from the constructor this replaces the initial -1 with 1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, given the count of 0 passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // A pass only clears the flag, so hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }
}
