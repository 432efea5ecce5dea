/*
 * Binds a payment order screen: amounts, car number, a pay-way area with its RecyclerView and
 * empty text, a buy bar with the pay button, and title_layout included as a toolbar. Thirteen
 * slots are mapped, the include at 1 and the id views at 2 to 12, and the private constructor
 * forwards them to OrderDetailBaseBinding2 in that class's parameter order. Dirty flags cover full
 * invalidation (0x2) and toolbar changes (0x1), and invalidation, pending checks and bind passes
 * all reach into the inherited titleLayout binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class PayOrderBinding extends OrderDetailBaseBinding2  {

    /**
     * Thirteen entries, the same slot count mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs the include name title_layout with slot 1 and R.layout.title_layout; the id puts
        // that follow extend the returned table.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes
                ,0
                , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.handsel_tv, 4);
        sViewsWithIds.put(R.id.car_num_tv, 5);
        sViewsWithIds.put(R.id.pay_amount_tv, 6);
        sViewsWithIds.put(R.id.pay_way_rl, 7);
        sViewsWithIds.put(R.id.pay_way_line_view, 8);
        sViewsWithIds.put(R.id.recycle_pay_way, 9);
        sViewsWithIds.put(R.id.no_pay_way_tv, 10);
        sViewsWithIds.put(R.id.buy_rl, 11);
        sViewsWithIds.put(R.id.pay_btn, 12);
    }
    // views
    public final RelativeLayout root;

    public PayOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PayOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the included toolbar binding, is passed sixth, between handsel_tv and
        // no_pay_way_tv; casts follow the base parameters, not slot numbers.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (View) bindings[8]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[9]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the toolbar flag is moot once titleLayout is
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts here because executeBindings is where it runs.
        if (titleLayout.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChanged(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Keeps any pending 0x2 and reports the change as handled; other field ids
                    // return false.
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
            // Read and clear happen under one lock, so a flag raised later is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
