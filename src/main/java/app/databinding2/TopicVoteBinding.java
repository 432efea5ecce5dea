/*
 * Binds a topic vote layout by locating its root and eight id views and passing them to the vote
 * base binding. It has no variables and observes nothing, so its dirty flags only record that a
 * pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class TopicVoteBinding extends VoteBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight id views take slots 1 to 8 and slot 0 is the root, making the nine slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.topic_title_tv, 1);
        sViewsWithIds.put(R.id.pos_ll, 2);
        sViewsWithIds.put(R.id.pos_tv, 3);
        sViewsWithIds.put(R.id.pos_support_count_tv, 4);
        sViewsWithIds.put(R.id.neg_ll, 5);
        sViewsWithIds.put(R.id.neg_tv, 6);
        sViewsWithIds.put(R.id.negsupport_count_tv, 7);
        sViewsWithIds.put(R.id.pk_iv, 8);
    }

    public long mDirtyFlags;

    public TopicVoteBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private TopicVoteBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero local fields, because no observable is watched.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Sets the flags to 0x1, so a pass stays pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The pass only clears the flags; no view is written.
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
