/*
 * Concrete title binding that maps two slots: slot 0 is the root RelativeLayout and slot 1 is the
 * title label found by id. It passes the label to TitleBinding. It watches no fields and takes no
 * variables. Its dirty flag goes from 1 after invalidateAll to 0 after executeBindings, and
 * hasPendingBindings reflects only that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class TitleBinding2 extends TitleBinding  {

    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray views = new SparseIntArray ();
    static {
        views.put (R.id.title_tv, 1);
    }

    public final RelativeLayout root_layout;
    public long mDirtyFlags = -1;

    public TitleBinding2(DataBindingComponent mbc, View root) {
        // Two slots cover the root plus the single title_tv id in the map.
        this (mbc, root, mapBindings (mbc, root, 2, include, views));
    }

    private TitleBinding2(DataBindingComponent mbc, View root, Object[] bindings) {
        super (mbc, root, 0, (TextView)bindings[1]);
        this.root_layout = (RelativeLayout)bindings[0];
        this.root_layout.setTag (null);
        // Tagging the root with this binding lets the library return it when asked for the binding
        // of that view.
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
