/*
 * Binds a text item layout that has no bound variables or observed fields. The static table maps
 * three view ids to binding slots, and the public constructor lets mapBindings fill a four-slot
 * array from the inflated root. The private constructor hands slots 1 to 3 to SimpleTextBinding
 * and keeps slot 0 as the root. The dirty flag only tracks whether a pass is pending, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CategoryItemBinding extends SimpleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so ids start at 1 and the array passed to
        // mapBindings needs 4 entries.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.catagory_des_tv, 3);
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               , (TextView) bindings[3]
               , (TextView) bindings[2]
               , (LinearLayout) bindings[1]
               );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, and setRootTag
        // then links the root view back to this binding.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
