/*
 * Binds a parking order item whose 25 id views, from the name row down to the pay button, fill
 * slots 1 to 25 of a 26-slot array with the root at slot 0. The private constructor hands all 26
 * to OrderItemBinding in that class's alphabetical parameter order, then tags the root. The
 * binding observes no fields and takes no variables; its only dirty state is the invalidate flag
 * 0x1, cleared by each bind pass without updating views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.RoundImageView;

public class ParkOrderItemBinding extends OrderItemBinding  {

    /**
     * No include tags in this layout, so mapping uses only the id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 25; each must match a cast below, e.g. cancel_btn at 24 is
        // read as bindings[24].
        sViewsWithIds.put(R.id.name_rl, 1);
        sViewsWithIds.put(R.id.order_type_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.content_rl, 5);
        sViewsWithIds.put(R.id.image_iv, 6);
        sViewsWithIds.put(R.id.count_tv, 7);
        sViewsWithIds.put(R.id.car_id_label_tv, 8);
        sViewsWithIds.put(R.id.car_id_tv, 9);
        sViewsWithIds.put(R.id.reservation_time_label_tv, 10);
        sViewsWithIds.put(R.id.reservation_time_tv, 11);
        sViewsWithIds.put(R.id.recharge_time_label_tv, 12);
        sViewsWithIds.put(R.id.recharge_time_tv, 13);
        sViewsWithIds.put(R.id.invalid_time_label_tv, 14);
        sViewsWithIds.put(R.id.invalid_time_tv, 15);
        sViewsWithIds.put(R.id.pay_time_label_tv, 16);
        sViewsWithIds.put(R.id.pay_time_tv, 17);
        sViewsWithIds.put(R.id.pay_amount_label_tv, 18);
        sViewsWithIds.put(R.id.pay_amount_tv, 19);
        sViewsWithIds.put(R.id.order_status_label_tv, 20);
        sViewsWithIds.put(R.id.order_status_tv, 21);
        sViewsWithIds.put(R.id.status_btn, 22);
        sViewsWithIds.put(R.id.comment_btn, 23);
        sViewsWithIds.put(R.id.cancel_btn, 24);
        sViewsWithIds.put(R.id.pay_btn, 25);
    }

    public ParkOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the root plus the 25 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ParkOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: bindings[24] is cancel_btn for cancelBtn,
        // bindings[8] is car_id_label_tv, and bindings[0], the root, goes into the base root
        // field.
        super(bindingComponent, root, 0
                , (Button) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Button) bindings[23]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (RoundImageView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (View) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (ImageView) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (Button) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[0]
                , (Button) bindings[22]);
        // Here root means the inherited field filled from bindings[0], while the next line's root
        // is the constructor's View parameter.
        this.root.setTag(null);
        // Stores this binding under the library's dataBinding id so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, standing for a full rebind.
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
        // No fields are observed, so any change report is declined.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A pass clears the flag and applies nothing, as no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
