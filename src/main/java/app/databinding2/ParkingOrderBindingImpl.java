/*
 * Binding for the parking order layout: 24 slots, with an included title layout at slot 1 and 22
 * id-mapped views at slots 2 to 23. It feeds those views to ParkingRecordBinding in that class's
 * parameter order and keeps the root here. With no expressions of its own, its rebind work is
 * forwarding to the title binding at titleLayout. A change reported on that binding sets bit 0x1,
 * and a full invalidate sets 0x2.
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

public class ParkingOrderBindingImpl extends ParkingRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        int i = 24;
        // The include table has 24 slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(i);
        // One include: tag title_layout in slot 1, inflated from R.layout.title_layout, with
        // parent index 0 also passed to storeBindingArrays.
        String[] includes = {"title_layout"};
        int[] layouts = {1};
        int[] ids = {R.layout.title_layout};
        // The returned map then receives ids for slots 2 to 23, one slot each.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes,0,includes,layouts,ids);
        sViewsWithIds.put(R.id.rl_park_info,2);
        sViewsWithIds.put(R.id.parking_icon_iv,3);
        sViewsWithIds.put(R.id.parking_ll,4);
        sViewsWithIds.put(R.id.parking_name_tv,5);
        sViewsWithIds.put(R.id.parking_type_tv,6);
        sViewsWithIds.put(R.id.distance_address_tv,7);
        sViewsWithIds.put(R.id.ll_service_info,8);
        sViewsWithIds.put(R.id.tv_carnum,9);
        sViewsWithIds.put(R.id.tv_selected_service_lable,10);
        sViewsWithIds.put(R.id.tv_service_name,11);
        sViewsWithIds.put(R.id.tv_service_amount,12);
        sViewsWithIds.put(R.id.tv_start_time,13);
        sViewsWithIds.put(R.id.tv_end_time,14);
        sViewsWithIds.put(R.id.tv_service_fee_amount,15);
        sViewsWithIds.put(R.id.tv_total_amount,16);
        sViewsWithIds.put(R.id.tv_pay_amount,17);
        sViewsWithIds.put(R.id.pay_way_rl,18);
        sViewsWithIds.put(R.id.pay_way_line_view,19);
        sViewsWithIds.put(R.id.recycle_pay_way,20);
        sViewsWithIds.put(R.id.no_pay_way_tv,21);
        sViewsWithIds.put(R.id.bottom_btn_rl,22);
        sViewsWithIds.put(R.id.pay_btn,23);
    }
    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ParkingOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 24 must match the table above and the largest index cast below, 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ParkingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so indices are not sequential;
        // bindings[22], the bottom button row, comes first. One local field is reserved for the
        // title binding.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[7]
                , (ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[21]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (View) bindings[19]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[20]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
        );
        // Slot 0 is the tagged root, kept only in this class with its tag cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, routed to onChangeTitleBar; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar( (ToolbarBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title binding's pending work every pass, whatever this binding's own bits are.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title binding keeps this screen pending too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, and set before the child is invalidated and the rebind
                // requested.
                dirtyFlags = 0x2L;
        }
        // Invalidating the title binding here makes it dirty when executeBindingsOn reaches it.
        titleLayout.invalidateAll();
        requestRebind();
    }
    public final boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
        // Only fieldId 0, a whole-object change, marks 0x1; other ids return false and trigger
        // nothing.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
