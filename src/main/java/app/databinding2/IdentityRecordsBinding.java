/*
 * Binds a records screen with a LinearLayout root, the title toolbar included at slot 1, and
 * eleven further slots. Those slots hold identity labels, a month selector, a refresh layout
 * wrapping a RecyclerView, an empty-result panel and an identity button. The static tables feed
 * mapBindings, and the private constructor casts each slot to its view type for the base class.
 * The constructor invalidates everything, executeBindings clears the flags and runs the toolbar's
 * bindings, and a change to toolbar field 0 sets bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IdentityRecordsBinding extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // Thirteen slots: 0 is the root, 1 the included title layout, and 2 to 12 the ids added
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.identity_tv, 2);
        sViewsWithIds.put(R.id.month_rl, 3);
        sViewsWithIds.put(R.id.month_tv, 4);
        sViewsWithIds.put(R.id.car_id_tv, 5);
        sViewsWithIds.put(R.id.identity_real_name_tv, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.parking_records_rv, 8);
        sViewsWithIds.put(R.id.no_result_rl, 9);
        sViewsWithIds.put(R.id.no_result_iv, 10);
        sViewsWithIds.put(R.id.no_result_tv, 11);
        sViewsWithIds.put(R.id.identity_btn, 12);
    }

    public IdentityRecordsBinding(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IdentityRecordsBinding(@NonNull DataBindingComponent parentComponent,
                                   @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, car_id_tv
        // sits at slot 5 but is passed first, and identity_btn at slot 12 is passed second as a
        // TextView.
        super(parentComponent, root, 1
                , (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[6],
                (TextView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[10], (RelativeLayout) bindings[9], (TextView) bindings[11],
                (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[7], (ToolbarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // 无效标记
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, a toolbar change arriving after this point
        // sets 0x1 again and is picked up by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts even when this binding's own flags are clear,
        // so callers waiting for a settled layout also wait for the toolbar.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending 0x1. The toolbar is marked next, before
            // requestRebind schedules the pass that will run it.
            mDirtyFlags = 0x2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeTitleBarBinding(ToolbarBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This ORs in 0x1 without disturbing a pending 0x2. Returning true asks the
                    // framework for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
