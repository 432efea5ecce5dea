/*
 * Binds the pay card list screen: a title toolbar include, a tip text, a text for an empty list,
 * the card RecyclerView and a buy layout with its button. Seven slots are mapped; slots 1 to 6 go
 * to the superclass and slot 0 becomes rootLayout. The toolbar is local field 0, so invalidation,
 * pending checks and binding all reach includedBinding, and a toolbar change ORs 0x1 into
 * mDirtyFlags beside the 0x2 set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class PayCardListBinding extends PayCardListBindingBase  {

    /**
     * Seven slots, the same length passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 becomes the title_layout include; bindings[1] is later cast to ToolbarBinding.
        viewsWithIds = CommonUtils.storeBindingArrays(includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        viewsWithIds.put(R.id.tip_tv, 2);
        viewsWithIds.put(R.id.no_card_list_top_tv, 3);
        viewsWithIds.put(R.id.pay_card_rv, 4);
        viewsWithIds.put(R.id.buy_rl, 5);
        viewsWithIds.put(R.id.buy_btn, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public PayCardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PayCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the buy button, is cast as TextView; field count 1 covers the toolbar.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too and must be present, since no null check guards this
        // call.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's flags are
        // zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include, the only observed field.
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(ToolbarBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: right after construction the flags are 0x2; a toolbar change
                        // with fieldId 0 makes them 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then run the toolbar's bindings outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch bindings
        executeBindingsOn(this.includedBinding);
    }
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
        flag mapping end*/
}
