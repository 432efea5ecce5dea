/*
 * Concrete binding for an order list item with no includes and no observed fields: fourteen view
 * ids get slots 1 to 14, mapBindings fills a 15-slot array with the root at 0, and the constructor
 * passes the slots in AbstractOrderItemBinding's parameter order. Its one dirty bit, 0x1, marks a
 * full invalidation, which executeBindings clears without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class OrderItemBinding2 extends AbstractOrderItemBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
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

    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRoot;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen is the fourteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 5 (car_color_icon_iv) becomes
        // iconView, slot 9 (invoiced_tv) carColorText, and slot 8 (refunded_tv) parkDateLabelText.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock; no view is written from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
