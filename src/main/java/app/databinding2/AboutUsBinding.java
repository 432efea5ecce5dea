/*
 * Binds the about screen's views: the constructor maps the inflated tree into a nine-slot array,
 * hands slots 1 to 8 to the superclass and keeps slot 0 as rootLayout. Slot 1 is an included
 * toolbar binding, so invalidation, pending checks and execution all reach down into headerToolbar
 * too. The only state is mDirtyFlags, guarded by this object's lock: invalidateAll assigns 0x2, a
 * change reported by the toolbar ORs in 0x1, and executeBindings resets it to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class AboutUsBinding extends HeaderBinding  {

    /**
     * Slot table for included layouts, sized 9 to match the array length given to mapBindings.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new IncludedLayouts(9);
        // Records the title_layout include at slot 1; the private constructor casts bindings[1] to
        // ToolbarBinding, so both indexes must stay in step.
        viewsWithIds = CommonUtils.storeBindingArrays(includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Each put ties a view id to its slot in the bindings array; slots 2 to 8 must match the
        // casts in the private constructor.
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.app_name, 3);
        viewsWithIds.put(R.id.version, 4);
        viewsWithIds.put(R.id.copyright, 5);
        viewsWithIds.put(R.id.official_web, 6);
        viewsWithIds.put(R.id.email, 7);
        viewsWithIds.put(R.id.contact_tel, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar include handled in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced; the full rebind covers
                // it anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its views rebind in the same pass.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after a bind mDirtyFlags is 0; a toolbar change with fieldId 0
                        // makes it 0x1, and hasPendingBindings turns true.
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
            // Reading and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch bindings
        executeBindingsOn(headerToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
        flag mapping end*/
}
