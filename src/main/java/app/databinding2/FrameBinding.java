/*
 * Concrete binding for a layout made of a root RelativeLayout around a single FrameLayout, with no
 * variables. The public constructor maps two slots, and the private one hands slot 1 to
 * FrameBaseBinding, keeps slot 0 as rootLayout, tags the root and invalidates. A one-bit dirty
 * mask set by invalidateAll and cleared by executeBindings is the only state, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class FrameBinding extends FrameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // frame_layout takes slot 1. Slot 0 is read as the root layout.
        sViewsWithIds.put(R.id.frame_layout, 1);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Initialised to all bits so the binding starts out pending.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and frame_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 must be a FrameLayout, or the cast throws at construction.
        super(bindingComponent, root, 0, (FrameLayout) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock shared with executeBindings and
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero mask, including the initial -1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask under the lock. No view is updated from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
