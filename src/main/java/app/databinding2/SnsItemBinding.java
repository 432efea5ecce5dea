/*
 * Concrete binding that maps four slots: slot 0 is the root RelativeLayout, and slots 1 to 3 are
 * the snsImage, snsSelectIcon and snsText views, found by id. Slots 1 to 3 go to
 * SnsItemBaseBinding in the same order. It observes nothing and accepts no variables, so the dirty
 * flag only records an invalidation. The constructor sets the flag to 1, and executeBindings sets
 * it back to 0.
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

public class SnsItemBinding extends SnsItemBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray views = new SparseIntArray ();
    static {
        views.put (R.id.snsImage, 1);
        views.put (R.id.snsSelectIcon, 2);
        views.put (R.id.snsText, 3);
    }

    public final RelativeLayout root_layout;
    public long mDirtyFlags = -1;

    public SnsItemBinding(DataBindingComponent mbc, View root) {
        // A slot count of 4 covers the root plus the three ids in the static block; the map must
        // list every id the constructor reads.
        this (mbc, root, mapBindings (mbc, root, 4, include, views));
    }

    private SnsItemBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        super (mbc, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
        this.root_layout = (RelativeLayout)bindings[0];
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
        // Returns false for every id, so this binding accepts no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
             case 0 :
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
