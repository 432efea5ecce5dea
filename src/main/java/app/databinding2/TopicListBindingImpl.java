/*
 * Binds a list layout made of a title bar include, a SmartRefreshLayout and a RecyclerView, and
 * takes no variables. The only observed field is the included toolbar binding in slot 0. Its
 * change handler and invalidateAll set bits in dirtyFlags, and executeBindings clears them and
 * runs the toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListBindingImpl extends AbstractRefreshListBinding2  {

    /**
     * Four slots: 0 the root, 1 the title_layout include, 2 the refresh layout and 3 the list, the
     * last two found by resource id.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(4);
    
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes,
            0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
            
    static {
          viewsWithIds.put(R.id.refresh_layout, 2);
          viewsWithIds.put(R.id.topic_list_rv, 3);
    }

    /* dirty flag bits
        bit 0 (0x1L): includedBinding
        bit 1 (0x2L): invalidate all
    */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public TopicListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observed local field, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view, then invalidates, setting bit 0x2 so the first pass
        // runs.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with the invalidate-all bit and invalidates the included
                // binding as well, so both are rebound on the next pass.
                dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicLayoutChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopicLayoutChanged(ToolbarBinding TopicLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are zeroed first; the toolbar binding then runs whatever bits were set.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
