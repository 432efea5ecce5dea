/*
 * Wraps a list-item layout that has no bound variables. The public constructor has mapBindings
 * collect fifteen views into slots 0 to 14. Slots 1 to 14 go to ItemBindingBase, and slot 0, the
 * root RelativeLayout, stays here. Nothing is registered for observation, so a rebind only clears
 * the flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CarItemBinding extends ItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts at -1 so that any set bit counts as pending. The constructor's invalidateAll replaces
     * it with 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[9], (ImageView) bindings[10], (View) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[11], (Button) bindings[6], (TextView) bindings[13], (LinearLayout) bindings[1], (TextView) bindings[12]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then stores this binding on root under R.id.dataBinding so that a
        // lookup from the view finds it again.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // There are no included layouts. Each id below is placed at a fixed slot of the bindings
        // array, and the casts in the constructor depend on exactly these slot numbers.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_child, 1);
        sViewsWithIds.put(R.id.car_item_ly, 2);
        sViewsWithIds.put(R.id.car_color_view, 3);
        sViewsWithIds.put(R.id.car_name, 4);
        sViewsWithIds.put(R.id.car_identity_tv, 5);
        sViewsWithIds.put(R.id.no_feel_pay_cb, 6);
        sViewsWithIds.put(R.id.identification_tip_tv, 7);
        sViewsWithIds.put(R.id.identification_fail_tv, 8);
        sViewsWithIds.put(R.id.car_bottom_ll, 9);
        sViewsWithIds.put(R.id.car_color_icon_iv, 10);
        sViewsWithIds.put(R.id.identity_ll, 11);
        sViewsWithIds.put(R.id.to_identity_tv, 12);
        sViewsWithIds.put(R.id.parking_records_tv, 13);
        sViewsWithIds.put(R.id.delete_tv, 14);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock. With no expressions there is nothing to
        // write to the views, so hasPendingBindings is false after one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
