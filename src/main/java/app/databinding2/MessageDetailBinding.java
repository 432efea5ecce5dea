/*
 * Wraps a layout that has no variables. mapBindings collects fourteen views: the root LinearLayout
 * in slot 0 and thirteen views by the ids in the static block. Slots 1 to 13 go to
 * ParkingMsgItemBinding and slot 0 stays here. Nothing is registered, so each rebind only clears
 * the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class MessageDetailBinding extends ParkingMsgItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1. executeBindings then sets it to 0,
     * after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public MessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The casts rely on the slot numbers in the static block; for
        // example, slot 3 (top_line) must be an ImageView.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (ImageView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and the binding is then stored on root under R.id.dataBinding
        // so that lookups from the view find it.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_title, 1);
        sViewsWithIds.put(R.id.msg_time, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.car_id, 4);
        sViewsWithIds.put(R.id.company_name_tv, 5);
        sViewsWithIds.put(R.id.entrance_time, 6);
        sViewsWithIds.put(R.id.exit_time, 7);
        sViewsWithIds.put(R.id.park_name, 8);
        sViewsWithIds.put(R.id.spot_code, 9);
        sViewsWithIds.put(R.id.pay_amount, 10);
        sViewsWithIds.put(R.id.pay_type, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.detail, 13);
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
        // There are no variables here, so any id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only swaps the flags to 0 under the lock, since there is nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
