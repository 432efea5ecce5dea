/*
 * Concrete binding for the pay-card list layout: four view ids take slots 1 to 4 with the root at
 * 0, and the constructor passes the empty-result image, layout and text and the DragListView to
 * DragListBaseBinding. It has no includes and no observed fields; the single dirty bit 0x1 marks a
 * full invalidation that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class PayCardListBinding2 extends DragListBaseBinding {

    /**
     * No included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pay_card_list, 1);
        sViewsWithIds.put(R.id.no_result_layout, 2);
        sViewsWithIds.put(R.id.no_result_iv, 3);
        sViewsWithIds.put(R.id.no_result_tv, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRoot;

    public PayCardListBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayCardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slot 3 (no_result_iv), 2 (no_result_layout), 4 (no_result_tv), then 1
        // (pay_card_list).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.zaltelin.ui.widget.draglist.DragListView) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags the root so the binding can be recovered from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Flags are read and cleared under the lock; nothing is bound from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
