/*
 * Binds a park detail layout that has no variables and no observable fields. It maps seventeen
 * views once and passes them to AbstractPayDialogBinding. executeBindings only clears mDirtyFlags.
 * The bit set by invalidateAll therefore just keeps hasPendingBindings true until the first pass
 * runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class ParkDetailBinding extends AbstractPayDialogBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;


    static {
        // There are no included layouts, so mapBindings gets null for them.
        INCLUDES = null;
        // Slots 1 to 16 come from view ids. Slot 0 is the root RelativeLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.spot_status_ll, 1);
        VIEWS_WITH_IDS.put(R.id.spot_alive, 2);
        VIEWS_WITH_IDS.put(R.id.spot_alive_tip, 3);
        VIEWS_WITH_IDS.put(R.id.spot_status, 4);
        VIEWS_WITH_IDS.put(R.id.park_name_cl, 5);
        VIEWS_WITH_IDS.put(R.id.park_name, 6);
        VIEWS_WITH_IDS.put(R.id.tag_ll, 7);
        VIEWS_WITH_IDS.put(R.id.share_park_icon, 8);
        VIEWS_WITH_IDS.put(R.id.month_service_icon, 9);
        VIEWS_WITH_IDS.put(R.id.pay_card_service_icon, 10);
        VIEWS_WITH_IDS.put(R.id.etc_service_icon, 11);
        VIEWS_WITH_IDS.put(R.id.park_distance, 12);
        VIEWS_WITH_IDS.put(R.id.park_type, 13);
        VIEWS_WITH_IDS.put(R.id.park_address, 14);
        VIEWS_WITH_IDS.put(R.id.route_btn, 15);
        VIEWS_WITH_IDS.put(R.id.detail_btn, 16);
    }

    // dirtyFlags
    public long mDirtyFlags = -1L;


    public ParkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots, matching the root at slot 0 plus the sixteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on to the super constructor.
    private ParkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments are positional and must
        // follow the superclass parameter order. For example, slot 16 (detail_btn) comes first,
        // and slot 0, the root, is sixth.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (RelativeLayout) bindings[0],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (ImageButton) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7]);

        // parkLayout is a superclass field. Its tag is cleared once the view is held.
        this.parkLayout.setTag(null);

        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 1 and schedules a pass, which does nothing but clear that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so every local field id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
