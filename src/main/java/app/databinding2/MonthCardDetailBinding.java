/*
 * Binds an inflated month-card detail layout by mapping its root, an included title layout and 23
 * views found by id into a 25-slot array, then handing them to ParkListItemBinding in that class's
 * parameter order. There are no variables or expressions, and the only observed input is the
 * included toolbar binding, whose reported changes set a dirty bit. Each binding pass clears the
 * bits and rebinds the included binding, and invalidation marks this binding and the included one
 * together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class MonthCardDetailBinding extends ParkListItemBinding {

    /**
     * 25 slots, one for each index from 0 to 24, matching the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes
            =     new ViewDataBinding.IncludedLayouts(
            25);
    /**
     * Slot 1 holds the title_layout include; the static block adds ids for slots 2 to 24.
     */
    public static final SparseIntArray sViewsWithIds
            =     CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.container_ll, 3);
        sViewsWithIds.put(R.id.month_card_name_tv, 4);
        sViewsWithIds.put(R.id.amount_tv, 5);
        sViewsWithIds.put(R.id.month_card_category_tv, 6);
        sViewsWithIds.put(R.id.car_num_rl, 7);
        sViewsWithIds.put(R.id.car_num_tv, 8);
        sViewsWithIds.put(R.id.car_color_icon_iv, 9);
        sViewsWithIds.put(R.id.service_period_rl, 10);
        sViewsWithIds.put(R.id.service_period_tip_tv, 11);
        sViewsWithIds.put(R.id.service_period_count_tv, 12);
        sViewsWithIds.put(R.id.park_time_rl, 13);
        sViewsWithIds.put(R.id.park_time_tip_tv, 14);
        sViewsWithIds.put(R.id.park_time_rv, 15);
        sViewsWithIds.put(R.id.effect_time_rl, 16);
        sViewsWithIds.put(R.id.effect_time_tip_tv, 17);
        sViewsWithIds.put(R.id.effect_time_tv, 18);
        sViewsWithIds.put(R.id.line_view, 19);
        sViewsWithIds.put(R.id.valide_time_tip_tv, 20);
        sViewsWithIds.put(R.id.valide_time_tv, 21);
        sViewsWithIds.put(R.id.instructions_tv, 22);
        sViewsWithIds.put(R.id.buy_rl, 23);
        sViewsWithIds.put(R.id.buy_btn, 24);
    }
    public final RelativeLayout mRootLayout;

    public MonthCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MonthCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: bindings[5] (amount_tv)
        // comes first and bindings[24] (buy_btn) second, so each cast must match the id mapped to
        // that slot.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (View) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[13]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[14]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Tags the root with this binding, then sets bit 0x2, invalidates the included binding and
        // schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled, matching the local field count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ToolbarBinding ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids return
        // false.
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
        // The captured flags are not inspected: every pass rebinds the included binding, whatever
        // bit was set.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see one combined
        // state.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and drops any earlier bits, which changes nothing because
            // executeBindings ignores which bit is set.
            mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

}
