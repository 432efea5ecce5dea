/*
 * Binding for the nearby parking layout. It maps eight views into the abstract binding's fields
 * and declares no variables or observables, so executeBindings only clears the dirty flag.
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

import com.zaltelin.R;

public class NearbyParkingBindingImpl extends NearbyParkingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id views take slots 1 to 7; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nearby_parking_listview,1);
        sViewsWithIds.put(R.id.nearby_parking_loading_layout,2);
        sViewsWithIds.put(R.id.nearby_parking_loading_progress,3);
        sViewsWithIds.put(R.id.nearby_parking_loading_text,4);
        sViewsWithIds.put(R.id.nearby_parking_no_result_layout,5);
        sViewsWithIds.put(R.id.nearby_parking_no_result_img,6);
        sViewsWithIds.put(R.id.park_no_result_text,7);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public NearbyParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NearbyParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's parameter order, not slot order. The no-result image
        // is at slot 6 and its layout at slot 5, so bindings[6] is cast to ImageView before
        // bindings[5] to RelativeLayout. A wrong pairing would throw ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
        );
        // The root is kept only in this class, and its binding tag is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // No bit selects a view update, so the reset is the only effect.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit and schedules the no-op pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
