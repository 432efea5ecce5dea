/*
 * Binds a refund detail layout of seven text views under a root LinearLayout into
 * ListItemDetailRefundBinding; it has no variables, observed fields or expressions, so a binding
 * pass only clears its dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class RefundDetailBinding3 extends ListItemDetailRefundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            =     null;
    public static final SparseIntArray sViewsWithIds
            =     new SparseIntArray();
    static {
        // Ids fill slots 1 to 7, and slot 0 is read as mRootLayout, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refund_type, 1);
        sViewsWithIds.put(R.id.refund_time, 2);
        sViewsWithIds.put(R.id.order_id_tip, 3);
        sViewsWithIds.put(R.id.refund_amount, 4);
        sViewsWithIds.put(R.id.refund_id, 5);
        sViewsWithIds.put(R.id.refund_status_tip, 6);
        sViewsWithIds.put(R.id.refund_status, 7);
    }
    public final LinearLayout mRootLayout;

    public RefundDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefundDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: slot 3 (order_id_tip)
        // first and slot 1 (refund_type) last. The local field count of 0 matches an onFieldChange
        // that handles nothing.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Tags the root with this binding, then sets bit 0x1 so hasPendingBindings reports true
        // until the first pass.
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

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
        // The captured flags are discarded, since there are no views to write.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
