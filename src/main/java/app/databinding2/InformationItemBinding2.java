/*
 * Binds a list item layout that has a RelativeLayout root and no includes or variables. Five view
 * ids map to slots 1 to 5, and the private constructor casts them for the base class. With a
 * localFieldCount of 0 nothing is observed, so onFieldChange always returns false. invalidateAll
 * just sets bit 0x1 and schedules a pass, and executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.TagTextView;

public class InformationItemBinding2 extends TagTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_image_layout, 1);
        sViewsWithIds.put(R.id.information_title_name_tv, 2);
        sViewsWithIds.put(R.id.read_count_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
    }

    public InformationItemBinding2(@NonNull DataBindingComponent parentComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(parentComponent, root, ViewDataBinding
                .mapBindings(parentComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationItemBinding2(@NonNull DataBindingComponent parentComponent,
                                    @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2, the title name view, is cast to TagTextView, and slot 5, the divider, to a plain
        // View. The LinearLayout from slot 1 is passed third.
        super(parentComponent, root, 0
                , (View) bindings[5], (TagTextView) bindings[2], (LinearLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);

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
        // The switch is empty because no local fields exist, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock; there are no expressions or included bindings to run
        // afterwards.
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
            // A single bit is enough because there is no included binding to track. It stays set
            // until executeBindings clears it, so hasPendingBindings reports true in between.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

}
