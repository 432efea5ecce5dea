/*
 * Binds a layout holding a view pager and a title text, with no variables or observables. It maps
 * three views once, passes the pager and the title to AbstractViewPagerBinding, and keeps the root
 * itself. Its rebind cycle only takes bit 1, set by invalidateAll, back to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltelin.R;

public class ViewPagerBinding extends AbstractViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is the root, slot 1 view_pager and slot 2 title_tv. mapBindings is sized to 3 to
        // match.
        VIEWS_WITH_IDS.put(R.id.view_pager, 1);
        VIEWS_WITH_IDS.put(R.id.title_tv, 2);
    }

    public final RelativeLayout rootLayout;

    // dirtyFlags
    public long mDirtyFlags = -1L;


    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on to the super constructor.
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing is observed. Slot 2 comes first because the superclass
        // takes the title before the pager.
        super(bindingComponent, root, 0,(TextView) bindings[2],
              (ViewPager) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);

        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }



}
