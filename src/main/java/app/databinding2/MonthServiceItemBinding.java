/*
 * Binds one monthly service item: a top block with service name, time, park name, car number and
 * colour icon plus a renew button, and a bottom block with use and valid time rows split by a
 * line. Seventeen slots are mapped; slots 1 to 16 go to the superclass in its parameter order and
 * slot 0 becomes rootLayout. There are no includes, variables or observed fields, so mDirtyFlags
 * holds 0x1 between invalidateAll and executeBindings and nothing else.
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

public class MonthServiceItemBinding extends MonthServiceItemBindingBase  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Sixteen id slots, 1 to 16, plus the root at 0 give the 17 passed to mapBindings.
        viewsWithIds.put(R.id.month_service_item_top, 1);
        viewsWithIds.put(R.id.service_name, 2);
        viewsWithIds.put(R.id.service_time, 3);
        viewsWithIds.put(R.id.check_offline_card_tv, 4);
        viewsWithIds.put(R.id.park_name, 5);
        viewsWithIds.put(R.id.car_num_rl, 6);
        viewsWithIds.put(R.id.car_num_tv, 7);
        viewsWithIds.put(R.id.car_color_icon_iv, 8);
        viewsWithIds.put(R.id.renew_btn, 9);
        viewsWithIds.put(R.id.month_service_item_bottom, 10);
        viewsWithIds.put(R.id.middle_line, 11);
        viewsWithIds.put(R.id.use_time_ly, 12);
        viewsWithIds.put(R.id.use_time_tip, 13);
        viewsWithIds.put(R.id.use_time, 14);
        viewsWithIds.put(R.id.valid_time_tip, 15);
        viewsWithIds.put(R.id.valid_time, 16);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public MonthServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private MonthServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots out of order to match the superclass parameters: slot 8, the car colour
        // icon, comes first, and slot 11 is passed as a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[11]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (Button) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: construction leaves 0x1, hasPendingBindings returns true, and after
                // executeBindings it is 0 and returns false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observed fields: every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; no view is set from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
