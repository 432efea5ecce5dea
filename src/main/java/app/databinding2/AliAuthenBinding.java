/*
 * Binds the authentication screen layout. A 12-slot view map is built once for the class, and each
 * instance maps its root view into those slots. The views and the included title layout binding
 * are then handed to PlateInputBinding, and rebind state is tracked in mDirtyFlags. Full
 * invalidations and changes reported by the included binding both mark that mask, and
 * executeBindings clears it before running the included binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

import app.util.format.CommonUtils;

public class AliAuthenBinding extends PlateInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 12 to match the slot count given to mapBindings: slots 0 to 11 are used, and 11 is
        // the highest index.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        // The included title layout takes slot 1, so the plain view ids below start at slot 2; the
        // returned array is the one the constructor maps against.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.phone_num_tv, 3);
        sViewsWithIds.put(R.id.verification_code_layout, 4);
        sViewsWithIds.put(R.id.get_code_btn, 5);
        sViewsWithIds.put(R.id.code_et, 6);
        sViewsWithIds.put(R.id.ali_authen_layout, 7);
        sViewsWithIds.put(R.id.ali_authen_loading_layout, 8);
        sViewsWithIds.put(R.id.ali_loading_pb, 9);
        sViewsWithIds.put(R.id.ali_authen_tv, 10);
        sViewsWithIds.put(R.id.commit_btn, 11);
    }

    public AliAuthenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AliAuthenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows PlateInputBinding's parameter list, not slot order, so each cast
        // must match the view at that slot or construction throws ClassCastException; for example
        // slot 6 (code_et) becomes plateEdit and slot 1 becomes the toolbar binding.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[10], (ProgressBar) bindings[9], (ClearEditText) bindings[6], (Button) bindings[11], (Button) bindings[5], (TextView) bindings[3], (BaseToolbarBinding) bindings[1], (LinearLayout) bindings[2], (RelativeLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout itself; its plain tag is cleared after mapping, and
        // setRootTag then attaches this binding to root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is kept apart from bit 1, which onChangeAuthenModel sets, so a full
            // invalidation and a child change occupy different bits.
            this.mDirtyFlags = 2L;
        }
        // The super constructor stored viewModel before this runs from the constructor, so the
        // included binding is invalidated together with this one.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this object's lock is released; pending work in the included layout counts
        // as pending here.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted; false tells the caller the id was not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the super
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeAuthenModel((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAuthenModel(BaseToolbarBinding authenModel, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which asks the framework to schedule a
        // rebind; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Because the mask is cleared under the lock, a change that arrives during this pass
            // sets new bits and is bound on the next pass.
            this.mDirtyFlags = 0L;
        }
        // Runs the included title binding's pending bindings; nothing else is evaluated here.
        executeBindingsOn(this.viewModel);
    }
}
