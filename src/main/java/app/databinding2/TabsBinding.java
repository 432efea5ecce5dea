/*
 * Concrete tab-screen binding that maps four slots and passes them to TabsBaseBinding. Slot 0 is
 * the root LinearLayout, slot 1 is the included title_layout toolbar, and slots 2 and 3 are the
 * tab strip and the pager. One dirty-flag word under the instance lock tracks pending work.
 * invalidateAll and toolbar changes set its bits, hasPendingBindings also asks the toolbar, and
 * executeBindings clears the word and runs the toolbar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaltelin.R;

import app.util.format.CommonUtils;

public class TabsBinding extends TabsBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(4);
    /**
     * An IncludedLayouts size of 4 equals the slot count given to mapBindings; slot 1 receives the
     * title_layout binding.
     */
    public static final SparseIntArray views = CommonUtils.setIncludes (include, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        views.put (R.id.sliding_tab_layout, 2);
        views.put (R.id.viewpager, 3);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public TabsBinding(DataBindingComponent mbc, View root) {
        this (mbc, root, mapBindings (mbc, root, 4, include, views));
    }

    private TabsBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar, which onFieldChange
        // routes to onIncludedChanged.
        super (mbc, root, 1, (SlidingTabLayout)bindings[2], (ToolbarBinding)bindings[1], (ViewPager)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag (null);
        root.setTag (androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only field id 0 marks this binding dirty, by ORing in 0x1; any other id returns false,
     * meaning nothing changed here.
     */
    public final boolean onIncludedChanged(ToolbarBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are cleared under the lock, so a change that arrives during the rebind
            // sets them again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
