/*
 * Binds a LinearLayout screen holding a drag list, a no-result area and an included title_layout
 * toolbar. Six binding slots are used: 0 for the root, 1 for the include and 2 to 5 for views
 * found by id. The public constructor maps the inflated tree into that array, and the private one
 * casts each slot into the base class's parameters before scheduling the first bind. The dirty
 * flags record only a full invalidation or a toolbar change, and each bind pass runs the toolbar's
 * pending bindings.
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

import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.widget.draglist.DragListView;

public class BillListBinding extends AbstractBillListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes
                ,0
                , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Each id's number is its slot in the bindings array and must match the private
        // constructor's casts, e.g. bill_listview at 2 is read back as bindings[2].
        sViewsWithIds.put(R.id.bill_listview, 2);
        sViewsWithIds.put(R.id.no_result_layout, 3);
        sViewsWithIds.put(R.id.no_result_iv, 4);
        sViewsWithIds.put(R.id.no_result_tv, 5);
    }
    // views
    public final LinearLayout root;

    public BillListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 1: local field 0 is the toolbar include, which onFieldChange routes
        // to onIncludeChanged.
        super(bindingComponent, root, 1
                , (DragListView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (ToolbarBinding) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have run by now, so this replaces the all-ones start value with 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending toolbar flag 0x1; the toolbar is invalidated on
                // its own right after.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChanged(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change flagged by another thread
            // afterwards waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
