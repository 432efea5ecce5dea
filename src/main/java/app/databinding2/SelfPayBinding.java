/*
 * Binds the self-pay parking detail layout by collecting 31 view slots with mapBindings and
 * passing them in positional order to AbstractParkingDetailBinding. Slot 0 is the root
 * RelativeLayout and slot 1 is the included title_layout. A dirty-bit mask records rebind needs:
 * 0x1 for changes from the included ToolbarBinding and 0x2 for invalidateAll. The binding held in
 * viewModel is invalidated, polled and executed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

/**
 * SelfPayBinding Binding class
 */
public class SelfPayBinding extends AbstractParkingDetailBinding {

    /**
     * The slot count 31 must equal the count passed to mapBindings; this is declared before
     * viewIdMap so it is initialised when storeBindingArrays receives it.
     */
    public static final ViewDataBinding.IncludedLayouts
            includes = new ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray viewIdMap =
            CommonUtils.storeBindingArrays(SelfPayBinding.includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    /**
     * The initial all-bits value is replaced with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.container_ll, 3);
        viewIdMap.put(R.id.change_catagory_tv, 4);
        viewIdMap.put(R.id.product_info_ll, 5);
        viewIdMap.put(R.id.product_name_tv, 6);
        viewIdMap.put(R.id.service_period_rl, 7);
        viewIdMap.put(R.id.service_period_tip_tv, 8);
        viewIdMap.put(R.id.service_period_count_tv, 9);
        viewIdMap.put(R.id.park_time_rl, 10);
        viewIdMap.put(R.id.park_time_tip_tv, 11);
        viewIdMap.put(R.id.park_time_rv, 12);
        viewIdMap.put(R.id.product_des_rl, 13);
        viewIdMap.put(R.id.product_des_tip_tv, 14);
        viewIdMap.put(R.id.product_des_tv, 15);
        viewIdMap.put(R.id.input_car_num_tip_tv, 16);
        viewIdMap.put(R.id.choose_car_tv, 17);
        viewIdMap.put(R.id.car_color_icon_iv, 18);
        viewIdMap.put(R.id.input_car_num_layout, 19);
        viewIdMap.put(R.id.date_tv, 20);
        viewIdMap.put(R.id.valide_time_tv, 21);
        viewIdMap.put(R.id.error_tip_tv, 22);
        viewIdMap.put(R.id.keboard_space_rl, 23);
        viewIdMap.put(R.id.bottom_space_view, 24);
        viewIdMap.put(R.id.pay_ll, 25);
        viewIdMap.put(R.id.amount_ll, 26);
        viewIdMap.put(R.id.amount_tv, 27);
        viewIdMap.put(R.id.select_category_tv, 28);
        viewIdMap.put(R.id.pay_btn, 29);
        viewIdMap.put(R.id.keyboard_container, 30);
    }

    public SelfPayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIdMap));
    }

    private SelfPayBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Each argument is cast from a fixed slot and taken by position, so swapping two TextView
        // or RelativeLayout slots compiles but assigns the wrong views; slot 1 supplies the
        // include's ToolbarBinding.
        super(bindingComponent, root, 1, (LinearLayout) binds[26], (TextView) binds[27], (RelativeLayout) binds[24],
                (ImageView) binds[18], (TextView) binds[4], (TextView) binds[17], (LinearLayout) binds[3],
                (TextView) binds[20], (TextView) binds[22], (RelativeLayout) binds[19], (TextView) binds[16],
                (RelativeLayout) binds[23], (RelativeLayout) binds[30], (RelativeLayout) binds[10],
                (RecyclerView) binds[12], (TextView) binds[11], (Button) binds[29], (RelativeLayout) binds[25],
                (RelativeLayout) binds[13], (TextView) binds[14], (TextView) binds[15], (LinearLayout) binds[5],
                (TextView) binds[6], (NestedScrollView) binds[2], (TextView) binds[28], (TextView) binds[9],
                (RelativeLayout) binds[7], (TextView) binds[8], (ToolbarBinding) binds[1], (TextView) binds[21]);
        // The root slot is kept in this class, and its tag is cleared before setRootTag records
        // this binding on root.
        rootLayout = (RelativeLayout) binds[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, then invalidates the viewModel binding so both rebind on
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the viewModel binding also counts as pending here.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelPakingDetailTopLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelPakingDetailTopLayout(ToolbarBinding modelPakingDetailTopLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and is reported as handled.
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
            // The mask is read and zeroed in one locked step, so a concurrent change is kept for
            // the next pass rather than dropped.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; only the viewModel binding runs its pending
        // bindings.
        ViewDataBinding.executeBindingsOn(viewModel);
    }

}
