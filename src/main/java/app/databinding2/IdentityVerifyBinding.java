/*
 * Binds an identity verification screen through seventeen slots. They hold a RelativeLayout root,
 * the title toolbar included at slot 1, a tip line, name and number rows with clearable inputs,
 * start and end date rows, an upload button and an IdentityKeyBoard view. mapBindings fills the
 * slots from the static tables, and the private constructor casts them and forwards them to the
 * base class. The flag methods keep one dirty word in step with the included toolbar: 0x2 for a
 * full invalidation and 0x1 for a toolbar change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;
import com.rallenex.widgets.ClearEditText;

public class IdentityVerifyBinding extends IdentityKeyboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 lasts only until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot layout: 0 is the root, 1 the title include and 2 the tip text. Slots 3 to 5 hold
        // the name row (container, label, input), 6 to 8 the number row, 9 to 11 the start date
        // and 12 to 14 the end date. Slot 15 is the upload button and 16 the keyboard.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

        // The puts are not in slot order. SparseIntArray keys by view id, so order has no effect,
        // but each slot must appear once and stay below 17.
        sViewsWithIds.put(R.id.identity_name_et, 5);
        sViewsWithIds.put(R.id.identity_name_lable, 4);
        sViewsWithIds.put(R.id.identity_name_rl, 3);
        sViewsWithIds.put(R.id.identity_num_et, 8);
        sViewsWithIds.put(R.id.identity_num_lable, 7);
        sViewsWithIds.put(R.id.identity_num_rl, 6);
        sViewsWithIds.put(R.id.identity_sign_enddate_et, 14);
        sViewsWithIds.put(R.id.identity_sign_startdate_et, 11);
        sViewsWithIds.put(R.id.identity_enddate_lable, 13);
        sViewsWithIds.put(R.id.identity_enddate_rl, 12);
        sViewsWithIds.put(R.id.identity_startdate_lable, 10);
        sViewsWithIds.put(R.id.identity_startdate_rl, 9);
        sViewsWithIds.put(R.id.identity_key_board, 16);
        sViewsWithIds.put(R.id.identity_tip_tv, 2);
        sViewsWithIds.put(R.id.upload_btn, 15);

    }

    public IdentityVerifyBinding(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private IdentityVerifyBinding(@NonNull DataBindingComponent parentComponent,
                                  @NonNull View root, @NonNull Object[] bindings) {
        // The name and number inputs (slots 5 and 8) are cast to ClearEditText, while the date
        // inputs are plain EditText. The end date input (slot 14) is passed before the start date
        // input (slot 11).
        super(parentComponent, root, 1
                , (TextView) bindings[13], (RelativeLayout) bindings[12], (IdentityKeyBoard) bindings[16],
                (ClearEditText) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[3],
                (ClearEditText) bindings[8], (TextView) bindings[7], (RelativeLayout) bindings[6],
                (EditText) bindings[14], (EditText) bindings[11], (TextView) bindings[10],
                (RelativeLayout) bindings[9], (TextView) bindings[2], (ToolbarBinding) bindings[1],
                (Button) bindings[15]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // 无效标记
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed local field, matching the localFieldCount of 1
                // passed to super.
                return onChangeTitleBarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar keeps this method true even after this binding's own
        // flags are cleared.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1 with the full-invalidation bit. The toolbar is
            // marked before requestRebind so the scheduled pass rebinds it.
            mDirtyFlags = 0x2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeTitleBarBinding(ToolbarBinding TitleBarBinding, int fieldId) {
        switch (fieldId) {
            // Only toolbar field 0 sets 0x1 and reports true; any other field id is ignored.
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
