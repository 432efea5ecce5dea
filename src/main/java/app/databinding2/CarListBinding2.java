/*
 * Binds an inflated car-list layout. mapBindings walks the view tree into a four-slot array, and
 * the private constructor hands those slots to ListBaseBinding2, tags the root with this binding
 * and invalidates. There are no variables or expressions of its own. A change reported by the
 * toolbar binding sets a dirty bit, and each binding pass clears the bits and rebinds the included
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CarListBinding2 extends ListBaseBinding2 {

    /**
     * Slot count 4 matches the array size given to mapBindings; the title_layout entry with index
     * 1 is read below as the ToolbarBinding in bindings[1].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes
            =     new ViewDataBinding.IncludedLayouts(
            4);
    public static final SparseIntArray sViewsWithIds
            =     CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        // change_car and my_cars_list land in slots 2 and 3, which are cast below to LinearLayout
        // and ListView.
        sViewsWithIds.put(R.id.change_car, 2);
        sViewsWithIds.put(R.id.my_cars_list, 3);
    }
    public final RelativeLayout mRootLayout;

    public CarListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (ListView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Tagging the root with this binding lets the library find it from the view; invalidateAll
        // then sets bit 0x2 and schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which makes the library schedule a rebind;
     * any other id returns false and schedules nothing.
     */
    public final boolean onChangeViewModel(ToolbarBinding ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

}
