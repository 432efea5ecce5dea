/*
 * Binds an information list item layout by locating its root and six id views and passing them to
 * the shared base binding. It has no variables and watches no observable fields, so the dirty
 * flags only track whether a pass is pending, and a pass sets no view data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.zaltelin.ui.widget.TagTextView;

public class InformationItemBinding extends InfoItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the six id views take slots 1 to 6, matching the seven slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.more_image_layout, 1);
        sViewsWithIds.put(R.id.information_title_name_tv, 2);
        sViewsWithIds.put(R.id.image_rv, 3);
        sViewsWithIds.put(R.id.read_count_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public InformationItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private InformationItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(_bindingComponent, _root, 0, (View) bindings[6], (RecyclerView) bindings[3], (TagTextView) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Sets the flags to 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass; no view is written.
            this.mDirtyFlags = 0;
        }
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
}
