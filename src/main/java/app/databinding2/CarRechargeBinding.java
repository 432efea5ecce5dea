/*
 * Binds the car recharge screen layout: mapBindings fills 19 slots (the root, an included
 * title_layout header and 17 views found by ID), and the constructor passes them to
 * ListItemBindingBase. The layout has no variables, so a binding pass only runs the header's
 * bindings. The one mutable state is dirtyFlags, which invalidateAll, onChangeHeader and
 * executeBindings update under the object's lock. The constructor must end with setRootTag and
 * invalidateAll so that the first pass gets scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class CarRechargeBinding extends ListItemBindingBase  {

    /**
     * Sized 19 to match the slot count given to mapBindings: slot 0 is the root, slot 1 the header
     * and slots 2 to 18 the IDs below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Given the include table, root slot 0 and title_layout at slot 1, which is why the
     * constructor reads bindings[1] as a ToolbarBinding; the static block then fills the returned
     * map with view IDs.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes
                                                      , 0
                                                      , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    // bit 0: header binding changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    static {
        // Each number is the index the view gets in the bindings array; for example body_rl at 2
        // becomes bindings[2], the first view passed to the base constructor.
        viewsWithIds.put(R.id.body_rl, 2);
        viewsWithIds.put(R.id.content_ll, 3);
        viewsWithIds.put(R.id.input_car_num_ll, 4);
        viewsWithIds.put(R.id.input_car_num_tip_tv, 5);
        viewsWithIds.put(R.id.choose_car_tv, 6);
        viewsWithIds.put(R.id.car_color_icon_iv, 7);
        viewsWithIds.put(R.id.input_car_num_rl, 8);
        viewsWithIds.put(R.id.recharge_car_num_rl, 9);
        viewsWithIds.put(R.id.recharge_car_num_tv, 10);
        viewsWithIds.put(R.id.recharge_car_color_icon_iv, 11);
        viewsWithIds.put(R.id.line_view, 12);
        viewsWithIds.put(R.id.pay_card_rv, 13);
        viewsWithIds.put(R.id.tip_tv, 14);
        viewsWithIds.put(R.id.buy_btn, 15);
        viewsWithIds.put(R.id.keybroad_rl, 16);
        viewsWithIds.put(R.id.no_result_rl, 17);
        viewsWithIds.put(R.id.no_result_iv, 18);
    }

    public CarRechargeBinding(
        DataBindingComponent bindingComponent
            , View root) {
        // Walks the root's view tree once and returns 19 entries indexed by the numbers in
        // viewsWithIds and includes; an ID missing from the layout leaves its entry null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds ));
    }

    private CarRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved, handled as the header in onFieldChange. The other
        // arguments follow the base constructor's positional order, so swapping two slots of the
        // same view type would still compile but wire the wrong views.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (Button) bindings[15], (ImageView) bindings[7],
                (TextView) bindings[6], (LinearLayout) bindings[3], (ToolbarBinding) bindings[1],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[8], (TextView) bindings[5],
                (RelativeLayout) bindings[16], (View) bindings[12], (ImageView) bindings[18],
                (RelativeLayout) bindings[17], (RecyclerView) bindings[13], (ImageView) bindings[11],
                (RelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[14]);
        // Slot 0 is the inflated root itself.
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag after mapBindings has read the views, before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 1 and schedules the first pass; without it the header would not be bound until
        // something else requested a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected with false.
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Nothing is set on this layout's own views; the pass only runs the header's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; once executeBindings has zeroed them, the answer
            // depends only on the header.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so a pending bit 0 is replaced by bit 1 alone. The
            // header is invalidated too, and requestRebind comes last so the scheduled pass sees
            // the new flags.
            dirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHeader(ToolbarBinding headerBinding, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; for example, flags of 0x0 become 0x1 and
        // hasPendingBindings turns true. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
