/*
 * Concrete binding for an order list screen: a refresh layout, a RecyclerView and a no-result
 * block inside a root RelativeLayout, with no variables. The public constructor maps six slots
 * from the id table. The private constructor casts them into AbstractNoResultListBinding's
 * arguments and keeps slot 0 as rootLayout. After the root is tagged, invalidateAll sets the
 * one-bit dirty mask and schedules a rebind. executeBindings clears the mask without binding
 * anything, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBinding extends AbstractNoResultListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids in slots 1 to 5. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.order_list_rv, 2);
        sViewsWithIds.put(R.id.no_result_layout, 3);
        sViewsWithIds.put(R.id.no_result_iv, 4);
        sViewsWithIds.put(R.id.no_result_tv, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set so the binding is pending immediately.
     */
    public long mDirtyFlags = -1L;

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots go in base-constructor order 4, 3, 5, 2, 1. For example, slot 1 (refresh_layout)
        // is passed last as a SmartRefreshLayout, and slot 2 (order_list_rv) as a RecyclerView. A
        // layout whose views have other types fails the cast at construction.
        super(bindingComponent, root, 0, (ImageView) objects[4], (RelativeLayout) objects[3],
                (TextView) objects[5], (RecyclerView) objects[2], (SmartRefreshLayout) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag, then setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Under the same lock as every other access to mDirtyFlags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the mask is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the mask in one locked step. No view changes follow.
            mDirtyFlags = 0;
        }
    }
}
