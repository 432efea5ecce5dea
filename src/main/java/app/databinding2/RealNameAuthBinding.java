/*
 * Concrete binding that maps five slots and passes them to LoadingBinding. Slot 0 is the root
 * LinearLayout, slot 1 is the included title_layout toolbar, and slots 2 to 4 are a loading result
 * view, a close label and a next button. It keeps its own dirty-flag word under the instance lock
 * and pairs it with the inherited includedLayout: invalidating marks both, and pending checks ask
 * both. executeBindings clears its own flags and runs only the included layout's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

import app.util.format.CommonUtils;

// 执行实名认证状态模块的绑定定义
public class RealNameAuthBinding extends LoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(5);
    /**
     * The arguments place title_layout in slot 1 under the root in slot 0. The static block adds
     * the id-to-slot entries for the three plain views.
     */
    public static final SparseIntArray views = CommonUtils.setIncludes (include, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        views.put (R.id.loading_iv, 2);
        views.put (R.id.close_real_name_authentication_status_tv, 3);
        views.put (R.id.next_btn, 4);
    }

    public final LinearLayout root_layout;
    public long mDirtyFlags = -1;

    public RealNameAuthBinding(DataBindingComponent mbc, View root) {
        this (mbc, root, mapBindings (mbc, root, 5, include, views));
    }

    private RealNameAuthBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        // The superclass takes slot 3, then 2, then 4, then 1, which differs from slot order. A
        // local field count of 1 covers the toolbar watched in onFieldChange.
        super (mbc, root, 1, (TextView)bindings[3], (LoadingResultView)bindings[2], (Button)bindings[4], (ToolbarBinding)bindings[1]);
        this.root_layout = (LinearLayout)bindings[0];
        this.root_layout.setTag (null);
        root.setTag (androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll ();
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
                        // Bit 0x1 marks a toolbar change; ORing keeps bits already set, so
                        // invalidateAll's 2 becomes 3.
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
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
