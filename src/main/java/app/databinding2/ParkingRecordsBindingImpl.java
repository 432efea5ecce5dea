/*
 * Binding for the parking records layout: a month header, a refreshable record list, a no-result
 * panel and an included title layout at slot 1, for 9 slots in all. It passes these to
 * RefreshListBinding3 and keeps the root here. Its rebinding forwards to the included binding held
 * in toolbar, and a change reported on that binding sets bit 0x1, while a full invalidate sets
 * 0x2.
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

public class ParkingRecordsBindingImpl extends RefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        int i = 9;
        // The include table has 9 slots, the same count mapBindings receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(i);
        // One include: tag title_layout in slot 1, from R.layout.title_layout, with parent index 0
        // also passed to storeBindingArrays.
        String[] includes = {"title_layout"};
        int[] layouts = {1};
        int[] ids = {R.layout.title_layout};
        // The returned map then receives the plain ids for slots 2 to 8.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes,0,includes,layouts,ids);
        sViewsWithIds.put(R.id.month_rl,2);
        sViewsWithIds.put(R.id.month_tv,3);
        sViewsWithIds.put(R.id.refresh_layout,4);
        sViewsWithIds.put(R.id.parking_records_rv,5);
        sViewsWithIds.put(R.id.no_result_layout,6);
        sViewsWithIds.put(R.id.no_result_iv,7);
        sViewsWithIds.put(R.id.no_result_tv,8);
    }
    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ParkingRecordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: root 0, include 1, ids 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ParkingRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the no-result image at slot 7
        // comes before its layout at slot 6, and the list at 5 comes before the refresh layout at
        // 4. One local field is reserved for the toolbar.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        // The root lives only in this class, with its binding tag cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar; other slots report no change.
                return onIncludedChange( (ToolbarBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The toolbar's own bindings run on every pass of this binding.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work still waiting keeps this screen pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, distinct from the 0x1 toolbar-change bit.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request so it has work when
        // executeBindingsOn runs.
        toolbar.invalidateAll();
        requestRebind();
    }
    public final boolean onIncludedChange(ToolbarBinding Included, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        // Set under the lock shared with executeBindings' snapshot, so the bit is
                        // either taken by the current pass or left for the next.
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
