/*
 * Binds a card order screen inside a RelativeLayout: a refreshable RecyclerView, a no-result area,
 * a buy bar and an included title_layout toolbar. Nine slots are mapped, 0 the root, 1 the include
 * and 2 to 8 the id views, and the private constructor hands them to AbstractRefreshListBinding
 * before scheduling the first bind. Its dirty flags note only full invalidation (0x2) and toolbar
 * changes (0x1), and a bind pass runs the toolbar's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardOrderBinding extends AbstractRefreshListBinding  {

    /**
     * Nine entries, matching the array length requested from mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes
                ,0
                , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.card_order_rv, 3);
        sViewsWithIds.put(R.id.no_result_layout, 4);
        sViewsWithIds.put(R.id.no_result_iv, 5);
        sViewsWithIds.put(R.id.no_result_tv, 6);
        sViewsWithIds.put(R.id.buy_rl, 7);
        sViewsWithIds.put(R.id.buy_btn, 8);
    }
    // views
    public final RelativeLayout root;

    public CardOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: bindings[8] is
        // buy_btn for buyBtn and bindings[2] is refresh_layout for refreshLayout.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (SmartRefreshLayout) bindings[2]
                , (ToolbarBinding) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The binding is stored on the root view under the library's dataBinding id, so it can be
        // found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work also makes this binding report pending, since this binding's
        // executeBindings is what runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is declined.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChanged(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // OR keeps a set invalidate flag 0x2; returning true reports the change as
                    // handled, while other field ids return false and leave the flags alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is bound as part of this pass, so one rebind of this screen refreshes both.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
