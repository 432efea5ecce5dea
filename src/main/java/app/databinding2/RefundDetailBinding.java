/*
 * Binds the refund detail screen: twenty views found by id, plus the title bar as an included
 * binding. Construction fills a 23-slot array and passes it, cast slot by slot, to the base class.
 * Every state call on this binding reaches the included binding kept in bottomButtonBinding too.
 * invalidateAll marks both dirty, hasPendingBindings reports either one pending, and
 * executeBindings clears its own flag before running the child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.preferences.DetailRefundLayout;

import com.zaltelin.R;

/**
 * Binding of activity_in_road_month_card_fee_detail: the views of RefundDetailBaseBinding, found
 * by their ids and the title bar include. The layout binds no expressions, so a rebind only runs
 * the included bindings.
 */
public class RefundDetailBinding extends RefundDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Covers all 23 slots. Slot 0, the root, holds the include: title_layout goes into slot
        // 20, which is why the id map below skips 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{20}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_title_tv, 1);
        sViewsWithIds.put(R.id.refund_amount_layout, 2);
        sViewsWithIds.put(R.id.refund_amount_tv, 3);
        sViewsWithIds.put(R.id.refund_fee_layout, 4);
        sViewsWithIds.put(R.id.refund_fee_tv, 5);
        sViewsWithIds.put(R.id.refund_time_tv, 6);
        sViewsWithIds.put(R.id.refund_car_num_tv, 7);
        sViewsWithIds.put(R.id.refund_state_layout, 8);
        sViewsWithIds.put(R.id.refund_state_tv, 9);
        sViewsWithIds.put(R.id.refund_title_layout, 10);
        sViewsWithIds.put(R.id.refund_reason_tv, 11);
        sViewsWithIds.put(R.id.refund_note_tv, 12);
        sViewsWithIds.put(R.id.refund_date_tv, 13);
        sViewsWithIds.put(R.id.refund_pay_way_tv, 14);
        sViewsWithIds.put(R.id.refund_order_no_tv, 15);
        sViewsWithIds.put(R.id.refund_total_tv, 16);
        sViewsWithIds.put(R.id.refund_layout, 17);
        sViewsWithIds.put(R.id.refund_reason_layout, 18);
        sViewsWithIds.put(R.id.refund_desc_tv, 19);
        sViewsWithIds.put(R.id.refund_footer_layout, 21);
        sViewsWithIds.put(R.id.refund_footer_tv, 22);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to 0x2, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public RefundDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 to 19 and 21 to 22 are the mapped views, and 20 is the title bar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 17 is cast to DetailRefundLayout, and slot 20 to ToolbarBinding, because the
        // include holds a binding rather than a view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[8], (TextView) bindings[9], (RelativeLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (DetailRefundLayout) bindings[17], (RelativeLayout) bindings[18], (TextView) bindings[19], (ToolbarBinding) bindings[20], (RelativeLayout) bindings[21], (TextView) bindings[22]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. Any non-zero value is enough for
            // hasPendingBindings to return true.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its bindings rerun with this screen's.
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the title bar is, even after this binding's own flag is
        // cleared.
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared, so the title bar updates in the same pass as this
        // binding.
        executeBindingsOn(bottomButtonBinding);
    }
}
