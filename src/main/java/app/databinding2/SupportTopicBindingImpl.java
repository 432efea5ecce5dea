/*
 * Concrete binding for the topic support layout. It maps 28 slots by id with no includes and no
 * variables, then passes them to SupportTopicBinding in that class's parameter order. mDirtyFlags
 * holds a single bit that invalidateAll sets and executeBindings clears. No view is updated by
 * binding, so all view content is set by other code through the fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

public class SupportTopicBindingImpl extends SupportTopicBinding {
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots: 0 is the root, 1 and 2 are title and content, 3 to 10 the positive side, 11 to 18 the
     * negative side, 19 the icon between them, 20 to 26 the user lists and counts, and 27 the
     * previous topic label.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topic_title_tv, 1);
        sViewsWithIds.put(R.id.topic_content_tv, 2);
        sViewsWithIds.put(R.id.pos_rl, 3);
        sViewsWithIds.put(R.id.pos_tv, 4);
        sViewsWithIds.put(R.id.pos_support_btn_rl, 5);
        sViewsWithIds.put(R.id.pos_support_btn, 6);
        sViewsWithIds.put(R.id.pos_support_rate_tv, 7);
        sViewsWithIds.put(R.id.pos_support_rate_pb, 8);
        sViewsWithIds.put(R.id.pos_support_none_tv, 9);
        sViewsWithIds.put(R.id.pos_support_add_iv, 10);
        sViewsWithIds.put(R.id.neg_rl, 11);
        sViewsWithIds.put(R.id.neg_tv, 12);
        sViewsWithIds.put(R.id.neg_support_btn_rl, 13);
        sViewsWithIds.put(R.id.neg_support_btn, 14);
        sViewsWithIds.put(R.id.neg_support_rate_tv, 15);
        sViewsWithIds.put(R.id.neg_support_rate_pb, 16);
        sViewsWithIds.put(R.id.neg_support_none_tv, 17);
        sViewsWithIds.put(R.id.neg_support_add_iv, 18);
        sViewsWithIds.put(R.id.pk_iv, 19);
        sViewsWithIds.put(R.id.support_user_rl, 20);
        sViewsWithIds.put(R.id.pos_support_user_ll, 21);
        sViewsWithIds.put(R.id.pos_support_user_rv, 22);
        sViewsWithIds.put(R.id.pos_support_count_tv, 23);
        sViewsWithIds.put(R.id.neg_support_user_ll, 24);
        sViewsWithIds.put(R.id.neg_support_user_rv, 25);
        sViewsWithIds.put(R.id.neg_support_count_tv, 26);
        sViewsWithIds.put(R.id.previous_topic_tv, 27);
    }


    public SupportTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 28 must equal the highest slot plus one, or mapBindings would index past
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }

    private SupportTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 14, neg_support_btn, is passed as negSupportButton and ends up in field
        // negStatusTv. Slot 6 reaches posStatusTv the same way.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[11], (ImageView) bindings[18], (AppCompatButton) bindings[14], (RelativeLayout) bindings[13], (TextView) bindings[26], (TextView) bindings[17], (ProgressBar) bindings[16], (TextView) bindings[15], (LinearLayout) bindings[24], (RecyclerView) bindings[25], (TextView) bindings[12], (ImageView) bindings[19], (RelativeLayout) bindings[3], (ImageView) bindings[10], (AppCompatButton) bindings[6], (RelativeLayout) bindings[5], (TextView) bindings[23], (TextView) bindings[9], (ProgressBar) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[21], (RecyclerView) bindings[22], (TextView) bindings[4], (TextView) bindings[27], (LinearLayout) bindings[0], (RelativeLayout) bindings[20], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0, stored by the base constructor, so it is already set when this
        // line runs.
        this.rootLayout.setTag(null);
        // Tagging the root lets the library find this binding from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no observed fields.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no change notices are expected and all
        // are declined.
        return false;
    }
}
