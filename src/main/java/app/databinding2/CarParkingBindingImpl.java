/*
 * Builds the CarParkingBinding for a layout with no variables or observables, so every view is
 * found by id and none carries an expression. The constructor maps the tree into 29 slots, passes
 * them positionally to the superclass, tags the root and marks everything dirty. The remaining
 * methods only keep mDirtyFlags consistent: invalidateAll sets it, hasPendingBindings tests it,
 * executeBindings clears it, and setVariable and onFieldChange return false for every input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CarParkingBindingImpl extends CarParkingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 28; slot 0 holds the root, which mapBindings fills without an id
        // entry.
        sViewsWithIds.put(R.id.car_parking_rl, 1);
        sViewsWithIds.put(R.id.left_space_view, 2);
        sViewsWithIds.put(R.id.car_id_ll, 3);
        sViewsWithIds.put(R.id.car_license, 4);
        sViewsWithIds.put(R.id.switch_car_tv, 5);
        sViewsWithIds.put(R.id.idendity_state_tv, 6);
        sViewsWithIds.put(R.id.park_name, 7);
        sViewsWithIds.put(R.id.check_full_park_name_tv, 8);
        sViewsWithIds.put(R.id.parking_state_tv, 9);
        sViewsWithIds.put(R.id.parking_record_image_rl, 10);
        sViewsWithIds.put(R.id.parking_record_image_iv, 11);
        sViewsWithIds.put(R.id.check_parking_records_tv, 12);
        sViewsWithIds.put(R.id.record_detail_rl, 13);
        sViewsWithIds.put(R.id.single_parking_fee_rl, 14);
        sViewsWithIds.put(R.id.entrance_time_tv, 15);
        sViewsWithIds.put(R.id.parking_duration, 16);
        sViewsWithIds.put(R.id.merge_arrearage_fee_rl, 17);
        sViewsWithIds.put(R.id.arrearage_count_tv, 18);
        sViewsWithIds.put(R.id.arrearage_fee_detail_tv, 19);
        sViewsWithIds.put(R.id.amount_layout, 20);
        sViewsWithIds.put(R.id.parking_fee, 21);
        sViewsWithIds.put(R.id.parking_fee_type_tv, 22);
        sViewsWithIds.put(R.id.self_pay_confirming_tv, 23);
        sViewsWithIds.put(R.id.loading_pb, 24);
        sViewsWithIds.put(R.id.pay_tip_tv, 25);
        sViewsWithIds.put(R.id.question_order_tv, 26);
        sViewsWithIds.put(R.id.none_record_tv, 27);
        sViewsWithIds.put(R.id.check_parking_records2_tv, 28);
    }
    public final RelativeLayout mRootLayout;

    public CarParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count, one more than the highest index 28; adding an id needs a new index
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CarParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered; arguments are cast by slot
        // in the superclass's parameter order, e.g. R.id.amount_layout maps to 20, so bindings[20]
        // becomes amountLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving the view's tag free.
        this.mRootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, standing for every view.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock so a flag set concurrently is not lost between
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
