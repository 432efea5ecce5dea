/*
 * Concrete binding for a search screen with no variables. The public constructor maps eight slots
 * from the id table and passes all of them, including slot 0, to SearchBinding. Unlike the sibling
 * bindings, it keeps no rootLayout field of its own; instead it clears the tag on the base class's
 * emptyLayout before tagging the root. The one-bit dirty mask is set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class SearchBinding2 extends SearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids in slots 1 to 7. Slot 0 is passed to the base class as a RelativeLayout.
        sViewsWithIds.put(R.id.edit_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.keyword, 3);
        sViewsWithIds.put(R.id.search_bar_underline, 4);
        sViewsWithIds.put(R.id.search_history_listview, 5);
        sViewsWithIds.put(R.id.search_listview, 6);
        sViewsWithIds.put(R.id.search_no_result_ll, 7);
    }

    /**
     * -1 means pending from construction.
     */
    public long mDirtyFlags = -1L;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order follows SearchBinding's constructor: 2, 1, 3, 4, 5, 0, 6, 7. Slot 3 (keyword)
        // must be a ClearEditText, slots 5 and 6 ListViews, and slot 4 (search_bar_underline) any
        // View.
        super(bindingComponent, root, 0, (ImageButton) objects[2], (RelativeLayout) objects[1],
                (ClearEditText) objects[3], (View) objects[4], (ListView) objects[5], (RelativeLayout) objects[0],
                (ListView) objects[6], (LinearLayout) objects[7]);
        // Uses the emptyLayout field inherited from SearchBinding, then records this binding on
        // the root view.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the instance lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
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
            // Takes and clears the mask under the lock. No view is written from it.
            mDirtyFlags = 0;
        }
    }
}
