/*
 * mapBindings fills five slots, the root plus the four ids mapped below, and the private
 * constructor passes them to AvatarItemBaseBinding. With no variables, includes or observed
 * fields, the dirty flag only records a requested rebind, and executeBindings clears it without
 * updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;

import com.zaltelin.R;

/**
 * Binding of layout_grid_image_item: the views of AvatarItemBaseBinding, found by their ids. The
 * layout binds no expressions, so a rebind has nothing to update.
 */
public class ErrorImageBinding extends AvatarItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_frame_iv, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
    }

    public long mDirtyFlags = -1L;

    public ErrorImageBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one more than the highest index in sViewsWithIds, which is 4, because slot
        // 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ErrorImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 4 must be a RoundImageView, and slot
        // 0, the root LinearLayout, comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (RoundImageView) bindings[4], (LinearLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The value 0x1 just marks a rebind as pending; requestRebind then schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
