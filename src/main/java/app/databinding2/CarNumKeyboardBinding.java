/*
 * Concrete binding for the car-number keyboard layout: the static tables assign slots to the
 * included title_layout and twenty-one view ids, mapBindings fills a 23-slot array from them, and
 * the constructor hands selected slots to AbstractCarNumKeyboardBinding in its parameter order.
 * Dirty bit 0x2 marks a full invalidation and 0x1 a change from the included keyboard binding;
 * executeBindings clears them and runs that binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class CarNumKeyboardBinding extends AbstractCarNumKeyboardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Slot 1 is the include, slots 2 to 22 are the ids put below, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.container_ll, 3);
        sViewsWithIds.put(R.id.change_catagory_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.catagory_des_tv, 6);
        sViewsWithIds.put(R.id.input_car_num_tip_tv, 7);
        sViewsWithIds.put(R.id.choose_car_tv, 8);
        sViewsWithIds.put(R.id.delete_history_btn, 9);
        sViewsWithIds.put(R.id.car_color_icon_iv, 10);
        sViewsWithIds.put(R.id.input_car_num_layout, 11);
        sViewsWithIds.put(R.id.del_num_btn, 12);
        sViewsWithIds.put(R.id.count_tv, 13);
        sViewsWithIds.put(R.id.add_num_btn, 14);
        sViewsWithIds.put(R.id.date_tv, 15);
        sViewsWithIds.put(R.id.keboard_space_rl, 16);
        sViewsWithIds.put(R.id.pay_ll, 17);
        sViewsWithIds.put(R.id.amount_ll, 18);
        sViewsWithIds.put(R.id.amount_tv, 19);
        sViewsWithIds.put(R.id.select_category_tv, 20);
        sViewsWithIds.put(R.id.pay_btn, 21);
        sViewsWithIds.put(R.id.keyboard_container, 22);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRoot;

    public CarNumKeyboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CarNumKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slot 14 (add_num_btn) becomes
        // closeButton, slot 19 (amount_tv) statusText, slot 15 (date_tv) both amountText and
        // startDateText, slot 22 (keyboard_container) both footerLayout and carListLayout, and
        // slot 5 (name_tv) titleText.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[21]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (app.databinding2.ToolbarBinding) bindings[1]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, because invalidateAll dereferences keyboardBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Needs keyboardBinding to be non-null, that is, the included title layout must have been
        // found by mapBindings.
        this.keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits on the keyboard.
        if (this.keyboardBinding.hasPendingBindings()) {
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
            case 0:
                return onKeyboardChanged((app.databinding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onKeyboardChanged(app.databinding2.ToolbarBinding Keyboard, int fieldId) {
        // Only fieldId 0 from the keyboard sets bit 0x1; any other id returns false and leaves the
        // flags as they are.
        switch (fieldId) {
            case 0:
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent onKeyboardChanged from being lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the keyboard binding's pending work as part of this pass.
        executeBindingsOn(keyboardBinding);
    }
}
