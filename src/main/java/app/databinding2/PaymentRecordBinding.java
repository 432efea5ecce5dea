/*
 * Binds the payment record list screen: mapBindings fills seven slots (the root at 0, the included
 * title_layout at 1 and five IDs at 2 to 6), which go to DragListBinding. The binding pass, the
 * pending check and invalidateAll all delegate to the inherited mInclude, while onFieldChange
 * watches local field 0. dirtyFlags, guarded by the object's lock, holds this binding's own
 * pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.draglist.DragListView;

import app.util.format.CommonUtils;

public class PaymentRecordBinding extends DragListBinding  {

    /**
     * Seven entries, matching the seven slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Registers title_layout at slot 1 under root slot 0; the static block below fills the
     * returned map with IDs.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes
                                                      , 0
                                                      , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    // bit 0: header binding changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.identity_tv, 2);
        // The list itself is slot 3, cast to DragListView in the constructor.
        viewsWithIds.put(R.id.payment_record_list, 3);
        viewsWithIds.put(R.id.no_result_layout, 4);
        viewsWithIds.put(R.id.no_result_iv, 5);
        viewsWithIds.put(R.id.no_result_tv, 6);
    }

    public PaymentRecordBinding(
        DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds ));
    }

    private PaymentRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so bindings[2], identity_tv, comes
        // first and the header at bindings[1] comes last. One observed field slot is reserved.
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[5],
                (RelativeLayout) bindings[4], (TextView) bindings[6], (DragListView) bindings[3],
                (ToolbarBinding) bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local field 0 is handled as a ToolbarBinding; other ids report nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The pass runs only mInclude's bindings; this layout's own views are not set here.
        ViewDataBinding.executeBindingsOn(mInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Once its own bits are clear, mInclude's pending state decides.
        if(mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Drops bit 0, invalidates mInclude as well, then schedules the rebind.
            dirtyFlags = 0x2L;
        }
        mInclude.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHeader(ToolbarBinding headerBinding, int fieldId) {
        // fieldId 0 sets bit 0 and returns true; for example, 0x0 becomes 0x1. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
