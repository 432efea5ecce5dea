/*
 * Binds one payment method item row: mapBindings fills five slots, the root at 0 and the icon,
 * name, select button and line view at 1 to 4. The constructor passes them to IconTextBinding.
 * There is no include and no observed field, so executeBindings only clears dirtyFlags and
 * invalidateAll uses a single bit.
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

public class PayWayItemBinding extends IconTextBinding  {

    /**
     * Null because the row includes no other layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created empty and filled only by the static block, with no include entries.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    static {
        // The numbers are bindings indexes; item_select_btn at 3 is cast to ImageView, not Button,
        // in the constructor.
        viewsWithIds.put(R.id.iv_pay_way_icon, 1);
        viewsWithIds.put(R.id.tv_pay_way_name, 2);
        viewsWithIds.put(R.id.item_select_btn, 3);
        viewsWithIds.put(R.id.line_view, 4);
    }

    public PayWayItemBinding(
        DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds ));
    }

    private PayWayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (View) bindings[4],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass; no view is set.
            this.dirtyFlags = 0L;
            return;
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
            // Bit 0 here means everything is invalidated, since this binding has no header bit;
            // hasPendingBindings stays true until the next pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
