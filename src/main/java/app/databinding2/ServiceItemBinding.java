/*
 * Concrete binding that maps five slots. Slot 0 is the root LinearLayout, and slots 1 to 4 are a
 * container, a name label, a type label and an amount label. It passes those four to
 * HeaderBinding2 in the order amount, type, container, name. With no included layout and no
 * observed fields, its dirty flag only marks an outstanding invalidation, which executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

// 提供服务子模块数据绑定
public class ServiceItemBinding extends HeaderBinding2   {

    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray views = new SparseIntArray ();
    static {
        views.put (R.id.service_ll, 1);
        views.put (R.id.service_name_tv, 2);
        views.put (R.id.car_type_tv, 3);
        views.put (R.id.amount_tv, 4);
    }

    public final LinearLayout root_layout;
    public long mDirtyFlags = -1;

    public ServiceItemBinding(DataBindingComponent mbc, View root) {
        // Five slots cover the root plus the four ids registered in the static block.
        this (mbc, root, mapBindings (mbc, root, 5, include, views));
    }

    private ServiceItemBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        super (mbc, root, 0, (TextView)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[2]);
        this.root_layout = (LinearLayout)bindings[0];
        // Clearing the root's mapping tag and tagging the view with this binding lets the library
        // look the binding up from the view later.
        this.root_layout.setTag (null);
        root.setTag (androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
             case 0:
                 return false;
        }
        return false;
    } 


    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
