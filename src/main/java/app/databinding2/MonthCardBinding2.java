/*
 * Concrete binding for a month-card screen that includes a title layout as a nested binding.
 * Static setup builds an include table for 14 slots and a slot table in which title_layout sits at
 * slot 1 and the screen's views take slots 2 to 13. The private constructor passes the slots,
 * including the ToolbarBinding at slot 1, to MonthCardBaseBinding with one observed field. Dirty
 * state uses two bits: 0x2 from invalidateAll and 0x1 when the toolbar reports a change through
 * onFieldChange. invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar
 * binding, so the nested toolbar is refreshed with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class MonthCardBinding2 extends MonthCardBaseBinding {

    /**
     * Sized 14 to match the slot count given to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    /**
     * storeBindingArrays receives the include table, root index 0, the include name title_layout,
     * its slot 1 and its layout resource, and returns the table that the static block then
     * extends.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes,
            0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout}
    );

    static {
        // These ids start at slot 2 because slot 1 belongs to the included title layout.
        sViewsWithIds.put(R.id.body_rl, 2);
        sViewsWithIds.put(R.id.des_ll, 3);
        sViewsWithIds.put(R.id.des_tv, 4);
        sViewsWithIds.put(R.id.see_detail_tv, 5);
        sViewsWithIds.put(R.id.month_card_rv, 6);
        sViewsWithIds.put(R.id.pay_ll, 7);
        sViewsWithIds.put(R.id.amount_ll, 8);
        sViewsWithIds.put(R.id.amount_tv, 9);
        sViewsWithIds.put(R.id.select_category_tv, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
        sViewsWithIds.put(R.id.no_result_rl, 12);
        sViewsWithIds.put(R.id.no_result_iv, 13);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * -1 sets both the 0x1 and 0x2 bits, so the binding starts out pending.
     */
    public long mDirtyFlags = -1L;

    public MonthCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MonthCardBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The third argument, 1, declares one observed field: the toolbar binding, which
        // onFieldChange receives as local field 0. Slot 1 is cast to ToolbarBinding and passed
        // last.
        super(bindingComponent, root, 1, (LinearLayout) objects[8], (TextView) objects[9],
                (LinearLayout) objects[2], (LinearLayout) objects[3], (TextView) objects[4],
                (RecyclerView) objects[6], (Button) objects[11], (ImageView) objects[13],
                (RelativeLayout) objects[12], (RelativeLayout) objects[7], (TextView) objects[5],
                (TextView) objects[10], (ToolbarBinding) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is left for toolbar changes. Assigning
            // rather than OR-ing drops a pending 0x1, so the mask is exactly 2 afterwards.
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so both bindings have pending work. This line and
        // hasPendingBindings dereference toolbarBinding without a null check, so slot 1 must hold
        // a binding.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this mask at 0, pending work in the toolbar binding counts. For example, after
        // executeBindings here, a later toolbar invalidation makes this return true again.
        if (this.toolbarBinding.hasPendingBindings()) {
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
        // Local field 0 is the toolbar binding, the only observed field. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Example: invalidation (0x2) plus a toolbar change (0x1) gives a mask of 0x3, and
            // this line resets it to 0 before the toolbar runs its own pending bindings.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty and is reported as handled; any other field id
        // from the toolbar returns false and leaves the mask unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // ORs rather than assigns, so a pending full invalidation bit 0x2 survives.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
