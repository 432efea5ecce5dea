/*
 * Binds a month service list item whose RelativeLayout root holds an icon, a name, a car type and
 * an amount. With no includes, the id table alone maps those four views to slots 1 to 4 of a
 * five-slot array, slot 0 being the root. It observes no fields and takes no variables, so its
 * only dirty state is the invalidate flag 0x1, which a bind pass clears without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class MonthServiceItemBinding2 extends AbstractMonthServiceItemBinding  {

    /**
     * No include tags, so mapBindings works from sViewsWithIds alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.month_service_name, 2);
        sViewsWithIds.put(R.id.car_type, 3);
        sViewsWithIds.put(R.id.month_service_amount, 4);
    }
    // views
    public final RelativeLayout root;

    public MonthServiceItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MonthServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, e.g. bindings[3], car_type, comes first as
        // carType.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so invalidation sets it and nothing else.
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
        // Empty switch: no field is observed, so every change is declined.
        switch (localFieldId) {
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
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
