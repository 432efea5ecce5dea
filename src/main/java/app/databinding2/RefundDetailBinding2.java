/*
 * Binds a refund detail screen with car, park, time, amount, discount, payment and order id views,
 * a refund layout and title_layout included as a toolbar. The layout maps to 25 slots, 0 the root,
 * 1 the include, 2 to 24 the id views, and the private constructor hands them to
 * ParkDetailBaseBinding in that class's parameter order. The dirty flags cover full invalidation
 * (0x2) and toolbar changes (0x1), and invalidation, pending checks and bind passes each reach
 * into the inherited includedDetail binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class RefundDetailBinding2 extends ParkDetailBaseBinding  {

    /**
     * 25 entries, equal to the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes
                ,0
                , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Each slot must match a cast below, e.g. platform_discount_item at 14 and
        // coupon_discount_item at 15 are both FeeDiscountItemLayout, so swapping them would still
        // compile.
        sViewsWithIds.put(R.id.item_ly, 2);
        sViewsWithIds.put(R.id.car_num_tv, 3);
        sViewsWithIds.put(R.id.car_color_icon_iv, 4);
        sViewsWithIds.put(R.id.check_invoice_tv, 5);
        sViewsWithIds.put(R.id.parkname_lable, 6);
        sViewsWithIds.put(R.id.park_name_tv, 7);
        sViewsWithIds.put(R.id.park_type_tv, 8);
        sViewsWithIds.put(R.id.precontract_start_time_tv, 9);
        sViewsWithIds.put(R.id.retention_time_tv, 10);
        sViewsWithIds.put(R.id.amount_tv, 11);
        sViewsWithIds.put(R.id.discount_ly, 12);
        sViewsWithIds.put(R.id.discount_list, 13);
        sViewsWithIds.put(R.id.platform_discount_item, 14);
        sViewsWithIds.put(R.id.coupon_discount_item, 15);
        sViewsWithIds.put(R.id.pay_amount_tv, 16);
        sViewsWithIds.put(R.id.amount_tip, 17);
        sViewsWithIds.put(R.id.discount_amount, 18);
        sViewsWithIds.put(R.id.contact_tel, 19);
        sViewsWithIds.put(R.id.pay_type_tv, 20);
        sViewsWithIds.put(R.id.pay_time_tv, 21);
        sViewsWithIds.put(R.id.order_id_tip, 22);
        sViewsWithIds.put(R.id.order_id_tv, 23);
        sViewsWithIds.put(R.id.refund_layout, 24);
    }
    // views
    public final LinearLayout root;

    public RefundDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RefundDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ParkDetailBaseBinding's parameters: amount_tip at 17 comes first, the
        // refund layout at 24 is second to last, and the toolbar at slot 1 is last.
        super(bindingComponent, root, 1
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (FeeDiscountItemLayout) bindings[15]
                , (TextView) bindings[18]
                , (ListView) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (FeeDiscountItemLayout) bindings[14]
                , (TextView) bindings[9]
                , (DetailRefundLayout) bindings[24]
                , (TextView) bindings[10]
                , (ToolbarBinding) bindings[1]);
        // The root is the LinearLayout at slot 0; its tag is cleared, then the View parameter is
        // tagged with this binding under the library's dataBinding id.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run, so the all-ones start value gives way to 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which the next line covers by invalidating
                // includedDetail as well.
                mDirtyFlags = 0x2L;
        }
        includedDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includedDetail keeps this binding pending, since this binding's pass is
        // what runs it.
        if (includedDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the toolbar include; other ids fall
                // through to false.
                return onIncludeChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChanged(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // OR keeps any 0x2 already set; true reports the change as taken.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so one raised afterwards waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedDetail);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
