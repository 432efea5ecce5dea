/*
 * Concrete binding for a card recharge layout, built on MyParkingCardItemBinding. A static table
 * assigns ten view ids to slots 1 through 10, and mapBindings fills an eleven-slot array from the
 * inflated root. The private constructor hands ten of those views to the superclass and keeps slot
 * 0 as the root. There are no variables or observed fields, so invalidateAll just marks the
 * binding dirty and a binding pass just clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zaltelin.R;

public class CardRechargeBinding extends MyParkingCardItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.pay_card_name_tv, 2);
        sViewsWithIds.put(R.id.car_id_tv, 3);
        sViewsWithIds.put(R.id.company_name_tv, 4);
        sViewsWithIds.put(R.id.recharge_btn, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.pay_record_tv, 7);
        sViewsWithIds.put(R.id.amount_tv, 8);
        sViewsWithIds.put(R.id.amount_tip_tv, 9);
        sViewsWithIds.put(R.id.check_offline_card_tv, 10);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public CardRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers the root in slot 0 plus the ten mapped ids. Adding a view means
        // raising this count along with the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments run in alphabetical order of view id, not slot order. For example,
        // amount_tip_tv is slot 9, amount_tv is slot 8, car_id_tv is slot 3, line_view is slot 6
        // as a plain View, recharge_btn is slot 5 as a Button and top_layout is slot 1. Each index
        // must match that id's entry in sViewsWithIds.
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (View) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (Button) bindings[5],
                (RelativeLayout) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view that mapBindings read while building the array.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change flagged after the clear is kept for
        // the next pass.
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
