/*
 * Binds a layout with a back button, search text and a refreshable RecyclerView, and no bound
 * variables or observed fields. mapBindings fills an eight-slot array from the inflated root,
 * using the seven ids in the static table. The private constructor forwards slots 1 to 7 to
 * RefreshListBinding2 in that class's parameter order, and slot 0 becomes the root layout. The
 * dirty flag only records that a binding pass is pending; executeBindings resets it and writes
 * nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthCardParkingBinding extends RefreshListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. Adding an id here also means raising the
        // count of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_parking_name_tv, 2);
        sViewsWithIds.put(R.id.search_bar_underline, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.month_card_service_parking_rv, 5);
        sViewsWithIds.put(R.id.no_result_rl, 6);
        sViewsWithIds.put(R.id.no_result_iv, 7);
    }

    public MonthCardParkingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private MonthCardParkingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call lists slots out of numeric order because it follows the parent
        // constructor's parameters. For example, slot 5 is the RecyclerView and slot 4 the refresh
        // layout.
        super(bindingComponent, root, 0
               , (ImageButton) bindings[1]
               , (RecyclerView) bindings[5]
               , (ImageView) bindings[7]
               , (RelativeLayout) bindings[6]
               , (SmartRefreshLayout) bindings[4]
               , (View) bindings[3]
               , (TextView) bindings[2]
               );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 1 set and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
