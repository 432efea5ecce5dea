/*
 * Binds a portrait layout with a RelativeLayout root and one CircleImageView at slot 1, with no
 * includes, variables or observed fields. The constructor maps the two slots, passes the image to
 * the base class, tags the root and invalidates. The dirty word then holds a single bit, which
 * executeBindings clears and hasPendingBindings reports.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.CircleImageView;

public class UserPortraitBinding extends CircleImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 holds only until the constructor's invalidateAll writes 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_portrait_iv, 1);
    }

    public UserPortraitBinding(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        // Two slots: the root at 0 and user_portrait_iv at 1.
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserPortraitBinding(@NonNull DataBindingComponent parentComponent,
                                @NonNull View root, @NonNull Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange never has a slot to
        // handle.
        super(parentComponent, root, 0
                , (CircleImageView) bindings[1]);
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and then calling requestRebind schedules a pass, and hasPendingBindings
            // stays true until executeBindings resets the word to 0.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

}
