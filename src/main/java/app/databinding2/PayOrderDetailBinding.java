/*
 * Binds the payment order detail layout: mapBindings fills 24 slots (the root at 0, the
 * title_layout header at 1 and 22 IDs at 2 to 23). The constructor passes them to
 * PayOrderDetailBaseBinding in the base class's parameter order. No variables are bound, so
 * executeBindings only forwards to the header. dirtyFlags is the mutable state, changed under the
 * object's lock by invalidateAll, onChangeHeader and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class PayOrderDetailBinding extends PayOrderDetailBaseBinding  {

    /**
     * 24 entries, one per slot from 0 to 23.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Puts title_layout at slot 1 under root slot 0; the returned map receives the ID entries
     * below.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes
                                                      , 0
                                                      , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    // bit 0: header binding changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    static {
        // Each number becomes the bindings index cast in the constructor; for example company_name
        // at 2 is bindings[2].
        viewsWithIds.put(R.id.company_name, 2);
        viewsWithIds.put(R.id.amount, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.status_tip, 5);
        viewsWithIds.put(R.id.status, 6);
        viewsWithIds.put(R.id.product_tip, 7);
        viewsWithIds.put(R.id.product, 8);
        viewsWithIds.put(R.id.mch_info_tip, 9);
        viewsWithIds.put(R.id.mch_info, 10);
        viewsWithIds.put(R.id.pay_time_tip, 11);
        viewsWithIds.put(R.id.pay_time, 12);
        viewsWithIds.put(R.id.pay_type_tip, 13);
        viewsWithIds.put(R.id.pay_type, 14);
        viewsWithIds.put(R.id.order_id_ly, 15);
        viewsWithIds.put(R.id.order_id_tip, 16);
        viewsWithIds.put(R.id.order_id, 17);
        viewsWithIds.put(R.id.mch_id_ly, 18);
        viewsWithIds.put(R.id.mch_id_tip, 19);
        viewsWithIds.put(R.id.mch_id, 20);
        // The refund id row takes slots 21 to 23: refund_id_ly, refund_tip and refund_id.
        viewsWithIds.put(R.id.refund_id_ly, 21);
        viewsWithIds.put(R.id.refund_tip, 22);
        viewsWithIds.put(R.id.refund_id, 23);
    }

    public PayOrderDetailBinding(
        DataBindingComponent bindingComponent
            , View root) {
        // One pass over the view tree yields the 24 slots; an ID that is not found leaves null in
        // its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds ));
    }

    private PayOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: amount (slot 3) before companyName (slot 2), then
        // line at 4, mchId at 20 and so on, with the header last as bindings[1]. One observed
        // field slot is reserved for that header.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4],
                (TextView) bindings[20], (RelativeLayout) bindings[18], (TextView) bindings[19],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[17],
                (RelativeLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[23], (RelativeLayout) bindings[21],
                (TextView) bindings[22], (TextView) bindings[6], (TextView) bindings[5],
                (ToolbarBinding) bindings[1]);
        // Slot 0 is the root RelativeLayout.
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag, after which setRootTag binds the root view to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass with bit 1 set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Only local field 0, the header, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock, so a change that arrives during the pass
            // survives for the next one.
            this.dirtyFlags = 0L;
        }
        // Nothing in this layout is bound directly; the header's pending bindings run here.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as its own bits are set; otherwise the header's state decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops any pending bit 0. Invalidating the header before requestRebind
            // makes the next pass rebind the header too.
            dirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHeader(ToolbarBinding headerBinding, int fieldId) {
        // A header change with fieldId 0 sets bit 0 and returns true; for example, after
        // invalidateAll, 0x2 becomes 0x3. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
