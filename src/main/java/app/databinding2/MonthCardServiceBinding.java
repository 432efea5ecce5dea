/*
 * Binds the monthly card service page. A 37-slot map places the included title layout at slot 1
 * and 35 plain views at slots 2 to 36. Each instance maps its root into that array and passes the
 * views to ParkingOrderDetailBinding in the parent's parameter order. Rebind state lives in
 * mDirtyFlags, which full invalidations and changes from the included binding both mark.
 * executeBindings clears the mask and then runs the included binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class MonthCardServiceBinding extends ParkingOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 37 equals the highest slot index, 36, plus one, and matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Pairs the layout name title_layout with slot 1 and its layout resource; the ids added
        // next continue from slot 2.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.service_page_lr, 2);
        sViewsWithIds.put(R.id.month_card_detail_scrollview, 3);
        sViewsWithIds.put(R.id.month_card_detail_ll, 4);
        sViewsWithIds.put(R.id.parking_icon_iv, 5);
        sViewsWithIds.put(R.id.parking_ll, 6);
        sViewsWithIds.put(R.id.parking_name_tv, 7);
        sViewsWithIds.put(R.id.parking_type_tv, 8);
        sViewsWithIds.put(R.id.distance_address_tv, 9);
        sViewsWithIds.put(R.id.service_provider_tip_tv, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.input_car_num_tip_tv, 12);
        sViewsWithIds.put(R.id.choose_car_tv, 13);
        sViewsWithIds.put(R.id.car_color_icon_iv, 14);
        sViewsWithIds.put(R.id.input_car_num_rl, 15);
        sViewsWithIds.put(R.id.have_bought_service_tip_tv, 16);
        sViewsWithIds.put(R.id.month_service_rv, 17);
        sViewsWithIds.put(R.id.service_time_limit_tv, 18);
        sViewsWithIds.put(R.id.park_time_frame_tv, 19);
        sViewsWithIds.put(R.id.park_once_time_ll, 20);
        sViewsWithIds.put(R.id.park_once_time_tv, 21);
        sViewsWithIds.put(R.id.park_total_time_ll, 22);
        sViewsWithIds.put(R.id.park_total_time_tv, 23);
        sViewsWithIds.put(R.id.service_start_time, 24);
        sViewsWithIds.put(R.id.service_end_time, 25);
        sViewsWithIds.put(R.id.month_service_fix_mode_tip_ll, 26);
        sViewsWithIds.put(R.id.service_describe_ll, 27);
        sViewsWithIds.put(R.id.month_card_service_describe, 28);
        sViewsWithIds.put(R.id.bottom_rl, 29);
        sViewsWithIds.put(R.id.buy_btn, 30);
        sViewsWithIds.put(R.id.amount_tv, 31);
        sViewsWithIds.put(R.id.service_amount_tv, 32);
        sViewsWithIds.put(R.id.discount_amount, 33);
        sViewsWithIds.put(R.id.keybroad_rl, 34);
        sViewsWithIds.put(R.id.no_result_rl, 35);
        sViewsWithIds.put(R.id.no_service_iv, 36);
    }

    /**
     * Being an instance field, its place after the static block has no effect; the constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    public MonthCardServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private MonthCardServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order, so each cast must match
        // the view at its slot. For example, slot 30 (buy_btn) is the Button, slot 0 is the root
        // RelativeLayout and slot 1, the included toolbar binding, is passed last. A local field
        // count of 1 gives one observed field.
        super(bindingComponent, root, 1, (LinearLayout) bindings[31], (RelativeLayout) bindings[29], (Button) bindings[30], (ImageView) bindings[14], (TextView) bindings[13], (TextView) bindings[33], (TextView) bindings[9], (TextView) bindings[16], (RelativeLayout) bindings[15], (TextView) bindings[12], (RelativeLayout) bindings[34], (View) bindings[11], (LinearLayout) bindings[4], (ScrollView) bindings[3], (TextView) bindings[28], (LinearLayout) bindings[26], (RecyclerView) bindings[17], (RelativeLayout) bindings[35], (ImageView) bindings[36], (LinearLayout) bindings[20], (TextView) bindings[21], (TextView) bindings[19], (LinearLayout) bindings[22], (TextView) bindings[23], (ImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[0], (TextView) bindings[32], (LinearLayout) bindings[27], (TextView) bindings[25], (RelativeLayout) bindings[2], (TextView) bindings[10], (TextView) bindings[24], (TextView) bindings[18], (ToolbarBinding) bindings[1]);
        // Clears the plain tag of the inherited field contactLayout after mapping; setRootTag then
        // attaches this binding to root.
        this.contactLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 stays separate from bit 1, which onChangeServiceModel sets, so the mask records a
            // full invalidation apart from a change in the included binding.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated with this one, so both bind again on the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this object's lock is released; pending work in the included layout counts
        // as pending here.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; false means the id was not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeServiceModel((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeServiceModel(BaseToolbarBinding ServiceModel, int fieldId) {
        // fieldId 0 sets bit 1 and returns true, which asks the framework to rebind; any other id
        // leaves the mask unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock, so a change that arrives during the pass sets fresh bits for
            // the next one.
            this.mDirtyFlags = 0L;
        }
        // The page binds no expressions of its own, so the pass consists of executing the included
        // title binding.
        executeBindingsOn(this.includedLayout);
    }
}
