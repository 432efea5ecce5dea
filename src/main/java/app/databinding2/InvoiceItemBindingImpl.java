/*
 * Binds an invoice list item layout that has no variables and no included layouts. It maps seven
 * view slots by id and passes them to MiscItemBindingBase. mDirtyFlags holds a single bit, set by
 * invalidateAll, and executeBindings only clears it, so rebinding never changes a view here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class InvoiceItemBindingImpl extends MiscItemBindingBase {
    public long mDirtyFlags;
    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * reserve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root and the ids fill slots 1 to 6. The constructor passes the slots in the
     * order the base constructor expects, for example slot 6 (amount) first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invoice_state_iv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.next_icon, 5);
        sViewsWithIds.put(R.id.amount, 6);
    }


    public InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        // Stores this binding on the root so the library can look it up later from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
                // With no observed fields there is only one bit to set; any nonzero value makes
                // hasPendingBindings report work.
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
        // No observable fields are registered, since the local field count passed to super is 0,
        // so every change notice is declined.
        return false;
    }
}
