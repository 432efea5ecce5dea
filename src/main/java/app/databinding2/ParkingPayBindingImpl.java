/*
 * Binds the parking payment layout through 29 slots filled by mapBindings from the static tables:
 * a RelativeLayout root, the title toolbar included at slot 1 and 27 further views. The private
 * constructor casts each slot to its view type in the base class's parameter order. It then sets
 * backTopView itself, because the base constructor does not take that view. One dirty word tracks
 * a full invalidation (0x2) or a toolbar change (0x1); executeBindings clears it and runs the
 * toolbar's bindings, and hasPendingBindings also checks the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParkingPayBindingImpl extends ParkingPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true from field initialisation until the constructor's
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // 29 slots: the root at 0, the title include at 1, and the ids below at 2 to 28, with
        // back_top_view highest at 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

        // The puts are grouped by id name, not by slot. SparseIntArray keys by view id, so order
        // has no effect, but each slot number must appear once and stay below 29.
        sViewsWithIds.put(R.id.amount_money_tv, 19);
        sViewsWithIds.put(R.id.arrearage_record_recycler, 14);
        sViewsWithIds.put(R.id.bottom_bar_layout, 15);
        sViewsWithIds.put(R.id.car_color_icon_iv, 4);
        sViewsWithIds.put(R.id.car_num_layout, 2);
        sViewsWithIds.put(R.id.car_num_line_view, 7);
        sViewsWithIds.put(R.id.car_number_tv, 3);
        sViewsWithIds.put(R.id.change_another_car_btn, 16);
        sViewsWithIds.put(R.id.count_max_num_tv, 9);
        sViewsWithIds.put(R.id.discount_money_layout, 20);
        sViewsWithIds.put(R.id.discount_money_line, 21);
        sViewsWithIds.put(R.id.discount_money_title_tv, 22);
        sViewsWithIds.put(R.id.discount_money_tv, 23);
        sViewsWithIds.put(R.id.idendity_state_tv, 5);
        sViewsWithIds.put(R.id.merge_checkBox, 6);
        sViewsWithIds.put(R.id.merge_pay_btn, 24);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.no_result_iv, 26);
        sViewsWithIds.put(R.id.pay_root_layout, 17);
        sViewsWithIds.put(R.id.no_result_layout, 25);
        sViewsWithIds.put(R.id.no_result_tv, 27);
        sViewsWithIds.put(R.id.parking_record_recycler, 13);
        sViewsWithIds.put(R.id.pay_tips_info_layout, 8);
        sViewsWithIds.put(R.id.refresh_content_root_layout, 12);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.total_money_layout, 18);
        sViewsWithIds.put(R.id.back_top_view, 28);

    }

    public ParkingPayBindingImpl(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ParkingPayBindingImpl(@NonNull DataBindingComponent parentComponent,
                                  @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base signature rather than slot order. For example,
        // R.id.merge_pay_btn maps to slot 24, which is cast to Button and passed as mergePayBtn,
        // the sixteenth view argument. Slot 1 holds the included toolbar binding, not a view.
        super(parentComponent, root, 1
                , (TextView) bindings[19], (RecyclerView) bindings[14], (FrameLayout) bindings[15],
                (ImageView) bindings[4], (RelativeLayout) bindings[2], (View) bindings[7],
                (TextView) bindings[3], (LinearLayout) bindings[16], (TextView) bindings[9],
                (LinearLayout) bindings[20], (View) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[5], (CheckBox) bindings[6],
                (Button) bindings[24], (NestedScrollView) bindings[11], (ImageView) bindings[26],
                (RelativeLayout) bindings[25], (TextView) bindings[27], (RecyclerView) bindings[13],
                (ToolbarBinding) bindings[1], (RelativeLayout) bindings[17], (LinearLayout) bindings[8],
                (LinearLayout) bindings[12], (SmartRefreshLayout) bindings[10], (LinearLayout) bindings[18]);
        // Assigned after super returns, so backTopView is still null while the base constructor
        // runs.
        this.backTopView = (View) bindings[28];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called after the root tag is set so the scheduled first pass sees a fully built binding;
        // it also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field, matching the localFieldCount of 1 passed to
        // super.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a toolbar change arriving mid-pass
        // sets 0x1 again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts even when this binding's own flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1 with the full-invalidation bit.
            mDirtyFlags = 0x2;
        }
        // The toolbar is marked before requestRebind so the scheduled pass finds it dirty.
        titleBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeTitleBarBinding(ToolbarBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            // Toolbar field 0 ORs in 0x1 without disturbing a pending 0x2. Other field ids return
            // false and leave the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
