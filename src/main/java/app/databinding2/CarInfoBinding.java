/*
 * Binds the car-info screen layout: it locates its views and one included toolbar layout once,
 * hands them to the base binding, and from then on only forwards rebinding to that included
 * layout. A change in the included binding and a full invalidation are each recorded as a bit in
 * mDirtyFlags under a lock. executeBindings takes and clears those bits and always runs the
 * included layout's bindings. No view of its own receives data, and no binding variable is
 * accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CarInfoBinding extends SelectListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots cover the root (0), the included layout (1) and the fourteen id views (2
        // to 15), matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The array returned here serves as the id-to-slot map, so the puts below add to it rather
        // than to a new one.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.car_id_ly, 2);
        sViewsWithIds.put(R.id.car_id_tv, 3);
        sViewsWithIds.put(R.id.car_color_icon_iv, 4);
        sViewsWithIds.put(R.id.question_iv, 5);
        sViewsWithIds.put(R.id.car_id_line_view, 6);
        sViewsWithIds.put(R.id.park_name_ly, 7);
        sViewsWithIds.put(R.id.park_name_tv, 8);
        sViewsWithIds.put(R.id.entrance_time_ly, 9);
        sViewsWithIds.put(R.id.entrance_time_tv, 10);
        sViewsWithIds.put(R.id.exit_time_ly, 11);
        sViewsWithIds.put(R.id.exit_time_tv, 12);
        sViewsWithIds.put(R.id.images_ll, 13);
        sViewsWithIds.put(R.id.images_tv, 14);
        sViewsWithIds.put(R.id.images_rv, 15);
    }

    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; the -1 set
     * during construction marks everything.
     */
    public long mDirtyFlags;

    public CarInfoBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private CarInfoBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (ImageView) bindings[4], (View) bindings[6], (LinearLayout) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[10],
                (LinearLayout) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13],
                (RecyclerView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[5], (ToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Replaces the -1 with 0x2 and also invalidates the included layout, so the first pass
        // refreshes both.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; any other id is ignored.
     */
    public final boolean onChangeFooter(ToolbarBinding footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a change that arrives while bindings
            // run sets its bit again instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The included layout is bound on every pass whatever bits were set, because dirtyFlags is
        // not consulted.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }
}
