/*
 * Binds the arrearage detail layout to typed view fields and has no variables. A static map gives
 * each view id a slot in a ten-entry array, and the public constructor has mapBindings fill that
 * array from the inflated view. The private constructor hands nine of those slots to the
 * superclass and keeps slot 0 as the root. Rebind state lives in mDirtyFlags: invalidateAll sets
 * it and executeBindings clears it, both under the instance lock. There are no variables or
 * observed fields, so setVariable and onFieldChange return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class ArrearageDetailBinding extends OrderDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, stored as mainLayout. The highest slot, 9,
        // is why mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_id_ll, 1);
        sViewsWithIds.put(R.id.car_license_tv, 2);
        sViewsWithIds.put(R.id.idendity_state_tv, 3);
        sViewsWithIds.put(R.id.arrearage_count_tv, 4);
        sViewsWithIds.put(R.id.arrearage_fee_detail_tv, 5);
        sViewsWithIds.put(R.id.amount_layout, 6);
        sViewsWithIds.put(R.id.parking_fee, 7);
        sViewsWithIds.put(R.id.parking_fee_type_tv, 8);
        sViewsWithIds.put(R.id.loading_pb, 9);
    }

    
    public final RelativeLayout mainLayout;
    
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ArrearageDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ArrearageDetailBinding(DataBindingComponent bindingComponent, View view, Object[] verticalBinding) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (amount_layout)
        // comes first and slot 1 (car_id_ll) fourth.
        super(bindingComponent, view, 0
                , (RelativeLayout) verticalBinding[6], (TextView) verticalBinding[4], (TextView) verticalBinding[5], (LinearLayout) verticalBinding[1], (TextView) verticalBinding[2], (TextView) verticalBinding[3], (ProgressBar) verticalBinding[9], (TextView) verticalBinding[7], (TextView) verticalBinding[8]
                );
        this.mainLayout = (RelativeLayout) verticalBinding[0];
        this.mainLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(view) can return
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses, so a plain assignment marks the whole
                // binding dirty.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
        // invalidate is either cleared now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

}
