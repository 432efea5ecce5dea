/*
 * Concrete binding for a pay card item layout with no variables. The public constructor maps
 * eleven slots, and the private one casts ten of them into CardItemBinding's arguments and keeps
 * slot 0 as the root RelativeLayout. After the root is tagged, the one-bit dirty mask is set.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. setVariable and onFieldChange accept nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class PayCardBinding2 extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten ids in slots 1 to 10. Slot 0 is read as the root layout.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.pay_card_name_tv, 2);
        sViewsWithIds.put(R.id.car_id_tv, 3);
        sViewsWithIds.put(R.id.company_name_tv, 4);
        sViewsWithIds.put(R.id.recharge_btn, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.consume_record_tv, 7);
        sViewsWithIds.put(R.id.amount_lable_tv, 8);
        sViewsWithIds.put(R.id.amount_tv, 9);
        sViewsWithIds.put(R.id.check_offline_card_tv, 10);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true from construction.
     */
    public long mDirtyFlags = -1L;

    public PayCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PayCardBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the base class, not slot numbers: 8, 9, 3, 10, 4, 7, 6, 2, 5, 1.
        // Slot 6 (line_view) is passed as a plain View, slot 5 (recharge_btn) must be a Button and
        // slot 1 (top_layout) a RelativeLayout, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) objects[8], (TextView) objects[9], (TextView) objects[3],
                (TextView) objects[10], (TextView) objects[4], (TextView) objects[7], (View) objects[6],
                (TextView) objects[2], (Button) objects[5], (RelativeLayout) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single dirty bit, set under the instance lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, either -1 or 1, means pending.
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
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the mask under the lock. No view is updated here.
            mDirtyFlags = 0;
        }
    }
}
