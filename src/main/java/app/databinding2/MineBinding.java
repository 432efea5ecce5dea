/*
 * Binds a layout made of a header area and many icon-and-row entries to typed fields, with no
 * variables and no observed fields. Thirty-three view ids are mapped to slots 1 to 33, and
 * mapBindings fills a 34-entry array with the root in slot 0. The private constructor hands slots
 * 1 to 33 to the superclass in that class's parameter order. The single dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings, so hasPendingBindings is true from an invalidate
 * until the next execution.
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

import com.zaltelin.R;

public class MineBinding extends MenuItemsBinding {

    /**
     * Null because nothing is registered as an include, so mapBindings works from the id map
     * alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a distinct slot from 1 to 33. Slot 0 is left for the root, which
        // mapBindings finds by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_top_layout, 1);
        sViewsWithIds.put(R.id.msg_icon, 2);
        sViewsWithIds.put(R.id.red_icon, 3);
        sViewsWithIds.put(R.id.me_portrait, 4);
        sViewsWithIds.put(R.id.me_phone, 5);
        sViewsWithIds.put(R.id.indentity_status_tv, 6);
        sViewsWithIds.put(R.id.logout_btn, 7);
        sViewsWithIds.put(R.id.wallet_layout, 8);
        sViewsWithIds.put(R.id.wallet_iv, 9);
        sViewsWithIds.put(R.id.invoice_layout, 10);
        sViewsWithIds.put(R.id.invoice_iv, 11);
        sViewsWithIds.put(R.id.payment_record_ly, 12);
        sViewsWithIds.put(R.id.mine_arrearage_iv, 13);
        sViewsWithIds.put(R.id.parking_record_ly, 14);
        sViewsWithIds.put(R.id.mine_parking_iv, 15);
        sViewsWithIds.put(R.id.month_server_layout, 16);
        sViewsWithIds.put(R.id.month_server_iv, 17);
        sViewsWithIds.put(R.id.car_layout, 18);
        sViewsWithIds.put(R.id.car_iv, 19);
        sViewsWithIds.put(R.id.activities_order_list_layout, 20);
        sViewsWithIds.put(R.id.activities_order_list_iv, 21);
        sViewsWithIds.put(R.id.usually_spot_layout, 22);
        sViewsWithIds.put(R.id.usually_spot_iv, 23);
        sViewsWithIds.put(R.id.next_iv, 24);
        sViewsWithIds.put(R.id.my_coupon_layout, 25);
        sViewsWithIds.put(R.id.my_coupon_iv, 26);
        sViewsWithIds.put(R.id.my_comment_line, 27);
        sViewsWithIds.put(R.id.my_comment_layout, 28);
        sViewsWithIds.put(R.id.my_comment_iv, 29);
        sViewsWithIds.put(R.id.common_problems_layout, 30);
        sViewsWithIds.put(R.id.common_problems_iv, 31);
        sViewsWithIds.put(R.id.about_layout, 32);
        sViewsWithIds.put(R.id.about_iv, 33);
    }

    
    public final LinearLayout mainLayout;
    
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MineBinding(DataBindingComponent bindingComponent, View view) {
        // 34 is one more than the highest slot, 33. Adding a view id needs a new slot and a larger
        // count here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private MineBinding(DataBindingComponent bindingComponent, View view, Object[] verticalBinding) {
        // Each slot is cast to its view type and placed in superclass order, not slot order. For
        // example, slot 7 (logout_btn) is the Button passed as the twelfth argument. Slot 27
        // (my_comment_line) is passed as a plain View.
        super(bindingComponent, view, 0
                , (ImageView) verticalBinding[33], (RelativeLayout) verticalBinding[32], (ImageView) verticalBinding[21], (RelativeLayout) verticalBinding[20], (ImageView) verticalBinding[19], (RelativeLayout) verticalBinding[18], (ImageView) verticalBinding[31], (RelativeLayout) verticalBinding[30], (TextView) verticalBinding[6], (ImageView) verticalBinding[11], (RelativeLayout) verticalBinding[10], (Button) verticalBinding[7], (TextView) verticalBinding[5], (ImageView) verticalBinding[4], (RelativeLayout) verticalBinding[1], (ImageView) verticalBinding[13], (ImageView) verticalBinding[15], (ImageView) verticalBinding[17], (RelativeLayout) verticalBinding[16], (ImageView) verticalBinding[2], (ImageView) verticalBinding[29], (RelativeLayout) verticalBinding[28], (View) verticalBinding[27], (ImageView) verticalBinding[26], (RelativeLayout) verticalBinding[25], (ImageView) verticalBinding[24], (RelativeLayout) verticalBinding[14], (RelativeLayout) verticalBinding[12], (ImageView) verticalBinding[3], (ImageView) verticalBinding[23], (RelativeLayout) verticalBinding[22], (ImageView) verticalBinding[9], (RelativeLayout) verticalBinding[8]
                );
        this.mainLayout = (LinearLayout) verticalBinding[0];
        // Clears the root's layout tag now that mapping is done.
        this.mainLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(view) can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier value, including the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock; nothing else happens in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports that the variable was not accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // localFieldCount is 0, so there are no observed fields whose changes could be reported.
        return false;
    }

}
