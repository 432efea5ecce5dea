/*
 * Binds a pay-way layout into AbstractMonthCardDetailBinding. mapBindings fills a 17-slot array
 * with the root, the included title layout and 15 views found by id, and the private constructor
 * passes them to the superclass, which keeps them as fields. There are no variables or expressions
 * here. A change reported by the toolbar binding sets a dirty bit, and each binding pass clears
 * the bits and rebinds titleLayout, while invalidateAll marks both this binding and titleLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class PayWayBinding extends AbstractMonthCardDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            =     new ViewDataBinding.IncludedLayouts(
            17);
    /**
     * Slot 1 is the title_layout include and slots 2 to 16 come from the ids below, so each slot
     * from 1 to 16 has a source.
     */
    public static final SparseIntArray sViewsWithIds
            =     CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        sViewsWithIds.put(R.id.container_ll, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.catagory_des_tv, 4);
        sViewsWithIds.put(R.id.car_color_icon_iv, 5);
        sViewsWithIds.put(R.id.car_num_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.count_tv, 8);
        sViewsWithIds.put(R.id.amount_tip_tv, 9);
        sViewsWithIds.put(R.id.amount_tv, 10);
        sViewsWithIds.put(R.id.pay_way_rl, 11);
        sViewsWithIds.put(R.id.pay_way_line_view, 12);
        sViewsWithIds.put(R.id.recycle_pay_way, 13);
        sViewsWithIds.put(R.id.none_pay_type_tv, 14);
        sViewsWithIds.put(R.id.buy_rl, 15);
        sViewsWithIds.put(R.id.pay_btn, 16);
    }
    public final RelativeLayout mRootLayout;

    public PayWayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PayWayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: pay_btn is slot 16, passed twelfth as payBtn; amount_tv is slot 10,
        // passed second as amountTv; slot 9 (amount_tip_tv) goes first, into amountTipTv.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[15]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (View) bindings[12]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[13]
                , (ToolbarBinding) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Tags the root with this binding, then sets bit 0x2, invalidates titleLayout and
        // schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the toolbar binding sets bit 0x1 and returns true, which schedules a rebind;
     * other ids return false.
     */
    public final boolean onChangeViewModel(ToolbarBinding ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // titleLayout is the superclass field set from slot 1; the flags are cleared but not
        // inspected, so every pass rebinds it.
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in titleLayout also counts as pending here.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

}
