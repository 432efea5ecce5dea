/*
 * Binds a card layout that has a RelativeLayout root and includes the title toolbar. The static
 * tables map view ids and the include to slots of the array that mapBindings fills, and the
 * private constructor hands those slots to the base class. invalidateAll, called from the
 * constructor, marks the layout and the included toolbar dirty and schedules a pass.
 * executeBindings then clears the flags and runs the toolbar's pending bindings. A toolbar change
 * reported through onFieldChange only sets a flag, and hasPendingBindings reports pending work
 * from either source.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.preferences.BankcardLayout;

public class BankcardBinding2 extends BankcardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x2 marks a full invalidation and 0x1 a toolbar change,
     * and every access in this class holds the instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        // Four slots: 0 is the root, 1 the included title layout, 2 the card layout and 3 the
        // unbind button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.bank_card_ly, 2);
        sViewsWithIds.put(R.id.unbind_card, 3);
    }

    public BankcardBinding2(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BankcardBinding2(@NonNull DataBindingComponent parentComponent,
                             @NonNull View root, @NonNull Object[] bindings) {
        // The localFieldCount of 1 gives one observed slot, id 0, which onFieldChange routes to
        // the toolbar. For example, R.id.unbind_card maps to index 3, so bindings[3] is cast to
        // Button and passed last.
        super(parentComponent, root, 1
                , (BankcardLayout) bindings[2], (ToolbarBinding) bindings[1], (Button) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // 无效标记
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during the pass
        // sets its bit afresh for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so any pending 0x1 is folded into the
            // full invalidation. The toolbar is invalidated before requestRebind so the scheduled
            // pass finds it dirty when executeBindingsOn runs.
            mDirtyFlags = 0x2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeIncludedBinding(ToolbarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the toolbar marks this binding dirty, and returning true tells the
            // framework that a rebind is needed. Other field ids return false and leave the flags
            // untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
