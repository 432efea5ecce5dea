/*
 * Concrete binding for a car row layout with no variables. The public constructor collects nine
 * view slots from the inflated tree through the id table. The private constructor casts them into
 * CarBaseBinding's arguments and the root RelativeLayout, tags the root and marks everything
 * dirty. invalidateAll sets a one-bit dirty mask and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. No variable or observed field is
 * accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CarItemBinding2 extends CarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indices read in the private constructor. Slot 0 is
        // taken as the root layout.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.car_id_ly, 2);
        sViewsWithIds.put(R.id.car_id_tv, 3);
        sViewsWithIds.put(R.id.car_color_icon_iv, 4);
        sViewsWithIds.put(R.id.question_iv, 5);
        sViewsWithIds.put(R.id.park_name_tv, 6);
        sViewsWithIds.put(R.id.entrance_time_tv, 7);
        sViewsWithIds.put(R.id.next_iv, 8);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CarItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows CarBaseBinding, not slot order. Slot 4 (car_color_icon_iv) is
        // passed first and becomes carColorIcon; slot 7 (entrance_time_tv) is fourth and becomes
        // entranceTimeText.
        super(bindingComponent, root, 0, (ImageView) objects[4], (LinearLayout) objects[2], (TextView) objects[3],
                (TextView) objects[7], (ImageView) objects[1], (ImageView) objects[8], (TextView) objects[6],
                (ImageView) objects[5]);

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later pass that calls executeBindings, and that pass clears the mask set
        // just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, including the initial -1, counts as pending.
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
            // Reads and zeroes the mask atomically under the lock. Nothing is bound from the
            // value, so a rebind only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
