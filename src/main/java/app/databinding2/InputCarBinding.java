/*
 * Concrete binding for the car-input layout with a scroll view and an included title_layout; it
 * uses the same id-to-slot table as InputCarScrollBinding but extends ScrollBaseBinding and also
 * exposes the scroll view as contentLayout. Bit 0x2 marks a full invalidation and 0x1 a change
 * from the included toolbar binding; executeBindings clears both and runs the toolbar's pending
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class InputCarBinding extends ScrollBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Slot 1 is the include, slots 2 to 4 the ids below, and slot 0 the root: five slots in all.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        sViewsWithIds.put(R.id.input_car_scrollview, 2);
        sViewsWithIds.put(R.id.input_car_container, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRoot;
    /** The scroll view above the keyboard, as AddCarActivity's helpers name it. */
    public final ScrollView contentLayout;

    public InputCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is input_car_container, slot 2 input_car_scrollview, slot 4 layout_container and
        // slot 1 the toolbar binding.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (app.databinding2.ToolbarBinding) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Reads the inherited scrollView field after super has returned; contentLayout is the same
        // reference.
        this.contentLayout = scrollView;
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Needs toolbarBinding to be non-null, that is, the included layout must be present.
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
        // Pending work in the toolbar binding makes this binding pending too.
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
                return onKeyboardChanged((app.databinding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onKeyboardChanged(app.databinding2.ToolbarBinding Keyboard, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                    // Sets bit 0x1 only for fieldId 0 of the toolbar binding.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
