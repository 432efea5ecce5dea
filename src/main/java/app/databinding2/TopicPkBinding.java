/*
 * Concrete binding that maps nine slots and passes them to TopicPkBaseBinding in that class's own
 * argument order. Slot 0 is a root LinearLayout, and slots 1 to 8 are a title label, two groups of
 * layout, label and count label, and an image. With no includes, no observed fields and no
 * variables, it only tracks whether an invalidation is outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

 public class TopicPkBinding extends TopicPkBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray views = new SparseIntArray ();
    static {
        views.put (R.id.topic_title_tv, 1);
        views.put (R.id.pos_ll, 2);
        views.put (R.id.pos_tv, 3);
        views.put (R.id.pos_support_count_tv, 4);
        views.put (R.id.neg_ll, 5);
        views.put (R.id.neg_tv, 6);
        views.put (R.id.negsupport_count_tv, 7);
        views.put (R.id.pk_iv, 8);
    }

    public long mDirtyFlags = -1;

    public TopicPkBinding(DataBindingComponent mbc, View root) {
        // Nine slots cover the root plus the eight ids put in the static block.
        this (mbc, root, mapBindings (mbc, root, 9, include, views));
    }

    private TopicPkBinding(DataBindingComponent mbc, View root, Object[] bindings) {
        // Arguments run 5, 6, 7, 8, 2, 4, 3, 0, 1, so slots 5 to 8 come before slots 2 to 4, and
        // the root from slot 0 is passed eighth.
        super (mbc, root, 0, (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (ImageView)bindings[8], (LinearLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[1]);
        // Clears the inherited topicContainer view's tag, so it no longer carries the tag used
        // while mapping.
        this.topicContainer.setTag (null);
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
