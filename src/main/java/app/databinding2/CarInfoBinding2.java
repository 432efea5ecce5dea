/*
 * Concrete binding for a car information layout that has no variables or expressions. The public
 * constructor maps the inflated tree into an 8-slot array using the id table below. The private
 * constructor casts those slots into the base class fields and the root LinearLayout. The only
 * state is a dirty mask: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. setVariable and onFieldChange reject every call, so only invalidateAll can mark the
 * binding dirty again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CarInfoBinding2 extends CarInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the array built by mapBindings. Slot 0 is not in this
        // table; the constructor reads it as the root layout.
        sViewsWithIds.put(R.id.car_num_tv, 1);
        sViewsWithIds.put(R.id.edit_car_num_tv, 2);
        sViewsWithIds.put(R.id.car_owner_tv, 3);
        sViewsWithIds.put(R.id.edit_car_owner_tv, 4);
        sViewsWithIds.put(R.id.car_regist_date_tv, 5);
        sViewsWithIds.put(R.id.edit_regist_date_tv, 6);
        sViewsWithIds.put(R.id.tip_content_tv, 7);
    }

    // views
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CarInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots go to the base class by position, not by number. For example, slot 2
        // (edit_car_num_tv) is the fourth view argument, so it becomes editCarNumText.
        super(bindingComponent, root, 0, (EditText) objects[1], (EditText) objects[3], (TextView) objects[5],
                (TextView) objects[2], (TextView) objects[4], (TextView) objects[6], (TextView) objects[7]);

        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root view's tag, then records this binding on the root so it can be looked up
        // from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The instance lock guards every read and write of mDirtyFlags in this class,
            // including the take-and-clear in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them to 0 in one locked step. No view is written from
            // them, so the call only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
