/*
 * mapBindings gets no id table and no includes, so it returns a one-slot array holding only the
 * root, which is stored as rootLayout. No variables are declared and nothing is observed, so the
 * dirty flag only shows that the scheduled rebind has not run yet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_payment_detail, whose layout holds no bound or looked-up views: only the
 * root, so a rebind has nothing to update.
 */
public class DetailFeeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DetailFeeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 1 leaves room for slot 0 only, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DetailFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This cast requires the layout's root element to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the tag that mapBindings matched on, before setRootTag links the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the synchronized block reads the flag under the same lock that
            // invalidateAll and executeBindings use when they write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
