/*
 * Binds the settlement screen, which has 22 plain views and an included title_layout whose
 * ToolbarBinding sits in slot 1. The public constructor asks mapBindings for 24 slots. The private
 * one casts slots 1 to 23 into SettlementBaseBinding's arguments and keeps slot 0, the root, as
 * mRoot. The included binding is the only observed field: its changes arrive as local field 0 and
 * set bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears the flags and runs the
 * child's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.widget.MostMeasureListView;

public class SettlementBinding extends SettlementBaseBinding {

    /**
     * Sized 24 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Pairs the include named title_layout with slot 1 under the root slot 0. The returned id map
     * is then filled with slots 2 to 23.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout}
    );
    static {
        // Each id needs its own slot below 24. A new view needs a new slot, a larger count in both
        // places and a matching cast below.
        sViewsWithIds.put(R.id.content_sv, 2);
        sViewsWithIds.put(R.id.parking_record_ll, 3);
        sViewsWithIds.put(R.id.car_num_tv, 4);
        sViewsWithIds.put(R.id.car_color_icon_iv, 5);
        sViewsWithIds.put(R.id.idendity_state_tv, 6);
        sViewsWithIds.put(R.id.parking_records_switch_tv, 7);
        sViewsWithIds.put(R.id.parking_records_lv, 8);
        sViewsWithIds.put(R.id.fee_amout_rl, 9);
        sViewsWithIds.put(R.id.fee_amout_tv, 10);
        sViewsWithIds.put(R.id.discount_amout_rl, 11);
        sViewsWithIds.put(R.id.discount_amout_tv, 12);
        sViewsWithIds.put(R.id.coupon_layout, 13);
        sViewsWithIds.put(R.id.coupon_arrow_iv, 14);
        sViewsWithIds.put(R.id.coupon_value_tv, 15);
        sViewsWithIds.put(R.id.coupon_count_tv, 16);
        sViewsWithIds.put(R.id.discounted_fee_amout_tv, 17);
        sViewsWithIds.put(R.id.pay_way_rl, 18);
        sViewsWithIds.put(R.id.pay_way_line_view, 19);
        sViewsWithIds.put(R.id.recycle_pay_way, 20);
        sViewsWithIds.put(R.id.none_pay_type_tv, 21);
        sViewsWithIds.put(R.id.bottom_btn_rl, 22);
        sViewsWithIds.put(R.id.pay_btn, 23);
    }

    public SettlementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed to this constructor.
    private SettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order. For example, bindings[22] (bottom_btn_rl)
        // comes first, and bindings[6], mapped from R.id.idendity_state_tv, becomes
        // identityStateTv.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[22]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ScrollView) bindings[2]
                , (ImageView) bindings[14]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[3]
                , (MostMeasureListView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (View) bindings[19]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[20]
                , (ToolbarBinding) bindings[1]
        );
        // Clears the root's binding tag and then stores this binding on the root view.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a change in the included toolbar and bit 0x2 a full invalidation. After the
     * constructor's invalidateAll the value is 2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mRoot;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar counts as pending here.
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind schedules this binding's executeBindings.
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeBottomButton(ToolbarBinding BottomButton, int fieldId) {
        // fieldId 0 is a whole-object change: it sets bit 0x1, and returning true makes
        // ViewDataBinding request a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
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
        // Local field 0 is the included toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButton((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a mark made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run on every pass, whatever flags were taken.
        ViewDataBinding.executeBindingsOn(this.bottomButtonBinding);
    }
}
