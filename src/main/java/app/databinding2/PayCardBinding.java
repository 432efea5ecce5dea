/*
 * Binds a card-payment layout that has no variables of its own, and whose only observed item is an
 * included toolbar layout. The static block maps the included title_layout and seventeen id-only
 * views to slots of a 19-element bindings array. The constructor fills that array with mapBindings
 * and passes the views to the superclass. Dirty bits exist only to track a toolbar change (0x1)
 * and a full invalidation (0x2). executeBindings clears them and only runs the titleBar binding,
 * and hasPendingBindings and invalidateAll also take titleBar into account.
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

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class PayCardBinding extends RecordsBaseBinding {

    /**
     * Included-layout description for mapBindings, sized for the 19 slots used here.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The starting value -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        includes = new ViewDataBinding.IncludedLayouts(19);
        // The included title_layout is given bindings index 1, the slot the constructor casts to
        // ToolbarBinding.
        sViewsWithIds = CommonUtils.storeBindingArrays(PayCardBinding.includes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

        // views that have an id but no binding expression, with their index in the bindings array
        sViewsWithIds.put(R.id.body_rl, 2);
        sViewsWithIds.put(R.id.content_ll, 3);
        sViewsWithIds.put(R.id.input_car_num_ll, 4);
        sViewsWithIds.put(R.id.input_car_num_tip_tv, 5);
        sViewsWithIds.put(R.id.choose_car_tv, 6);
        sViewsWithIds.put(R.id.car_color_icon_iv, 7);
        sViewsWithIds.put(R.id.input_car_num_rl, 8);
        sViewsWithIds.put(R.id.recharge_car_num_rl, 9);
        sViewsWithIds.put(R.id.recharge_car_num_tv, 10);
        sViewsWithIds.put(R.id.recharge_car_color_icon_iv, 11);
        sViewsWithIds.put(R.id.line_view, 12);
        sViewsWithIds.put(R.id.pay_card_rv, 13);
        sViewsWithIds.put(R.id.tip_tv, 14);
        sViewsWithIds.put(R.id.buy_btn, 15);
        sViewsWithIds.put(R.id.keybroad_rl, 16);
        sViewsWithIds.put(R.id.no_result_rl, 17);
        sViewsWithIds.put(R.id.no_result_iv, 18);
    }

    /**
     * mapBindings fills 19 slots: 0 is the root RelativeLayout, 1 is the included toolbar, and 2
     * to 18 are the id-mapped views above.
     */
    public PayCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count because the toolbar is the only observed slot. Only the
     * root had a binding tag, so only its tag is cleared.
     */
    private PayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (Button) bindings[15],
                (ImageView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[3],
                (ToolbarBinding) bindings[1], (LinearLayout) bindings[4], (RelativeLayout) bindings[8],
                (TextView) bindings[5], (RelativeLayout) bindings[16], (View) bindings[12],
                (ImageView) bindings[18], (RelativeLayout) bindings[17], (RecyclerView) bindings[13],
                (ImageView) bindings[11], (RelativeLayout) bindings[9], (TextView) bindings[10],
                (TextView) bindings[14]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Slot 0 is the toolbar, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * No view depends on the bits, so clearing them under the lock and running titleBar is the
     * whole pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    /**
     * Work is pending if a bit is set here or inside titleBar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-invalidation bit, invalidates titleBar and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * fieldId 0 means the whole object changed. Returning true lets ViewDataBinding request a
     * rebind.
     */
    public final boolean onChangeIncludedBinding(BaseToolbarBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
