/*
 * Concrete binding for the message list layout. It maps six slots by id, with slot 1 reserved for
 * the toolbar include, and tracks pending work in mDirtyFlags. Bit 0x1 means the toolbar reported
 * a change and bit 0x2 means a full invalidation. executeBindings clears both and forwards to the
 * toolbar, so this layout's own views are never set by binding.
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

public class MsgListBindingImpl extends MsgListBinding {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Slot 1 goes to the title_layout include; the static block puts the list, empty layout, image
     * and text in slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

    static {
        sViewsWithIds.put(R.id.msg_listview, 2);
        sViewsWithIds.put(R.id.no_result_layout, 3);
        sViewsWithIds.put(R.id.no_result_iv, 4);
        sViewsWithIds.put(R.id.no_result_tv, 5);
    }


    public MsgListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one array entry per slot, six in all, which the private constructor
        // casts and unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private MsgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DragListView) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[5], (ToolbarBinding) bindings[1]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; it is the only tracked field, given the count of 1
        // passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a bit set by another thread during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still waiting counts as pending here, because executeBindings is what
        // flushes it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full rebind refreshes the included layout as well.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeIncludedLayout(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the included layout
            case 0: {
                synchronized(this) {
                        // Example: flags at 2 after invalidateAll become 3 after a toolbar change,
                        // and hasPendingBindings reports true until the next pass clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


}
