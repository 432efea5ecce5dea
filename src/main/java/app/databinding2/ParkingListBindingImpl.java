/*
 * Concrete binding for the parking list layout on top of RefreshListBindingBase. It maps five
 * slots: the root, the toolbar include, a count label, a refresh layout and a RecyclerView.
 * Pending work is kept in mDirtyFlags, with bit 0x1 for a toolbar change and 0x2 for a full
 * invalidation. The toolbar is reached through the base class field includedBinding, which
 * executeBindings, hasPendingBindings and invalidateAll all use.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParkingListBindingImpl extends RefreshListBindingBase {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    /**
     * Slot 1 is reserved for the title_layout include; the count label, refresh layout and list
     * take slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

    static {
        sViewsWithIds.put(R.id.parking_count_tv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.parkin_rv, 4);
    }


    public ParkingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ParkingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor takes them: list, count label,
        // refresh layout, toolbar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (TextView) bindings[2], (SmartRefreshLayout) bindings[3], (ToolbarBinding) bindings[1]);
        // Replaced by invalidateAll below, which sets 2 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets the library find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only tracked field given the count of 1 passed
        // to super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // One lock covers snapshot and reset, so a bit set concurrently is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because only this binding's
        // executeBindings flushes it.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Invalidating the included binding too makes a full rebind reach the toolbar.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeIncludedLayout(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the included layout
            case 0: {
                synchronized(this) {
                        // Example: after invalidateAll the flags are 2; a toolbar change makes
                        // them 3; executeBindings resets them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


}
