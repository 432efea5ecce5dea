/*
 * Concrete binding for a parking-spot card with no includes or observed fields: thirteen view ids
 * take slots 1 to 13, slot 0 is the root, and the constructor passes the slots in
 * AbstractParkSpotBinding's order. Unlike the other concrete bindings here, it keeps no mRoot
 * field; the root reaches the base as parkLayout and is stored in parkLayerNameLayout. The single
 * dirty bit 0x1 marks a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class ParkSpotBinding extends AbstractParkSpotBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spot_status_ll, 1);
        sViewsWithIds.put(R.id.spot_alive, 2);
        sViewsWithIds.put(R.id.spot_alive_tip, 3);
        sViewsWithIds.put(R.id.spot_status, 4);
        sViewsWithIds.put(R.id.park_layer_name_rl, 5);
        sViewsWithIds.put(R.id.park_name, 6);
        sViewsWithIds.put(R.id.park_distance, 7);
        sViewsWithIds.put(R.id.park_type, 8);
        sViewsWithIds.put(R.id.park_address, 9);
        sViewsWithIds.put(R.id.detail_layout, 10);
        sViewsWithIds.put(R.id.detail_btn, 11);
        sViewsWithIds.put(R.id.route_layout, 12);
        sViewsWithIds.put(R.id.route_btn, 13);
    }

    public long mDirtyFlags = -1L;

    public ParkSpotBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root and the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ParkSpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as parkLayout; slot 5 (park_layer_name_rl) goes in as
        // parkLayerNameRl.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        // parkLayerNameLayout holds the root here, so this clears the root view's plain tag.
        this.parkLayerNameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 and requests the first bind.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock; no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
