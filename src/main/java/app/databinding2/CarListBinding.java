/*
 * Concrete binding for the car list layout: static tables give the included title_layout and four
 * view ids slots in the array mapBindings fills, and the constructor passes those slots to
 * ListBaseBinding. Dirty bit 0x2 marks a full invalidation and 0x1 a change reported by the
 * included toolbar binding; executeBindings clears both and runs the toolbar's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class CarListBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Slot 1 is the include, declared through CommonUtils.storeBindingArrays; the ids put below
     * take slots 2 to 5, and slot 0 is read as the root.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        sViewsWithIds.put(R.id.car_listview_root_layout, 2);
        sViewsWithIds.put(R.id.car_listview, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.add_btn, 5);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then stores 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRoot;

    public CarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ListView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (app.databinding2.ToolbarBinding) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; the next line stores this binding under the data-binding
        // tag key so it can be looked up from the root view.
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Needs toolbarBinding to be non-null, that is, the included layout must have been found.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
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
            case 0:
                // Local field 0 is the toolbar binding, the one field declared by passing 1 to
                // super.
                return onKeyboardChanged((app.databinding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onKeyboardChanged(app.databinding2.ToolbarBinding Keyboard, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so a change marked during this pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
