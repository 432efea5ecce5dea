/*
 * Binds the search screen. Seven views, from the edit layout to the clear icon, are mapped from
 * the root into slots 1 to 7. They are handed to SearchBaseBinding, which keeps the keyword field,
 * the result list, the empty layout and the clear icon. Instances track rebind state with a single
 * flag, since the layout has no variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;


public class SearchActivityBinding extends SearchBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the highest id slot, 7, gives the count of 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.keyword, 3);
        sViewsWithIds.put(R.id.search_bar_underline, 4);
        sViewsWithIds.put(R.id.search_list_lv, 5);
        sViewsWithIds.put(R.id.search_no_result_ll, 6);
        sViewsWithIds.put(R.id.clear_icon, 7);
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent: slot 2 (back, an ImageButton) comes before slot 1
        // (edit_layout), and slots 3 to 7 follow in order.
        super(bindingComponent,root,0,
                (ImageButton) bindings[2],
                (RelativeLayout) bindings[1],
                (ClearEditText) bindings[3],
                (View) bindings[4],
                (ListView) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then attaches this
        // binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

            @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit; any non-zero value counts as pending.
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

        // With a local field count of 0, nothing can trigger a rebind through a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
