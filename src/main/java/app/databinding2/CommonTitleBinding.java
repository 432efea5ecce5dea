/*
 * Binds the common title bar layout. A static table gives each of six view ids a slot from 1 to 6,
 * and the constructor maps the inflated root into a seven-entry array, with slot 0 as the root,
 * then passes the views to ToolbarBinding in that parent's parameter order. Nothing is bound, so
 * the whole binding state is one dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CommonTitleBinding extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the array that mapBindings returns; index 0 is kept for
        // the root, which is why seven slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_back, 1);
        sViewsWithIds.put(R.id.common_title_left_tv, 2);
        sViewsWithIds.put(R.id.common_title_right_textview, 3);
        sViewsWithIds.put(R.id.common_title_right_btn, 4);
        sViewsWithIds.put(R.id.common_title_name, 5);
        sViewsWithIds.put(R.id.common_title_line, 6);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public CommonTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonTitleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts must match both the slot table and ToolbarBinding's parameter order; for
        // example, slot 1 (common_title_back) becomes the ImageButton.
        super(bindingComponent, root, 0, (ImageButton) views[1], (TextView) views[2], (View) views[6],
                (TextView) views[5], (ImageButton) views[4], (TextView) views[3], (RelativeLayout) views[0]);
        this.rootLayout.setTag((Object) null);
        // root
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A local field count of 0 is passed to the parent, so nothing is observed and no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
