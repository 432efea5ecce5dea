/*
 * Concrete binding for a pay card list screen, built on ParkTimeListBinding. Static setup gives
 * the title_layout include slot 1 and four view ids slots 2 through 5, mapBindings fills a
 * six-slot array, and the private constructor passes five slots to the superclass while keeping
 * slot 0 as the root. The inherited keyboardItem binding is executed, queried and invalidated
 * together with this binding. Changes to observed field 0 set bit value 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

/**
 * pay card list.
 */
public class PayCardListBinding3 extends ParkTimeListBinding {
    /**
     * Six is the root plus slots 1 through 5, the same count that is passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs the title_layout include with slot 1 and R.layout.title_layout, which the
        // constructor casts to ToolbarBinding. The four plain view ids follow.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.no_card_list_top_tv, 2);
        sViewsWithIds.put(R.id.pay_card_rv, 3);
        sViewsWithIds.put(R.id.buy_rl, 4);
        sViewsWithIds.put(R.id.buy_btn, 5);
    }
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    
    public PayCardListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayCardListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow alphabetical id order: buy_btn 5, buy_rl 4,
        // no_card_list_top_tv 2, pay_card_rv 3, and title_layout 1 as the ToolbarBinding. Field
        // count 1 is observed-field id 0.
        super(bindingComponent, root, 1, (TextView) bindings[5],
                (RelativeLayout) bindings[4],
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (ToolbarBinding) bindings[1]);
        
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a change flagged after the clear for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs keyboardItem's pending bindings in the same pass.
        executeBindingsOn(keyboardItem);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in keyboardItem counts as pending here even when this binding's flags are
        // zero.
        return keyboardItem.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh. keyboardItem is invalidated as well before the rebind
            // is scheduled.
            mDirtyFlags = 2;
        }
        keyboardItem.invalidateAll();
        requestRebind();
    }
    
    /**
     * Only field id 0 sets bit value 1 and asks for a rebind. For example, flags of 2 become 3
     * until the next pass clears them.
     */
    public final boolean onChangeIncludedLayout(ToolbarBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }
}
