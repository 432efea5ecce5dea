/*
 * Binds a detail layout whose views are found by id, plus one included title layout held as a
 * ToolbarBinding, and re-exposes five inherited text views under new field names. Construction
 * maps the view tree into 14 slots, passes them to ParkDetailBinding2 in its constructor's order,
 * then marks everything dirty. Dirty state lives in mDirtyFlags under the object's lock, while
 * invalidateAll, hasPendingBindings and executeBindings also pass through to viewModel so the
 * included binding stays in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CarIdentificationBindingImpl extends ParkDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Describes one included layout, title_layout, inside the root at slot 0 and stored at
        // slot 1; the returned map then receives the plain id-to-slot entries.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.identification_tip_layout, 2);
        sViewsWithIds.put(R.id.car_num_color_v, 3);
        sViewsWithIds.put(R.id.car_num_tv, 4);
        sViewsWithIds.put(R.id.car_identification_flag_tv, 5);
        sViewsWithIds.put(R.id.identification_tip_tv, 6);
        sViewsWithIds.put(R.id.car_num_color_icon_iv, 7);
        sViewsWithIds.put(R.id.year_parking_num_tv, 8);
        sViewsWithIds.put(R.id.in_road_parking_num_tv, 9);
        sViewsWithIds.put(R.id.other_park_parking_num_tv, 10);
        sViewsWithIds.put(R.id.parking_record_identification_tip_tv, 11);
        sViewsWithIds.put(R.id.year_parking_fee_num_tv, 12);
        sViewsWithIds.put(R.id.year_parking_fee_amount_tv, 13);
    }
    public final LinearLayout mRootLayout;
    /** The counts of the year's parking records and payments, as CarDetailActivity's helpers name them. */
    public final TextView totalCountView;
    public final TextView insideCountView;
    public final TextView outsideCountView;
    public final TextView payCountText;
    public final TextView totalFeeText;

    public CarIdentificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an Object array of 14 views and included
        // bindings, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarIdentificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that onFieldChange handles as case 0; the
        // casts must follow ParkDetailBinding2's parameter order, e.g. slot 1, title_layout, goes
        // in as the ToolbarBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // These fields alias views the superclass already stores as tipTv, priceTv, durationTv,
        // tipDescTv and feeTv, so both names refer to the same TextView.
        this.totalCountView = tipTv;
        this.insideCountView = priceTv;
        this.outsideCountView = durationTv;
        this.payCountText = tipDescTv;
        this.totalFeeText = feeTv;
        this.mRootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing, so a pending 0x1 from onCarPlateChanged is replaced;
            // any non-zero value keeps hasPendingBindings true until executeBindings.
            mDirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true when only the
        // title layout is dirty.
        if (viewModel.hasPendingBindings()) {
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
        // Slot 0 is the only observable slot; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onCarPlateChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCarPlateChanged(ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Reading and clearing under one lock keeps a flag set by another thread right after the
        // read for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewModel);
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
