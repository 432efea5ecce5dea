/*
 * Concrete binding for a repair shop list screen with no variables. The public constructor maps
 * eight slots from the id table. The private constructor hands seven of them to RepairBaseBinding
 * and keeps slot 0 as rootLayout, then tags the root and invalidates. State is a one-bit dirty
 * mask set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings. No
 * variable or observed field is accepted.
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

public class RepairShopsBinding extends RepairBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids in slots 1 to 7. Slot 0 is read as the root layout.
        sViewsWithIds.put(R.id.repair_shops_rv, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
        sViewsWithIds.put(R.id.loading_text, 4);
        sViewsWithIds.put(R.id.no_result_layout, 5);
        sViewsWithIds.put(R.id.no_result_img, 6);
        sViewsWithIds.put(R.id.park_no_result_text, 7);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * All bits set at start, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RepairShopsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RepairShopsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 (loading_layout) is passed first and becomes loadingLayout, slot 5
        // (no_result_layout) becomes emptyLayout, and slot 1 (repair_shops_rv) is passed last and
        // becomes recyclerView.
        super(bindingComponent, root, 0, (RelativeLayout) objects[2], (ImageView) objects[3], (TextView) objects[4],
                (ImageView) objects[6], (RelativeLayout) objects[5], (TextView) objects[7],
                (RecyclerView) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock shared with the other mask accesses.
            mDirtyFlags = 1L;
        }
        // Schedules a later pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending.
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
        // No observed fields exist, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the mask under the lock. No view is updated from the value.
            mDirtyFlags = 0;
        }
    }
}
