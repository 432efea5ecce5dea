/*
 * Generated-style binding for the car item layout. It maps six views and declares no variables or
 * observables, so a rebind only clears its dirty flag without writing to any view.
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

public class CarItemBindingImpl extends CarItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id views take slots 1 to 5; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.car_item_ly,1);
        sViewsWithIds.put(R.id.car_name,2);
        sViewsWithIds.put(R.id.car_bottom_ll,3);
        sViewsWithIds.put(R.id.car_color_icon_iv,4);
        sViewsWithIds.put(R.id.car_color_view,5);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public CarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indices 0 to 5 of the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is registered.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (View) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout binds none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock, but no bit selects any view update.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
