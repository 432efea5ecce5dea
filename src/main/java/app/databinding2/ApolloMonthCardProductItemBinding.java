/*
 * mapBindings fills five slots, the root plus the four ids mapped below, and the private
 * constructor passes them to BaseItemBinding. There are no variables or includes, so the dirty
 * flag only records a requested rebind until executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

/**
 * Binding of apollo_month_card_product_item: the views of BaseItemBinding, found by their ids. The
 * layout binds no expressions, so a rebind has nothing to update.
 */
public class ApolloMonthCardProductItemBinding extends BaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.expand_icon, 3);
        sViewsWithIds.put(R.id.recharge_text, 4);
    }

    public long mDirtyFlags = -1L;

    public ApolloMonthCardProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one more than the highest index in sViewsWithIds, which is 4, because slot
        // 0 is taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApolloMonthCardProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, so slot 0, the
        // root RelativeLayout, comes last.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so that the first rebind gets scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout declares no variables.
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
