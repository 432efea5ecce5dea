/*
 * Binds the month-card service row by id lookup and hands three views to its base class.
 * Construction maps the views into a four-slot array, casts slots 1 to 3 and tags the root with
 * this binding. It then marks itself dirty. The rebind that follows only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

/**
 * Binding of month_card_service_recycler_item: the views of BaseParkingBinding2, found by their
 * ids. The layout binds no expressions, so a rebind has nothing to update.
 */
public class MonthCardServiceRecyclerItemBinding extends BaseParkingBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
     * numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.parking_service_rv, 2);
        sViewsWithIds.put(R.id.parking_name, 3);
    }

    /**
     * Starts at -1, with every bit set, until invalidateAll sets it to 1. Any non-zero value
     * counts as a pending rebind.
     */
    public long mDirtyFlags = -1L;

    public MonthCardServiceRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above. The private constructor casts them in
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MonthCardServiceRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        // Clearing the root's tag before setRootTag lets this binding be stored on the root, where
        // DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It is written under the lock because executeBindings clears
            // it under the same lock.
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
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
