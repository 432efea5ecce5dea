/*
 * Builds the RepairShopBinding for a layout without variables, observables or includes. The
 * constructor maps eight views with ids plus the root into 9 slots, passes them to the superclass
 * by position, tags the root and marks it dirty, and the other methods only maintain mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class RepairShopBindingImpl extends RepairShopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.repair_shop_iv, 1);
        sViewsWithIds.put(R.id.repair_shop_name_tv, 2);
        sViewsWithIds.put(R.id.repair_shop_address_tv, 3);
        sViewsWithIds.put(R.id.repair_shop_labels_view, 4);
        sViewsWithIds.put(R.id.repair_shop_distance_tv, 5);
        sViewsWithIds.put(R.id.service_count_tv, 6);
        sViewsWithIds.put(R.id.visited_tv, 7);
        sViewsWithIds.put(R.id.buy_btn, 8);
    }
    public final RelativeLayout mRootLayout;

    public RepairShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepairShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RepairShopBinding's parameter order: slot 8, the buy button, goes
        // first, and slot 1 is the image view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zaltelin.ui.widget.RoundImageView) bindings[1]
            , (com.zaltelin.ui.widget.LabelsView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single 0x1 bit, so hasPendingBindings stays true until executeBindings
            // clears it.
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
        // No observable slots were reserved (count 0), so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
