/*
 * Concrete list-item binding that maps seven slots and passes them to ItemBaseBinding2. Slot 0 is
 * the root RelativeLayout, and slots 1 to 6 are the icon, name, address, next image, dividing line
 * and bottom line, found by id. It has no included layouts and no variables, so its dirty flag
 * only records that an invalidation happened, and executeBindings just clears it.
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

public class ItemBinding extends ItemBaseBinding2   {

    /**
     * This is null because the layout includes no other layouts, so mapBindings resolves views
     * only through the id map.
     */
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray views = new SparseIntArray ();
    static {
        views.put (R.id.item_icon, 1);
        views.put (R.id.item_name, 2);
        views.put (R.id.item_address, 3);
        views.put (R.id.next_iv, 4);
        views.put (R.id.divide_line, 5);
        views.put (R.id.bottom_line, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    public ItemBinding(DataBindingComponent mbc, View root) {
        this (mbc, root, mapBindings (mbc, root, 7, include, views));
    }

    private ItemBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super (mbc, root, 0, (View)bindings[6], (View)bindings[5], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (ImageView)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag (null);
        root.setTag (androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag value is enough here because there is no included binding to track.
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
