/*
 * Binds a comment list layout made of a RecyclerView, a more-comments layout and a no-result block
 * with an icon and a text. Six slots are mapped; slot 0 is passed to the superclass as a
 * LinearLayout, which stores it as rootLayout, instead of this class keeping it. No variables,
 * includes or observed fields exist, so mDirtyFlags only carries 0x1 from invalidateAll until
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

public class CommentListBinding extends CommentListBindingBase  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5; slot 0 is the root, found by mapBindings without an id entry.
        viewsWithIds.put(R.id.comment_list_rv, 1);
        viewsWithIds.put(R.id.more_comment_rl, 2);
        viewsWithIds.put(R.id.no_result_layout, 3);
        viewsWithIds.put(R.id.no_result_iv, 4);
        viewsWithIds.put(R.id.no_result_tv, 5);
    }
    public long mDirtyFlags = -1L;

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4, the icon, comes
        // before slot 3, its enclosing layout.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[0]
        );
        // rootLayout here is the superclass field filled from bindings[0].
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks everything dirty so the first rebind is scheduled.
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
        // No variables in this layout; every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; no view is set from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
