/*
 * Binds the information item layout, whose root is a RelativeLayout. A static table gives six
 * views slots 1 to 6, and mapBindings fills a seven-slot array from the inflated root. The private
 * constructor casts the slots into the base class arguments and keeps slot 0 as mRoot. Nothing is
 * observed and no variables exist, so mDirtyFlags is the only state: invalidateAll marks it and
 * executeBindings zeroes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.RoundImageView;
import com.zaltelin.ui.widget.TagTextView;

public class InformationItemBinding3 extends InformationItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay distinct and below the 7 passed to mapBindings. For example,
     * R.id.time_tv maps to 5, so bindings[5] becomes timeTv.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.single_image_layout, 1);
        sViewsWithIds.put(R.id.single_image_iv, 2);
        sViewsWithIds.put(R.id.information_title_name_tv, 3);
        sViewsWithIds.put(R.id.read_count_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
    }
    // views
    public final android.widget.RelativeLayout mRoot;

    public InformationItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed to this constructor.
    private InformationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: bindings[6] (divider) comes
        // first and bindings[3] (title) second.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (TagTextView) bindings[3]
                , (TextView) bindings[4]
                , (RoundImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
        );
        // Slot 0 always holds the root; clearing its tag before root.setTag stores this binding on
        // the view.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Every bit is set until the constructor's invalidateAll call leaves 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
        // The flags are swapped under the lock so a mark made during a pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
