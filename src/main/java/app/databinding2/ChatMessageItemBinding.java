/*
 * Binds a chat message row with a left and a right block, each holding a layout, a portrait, a
 * name, a time and a content view. The constructor maps eleven slots, passes slots 1 to 10 to the
 * superclass and keeps slot 0 as rootLayout. There is no include and no observed field, so the
 * only state is mDirtyFlags: invalidateAll sets 0x1 and executeBindings clears it to zero without
 * setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.CircleImageView;

public class ChatMessageItemBinding extends UserInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 5 are the left block and 6 to 10 the right; the casts in the private
        // constructor read them by these numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_rl, 1);
        viewsWithIds.put(R.id.left_user_portrait_iv, 2);
        viewsWithIds.put(R.id.left_user_name_tv, 3);
        viewsWithIds.put(R.id.left_time_tv, 4);
        viewsWithIds.put(R.id.left_content_tv, 5);
        viewsWithIds.put(R.id.right_rl, 6);
        viewsWithIds.put(R.id.right_user_portrait_iv, 7);
        viewsWithIds.put(R.id.right_user_name_tv, 8);
        viewsWithIds.put(R.id.right_time_tv, 9);
        viewsWithIds.put(R.id.right_content_tv, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: slot 0 for the root plus ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (CircleImageView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so hasPendingBindings is true from construction until the
                // first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a later invalidateAll always leaves a nonzero flag for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
