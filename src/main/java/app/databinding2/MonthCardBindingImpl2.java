/*
 * Builds a ServiceListBinding for a layout with no variables, observables or included layouts. The
 * constructor maps 9 views by id, hands them to the superclass by slot, tags the root and marks it
 * dirty, and the other methods only set, test and clear mDirtyFlags while rejecting every variable
 * and field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class MonthCardBindingImpl2 extends ServiceListBinding  {

    /**
     * null because there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_space_view, 1);
        // R.id.root_layout gets slot 2, a different view from mRootLayout, which is slot 0.
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.month_card_name_tv, 3);
        sViewsWithIds.put(R.id.month_card_category_tv, 4);
        sViewsWithIds.put(R.id.car_num_rv, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.company_name_tv, 7);
        sViewsWithIds.put(R.id.surplus_day_tv, 8);
    }
    public final RelativeLayout mRootLayout;

    public MonthCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 9 slots, one more than the highest index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MonthCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ServiceListBinding's parameter order, not slot order: the RecyclerView at
        // slot 5 comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under one lock, so a flag set concurrently is not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
