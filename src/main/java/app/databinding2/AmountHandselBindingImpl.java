/*
 * Concrete binding for the recharge and bonus amount layout. A static table gives each view id a
 * slot, and the public constructor lets ViewDataBinding.mapBindings fill a four-slot array from
 * the inflated root. The private constructor then casts those slots into the base fields. There
 * are no variables and no observed fields, so a later binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zaltelin.R;

public class AmountHandselBindingImpl extends AmountHandselBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is not listed here, and
     * the constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.amount_tv, 2);
        sViewsWithIds.put(R.id.handsel_tv, 3);
    }
    
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces them with 1, so
     * hasPendingBindings reports true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    
    public AmountHandselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AmountHandselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is not slot order: amount_tv is
        // slot 2, handsel_tv is slot 3 and ll_layout is slot 1. A wrong index still compiles, but
        // it binds the wrong view or fails the cast.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find the binding
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
