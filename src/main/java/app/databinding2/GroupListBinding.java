/*
 * Binds a group list screen that has no variables of its own, mapping a list, a next button and an
 * included title layout. Its only dynamic work is forwarding to keyboardBinding. A change reported
 * by the included binding sets bit 1, invalidateAll sets bit 2, and executeBindings clears both
 * bits and then runs keyboardBinding's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class GroupListBinding extends AbstractCarListPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // storeBindingArrays receives the include description (layout name, binding slot 1 and
        // layout resource). It returns the id map that the next two puts extend, placing next_btn
        // at slot 2 and group_list at slot 3.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                                    new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

        sViewsWithIds.put(R.id.next_btn, 2);
        sViewsWithIds.put(R.id.group_list, 3);

    }

    public final RelativeLayout rootLayout;

    // dirtyFlags
    public long mDirtyFlags = -1L;

    public GroupListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the included title binding, 2 the next button and 3 the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1, (ListView) bindings[3],
                (TextView) bindings[2],
                (ToolbarBinding) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding(
                        (ToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so clearing the flags and running
        // keyboardBinding's pending work is the whole pass.
        ViewDataBinding.executeBindingsOn(keyboardBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in keyboardBinding also counts, so callers waiting on this binding also
        // wait for it.
        if(keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate. keyboardBinding is invalidated too, so both rebind on
            // the next pass.
            mDirtyFlags = 2;
        }
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 sets bit 1. Other ids return false.
     */
    public final boolean onChangeIncludedBinding(ToolbarBinding ImguserLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

}
