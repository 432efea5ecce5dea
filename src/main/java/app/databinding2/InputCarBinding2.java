/*
 * Concrete binding that maps five slots and hands them to InputCarBaseBinding. Slot 0 is the root
 * RelativeLayout, slot 1 is the included title_layout toolbar, and slots 2 to 4 are the scroll
 * view, its container and a layout container. One dirty-flag word, guarded by the instance lock,
 * records pending work. invalidateAll and toolbar changes set its bits, hasPendingBindings also
 * asks the toolbar, and executeBindings clears the word and runs only the toolbar's pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class InputCarBinding2 extends InputCarBaseBinding   {
    public static final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray views = CommonUtils.setIncludes (include, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        views.put (R.id.input_car_scrollview, 2);
        views.put (R.id.input_car_container, 3);

        views.put (R.id.layout_container, 4);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    public InputCarBinding2(DataBindingComponent mbc, View root) {
        this (mbc, root, mapBindings (mbc, root, 5, include, views));
    }

    private InputCarBinding2(DataBindingComponent mbc, View root, Object[] bindings) {
        // Slots are passed out of numeric order, 3 before 2, to match the superclass order:
        // container, scroll view, layout container, toolbar.
        super (mbc, root, 1, (RelativeLayout)bindings[3], (ScrollView)bindings[2], (RelativeLayout)bindings[4], (ToolbarBinding)bindings[1] );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag (null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag (androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is nonzero, so hasPendingBindings reports true until the next
            // executeBindings. The toolbar is invalidated as well so both rebind together.
            mDirtyFlags = 2;
        }
        includedBinding.invalidateAll ();
        requestRebind();
    } 

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    } 

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
             case 0:
                 return onIncludedChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    } 

    public final boolean onIncludedChanged(ToolbarBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORing in 0x1 keeps bits already set; after invalidateAll's 2 the word
                        // becomes 3.
                        mDirtyFlags = mDirtyFlags | 0x1;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
