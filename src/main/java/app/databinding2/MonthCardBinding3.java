/*
 * Binds a month card screen that has no variables. It maps twenty-two slots, including an included
 * title layout that becomes a ToolbarBinding, and hands them to ParkingCardBaseBinding. All of its
 * runtime work concerns that included binding. A change it reports sets bit 1, invalidateAll sets
 * bit 2 and invalidates it as well, and executeBindings clears the local flags and runs its
 * pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public  class MonthCardBinding3 extends ParkingCardBaseBinding {

    public static final  ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 22 slots: 0 is the root, 1 the included title layout, and 2 to 21 the id-mapped views
        // listed below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // storeBindingArrays receives the include description for slot 1. It returns the id map
        // that the following puts extend.
        VIEWS_WITH_IDS = CommonUtils.storeBindingArrays(INCLUDES, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

        VIEWS_WITH_IDS.put(R.id.scroll_view, 2);
        VIEWS_WITH_IDS.put(R.id.container_ll, 3);
        VIEWS_WITH_IDS.put(R.id.month_card_name_tv, 4);
        VIEWS_WITH_IDS.put(R.id.amount_tv, 5);
        VIEWS_WITH_IDS.put(R.id.month_card_category_tv, 6);
        VIEWS_WITH_IDS.put(R.id.car_num_rv, 7);
        VIEWS_WITH_IDS.put(R.id.month_count_rl, 8);
        VIEWS_WITH_IDS.put(R.id.month_count_tip_tv, 9);
        VIEWS_WITH_IDS.put(R.id.month_count_tv, 10);
        VIEWS_WITH_IDS.put(R.id.buy_time_rl, 11);
        VIEWS_WITH_IDS.put(R.id.buy_time_tip_tv, 12);
        VIEWS_WITH_IDS.put(R.id.buy_time_tv, 13);
        VIEWS_WITH_IDS.put(R.id.effect_time_rl, 14);
        VIEWS_WITH_IDS.put(R.id.effect_time_tip_tv, 15);
        VIEWS_WITH_IDS.put(R.id.effect_time_tv, 16);
        VIEWS_WITH_IDS.put(R.id.line_view, 17);
        VIEWS_WITH_IDS.put(R.id.valide_time_tip_tv, 18);
        VIEWS_WITH_IDS.put(R.id.valide_time_tv, 19);
        VIEWS_WITH_IDS.put(R.id.buy_rl, 20);
        VIEWS_WITH_IDS.put(R.id.buy_btn, 21);

    }

    public final RelativeLayout rootLayout;

    // dirtyFlags
    public long mDirtyFlags = -1L;


    public MonthCardBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills a 22-slot array indexed by the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on to the super constructor.
    private MonthCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow ParkingCardBaseBinding's parameter order,
        // with each slot taken from the id map. For example, amount_tv is slot 5 and becomes
        // amountTv, and slot 1 becomes includedBinding. Local field count 1 reserves slot 0 for
        // watching that included binding.
        super(bindingComponent, root, 1,
                (TextView) bindings[5],
                (TextView) bindings[21],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (View) bindings[17],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (RelativeLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (NestedScrollView) bindings[2],
                (ToolbarBinding) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[19]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root layout's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);

        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 from the field initializer with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding(
                        (ToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions live in this layout, so running the included binding's pending work is
        // the whole pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if(includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate. The included binding is invalidated too, so it
            // rebinds together with this one.
            mDirtyFlags = 2;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 from the included binding sets bit 1. Other ids return false.
     */
    public final boolean onChangeIncludedBinding(ToolbarBinding ImguserLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

}
