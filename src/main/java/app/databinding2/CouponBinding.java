/*
 * Concrete binding for a coupon card layout with no variables. A 13-slot view array is built from
 * the id table, then cast by the private constructor into CouponBaseBinding's arguments and the
 * root RelativeLayout. After construction the root carries this binding as its tag and the one-bit
 * dirty mask is set. executeBindings clears the mask without touching any view. setVariable and
 * onFieldChange reject every call, so invalidateAll is the only way back to a pending state.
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

import com.zaltelin.R;

public class CouponBinding extends CouponBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve ids mapped to slots 1 to 12. Slot 0 is left for the root layout read in the
        // constructor.
        sViewsWithIds.put(R.id.coupon_city_tv, 1);
        sViewsWithIds.put(R.id.coupon_name_tv, 2);
        sViewsWithIds.put(R.id.coupon_value_ll, 3);
        sViewsWithIds.put(R.id.coupon_price_pre_tv, 4);
        sViewsWithIds.put(R.id.coupon_value_tv, 5);
        sViewsWithIds.put(R.id.coupon_discount_end_tv, 6);
        sViewsWithIds.put(R.id.coupon_enable_time_tv, 7);
        sViewsWithIds.put(R.id.coupon_limit_tv, 8);
        sViewsWithIds.put(R.id.coupon_rules_tip_tv, 9);
        sViewsWithIds.put(R.id.coupon_use_btn, 10);
        sViewsWithIds.put(R.id.coupon_rules_tv, 11);
        sViewsWithIds.put(R.id.coupon_status_iv, 12);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Every bit is set initially, so the binding is pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are passed in the order the base constructor expects, not in numeric order: 1, 6,
        // 7, 8, 2, 4, 9, 11, 12, 10, 3, 5. Each cast must match the view type, for example slot 10
        // (coupon_use_btn) as Button, slot 12 as ImageView and slot 3 as LinearLayout; a wrong
        // cast throws ClassCastException at construction.
        super(bindingComponent, root, 0, (TextView) objects[1], (TextView) objects[6], (TextView) objects[7],
                (TextView) objects[8], (TextView) objects[2], (TextView) objects[4], (TextView) objects[9],
                (TextView) objects[11], (ImageView) objects[12], (Button) objects[10], (LinearLayout) objects[3],
                (TextView) objects[5]);

        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock that executeBindings uses to clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero mask, whether -1 from construction or 1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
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
            // Copies and zeroes the mask under the lock. No view update follows, so the only
            // effect is that hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
