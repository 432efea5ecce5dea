/*
 * Binds a list row made of an icon, a title and a description. The three views are mapped from the
 * root into fixed slots and passed to ItemTextImageBinding, which exposes them as fields. This
 * class itself tracks only whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;


public class ItemIconTextBinding extends ItemTextImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slots are 1 for item_iv, 2 for item_tv and 3 for item_des_tv; slot 0 is the root, which
        // gives four slots in mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_tv, 2);
        sViewsWithIds.put(R.id.item_des_tv, 3);
    }

    public ItemIconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is descTv, iconIv, titleTv, so slot 3 (item_des_tv) becomes descTv,
        // slot 1 becomes iconIv and slot 2 (item_tv) becomes titleTv.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the mask so hasPendingBindings returns false; no expressions are bound.
            this.mDirtyFlags = 0L;
        }
    }
}
