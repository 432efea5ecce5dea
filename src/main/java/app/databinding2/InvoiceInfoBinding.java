/*
 * Binds the invoice-information form layout by collecting 37 view slots with mapBindings and
 * passing them, cast by slot, to AbstractFormBinding. Slot 2 holds the included title_layout
 * binding. A dirty-bit mask records what needs rebinding: 0x1 for a change in the included
 * ToolbarBinding and 0x2 for invalidateAll. executeBindings only clears the mask and forwards
 * execution to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

import app.util.format.CommonUtils;

/**
 * InvoiceInfoBinding Binding class
 */
public class InvoiceInfoBinding extends AbstractFormBinding {

    /**
     * Declared before viewIdMap so it is already initialised when passed to storeBindingArrays;
     * the slot count 37 must equal the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts
            includes = new ViewDataBinding.IncludedLayouts(37);
    /**
     * The title_layout include is registered at slot 2 of the layout rooted at slot 0; the static
     * block then adds the other view ids at slots 1 and 3 to 36.
     */
    public static final SparseIntArray viewIdMap =
            CommonUtils.storeBindingArrays(InvoiceInfoBinding.includes, 0, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidate; the initial
     * all-bits value is replaced with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InvoiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewIdMap));
    }

    private InvoiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slots are taken strictly by position, and many neighbours share a type (View,
        // LinearLayout, ClearEditText), so a swapped index compiles but wires the wrong view;
        // localFieldCount 1 matches the single local field id 0 in onFieldChange.
        super(bindingComponent, root, 1, (View) binds[36], (View) binds[26], (RadioButton) binds[7],
                (ClearEditText) binds[31], (LinearLayout) binds[30], (ClearEditText) binds[33],
                (LinearLayout) binds[32], (FrameLayout) binds[29], (View) binds[34], (View) binds[1],
                (View) binds[4], (TextView) binds[3], (ClearEditText) binds[19], (LinearLayout) binds[17],
                (View) binds[20], (TextView) binds[18], (ClearEditText) binds[12], (LinearLayout) binds[11],
                (ClearEditText) binds[15], (LinearLayout) binds[13], (FrameLayout) binds[10], (View) binds[16],
                (TextView) binds[14], (EditText) binds[22], (LinearLayout) binds[21], (View) binds[23],
                (RadioButton) binds[8], (RadioGroup) binds[6], (TextView) binds[27], (View) binds[28],
                (RelativeLayout) binds[24], (RelativeLayout) binds[0], (CheckBox) binds[25], (Button) binds[35],
                (ToolbarBinding) binds[2], (LinearLayout) binds[5], (View) binds[9]);
        // Clears this view's tag before setRootTag stores this binding on root.
        bottomRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits; the included binding is invalidated too,
            // because executeBindings runs it through this one.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(ToolbarBinding model, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reading and zeroing in one locked block means a bit set concurrently lands before
            // the read or after the reset, where it stays pending for the next pass.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    static {
        // Each entry maps an R.id view id to its slot in the binds array, and each slot must agree
        // with the cast at that index in the private constructor.
        viewIdMap.put(R.id.input_more_info_layout, 1);
        viewIdMap.put(R.id.invoice_detail_tv, 3);
        viewIdMap.put(R.id.invoice_detail_gap_view, 4);
        viewIdMap.put(R.id.title_type_root_layout, 5);
        viewIdMap.put(R.id.radio_group, 6);
        viewIdMap.put(R.id.company_radio_btn, 7);
        viewIdMap.put(R.id.personal_radio_btn, 8);
        viewIdMap.put(R.id.title_type_root_layout_gap_view, 9);
        viewIdMap.put(R.id.invoice_title_root_frame_layout, 10);
        viewIdMap.put(R.id.invoice_title_company_root_layout, 11);
        viewIdMap.put(R.id.invoice_title_company_edit, 12);
        viewIdMap.put(R.id.invoice_title_personal_root_layout, 13);
        viewIdMap.put(R.id.invoice_title_tv, 14);
        viewIdMap.put(R.id.invoice_title_personal_edit, 15);
        viewIdMap.put(R.id.invoice_title_root_layout_gap_view, 16);
        viewIdMap.put(R.id.invoice_num_root_layout, 17);
        viewIdMap.put(R.id.invoice_num_tv, 18);
        viewIdMap.put(R.id.invoice_num_edit, 19);
        viewIdMap.put(R.id.invoice_num_root_layout_gap_view, 20);
        viewIdMap.put(R.id.more_info_root_layout, 21);
        viewIdMap.put(R.id.more_info_edit, 22);
        viewIdMap.put(R.id.more_info_root_layout_gap_view, 23);
        viewIdMap.put(R.id.remark_car_id, 24);
        viewIdMap.put(R.id.select_car_id, 25);
        viewIdMap.put(R.id.car_id_line, 26);
        viewIdMap.put(R.id.receive_message_tv, 27);
        viewIdMap.put(R.id.receive_message_tv_gap_view, 28);
        viewIdMap.put(R.id.email_address_root_frame_layout, 29);
        viewIdMap.put(R.id.email_address_company_root_layout, 30);
        viewIdMap.put(R.id.email_address_company_edit, 31);
        viewIdMap.put(R.id.email_address_personal_root_layout, 32);
        viewIdMap.put(R.id.email_address_personal_edit, 33);
        viewIdMap.put(R.id.email_address_root_layout_gap_view, 34);
        viewIdMap.put(R.id.submit_btn, 35);
        viewIdMap.put(R.id.all_screen_shade_view, 36);
    }
}
