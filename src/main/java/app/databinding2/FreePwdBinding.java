/*
 * Binds the free-password screen: mapBindings fills 7 slots (the root at 0, the title_layout
 * header at 1 and five views at 2 to 6), and the constructor hands them to FreePwdBaseBinding. No
 * variables are bound, so a pass only runs the header's bindings. dirtyFlags, guarded by the
 * object's lock, is combined with the header's own state by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class FreePwdBinding extends FreePwdBaseBinding  {

    /**
     * Seven entries, one for each binding slot from 0 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * title_layout is registered at slot 1 under root slot 0; the static block then adds the
     * remaining IDs to the returned map.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes
                                                      , 0
                                                      , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    // bit 0: header binding changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    static {
        // Each number is the bindings index the constructor casts; for example open_btn at 5 is
        // read as (Button) bindings[5].
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.text1, 3);
        viewsWithIds.put(R.id.text2, 4);
        viewsWithIds.put(R.id.open_btn, 5);
        viewsWithIds.put(R.id.free_pwd_agreement, 6);
    }

    public FreePwdBinding(
        DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds ));
    }

    private FreePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], the agreement text, comes first because the base constructor's first
        // parameter is freePwdAgreement. The order must follow that signature exactly, since
        // several parameters share the TextView type.
        super(bindingComponent, root, 1, (TextView) bindings[6], (ImageView) bindings[2], (Button) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (ToolbarBinding) bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Construction ends by marking everything dirty and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Only local field 0, the header, is observed, which matches the count of 1 passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Running the header's bindings is the only work a pass does.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if(headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 alone, dropping bit 0, and cascades to the header before scheduling the
            // rebind.
            dirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHeader(ToolbarBinding headerBinding, int fieldId) {
        // A header report with fieldId 0 sets bit 0; for example, 0x2 becomes 0x3 if a full
        // invalidation is still pending. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
