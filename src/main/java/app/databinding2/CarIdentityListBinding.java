/*
 * Binds the car identity list screen, which includes a title_layout whose ToolbarBinding sits in
 * slot 1 next to nine plain views. mapBindings fills ten slots, and the private constructor casts
 * them into the base class and stores the aliases listView and titleBar. mDirtyFlags uses two
 * bits. Bit 0x1 is set when the included binding reports a change through onFieldChange, and bit
 * 0x2 is set by invalidateAll. executeBindings clears both bits and then runs the child's pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CarIdentityListBinding extends CarIdentityListBaseBinding {

    /**
     * Sized 10 to match the ten binding slots that mapBindings is asked for.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * The arguments pair the include named title_layout with slot 1 and R.layout.title_layout
     * under the root slot 0. The returned id map is then filled by the static block.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout}
    );
    static {
        // Plain views take slots 2 to 9. For example, R.id.add_btn lands in bindings[9] and
        // becomes addBtn.
        sViewsWithIds.put(R.id.car_identity_layout, 2);
        sViewsWithIds.put(R.id.car_icon_iv, 3);
        sViewsWithIds.put(R.id.car_identity_content1_tv, 4);
        sViewsWithIds.put(R.id.car_identity_content2_tv, 5);
        sViewsWithIds.put(R.id.car_listview_root_layout, 6);
        sViewsWithIds.put(R.id.car_listview, 7);
        sViewsWithIds.put(R.id.bottom_btn_rl, 8);
        sViewsWithIds.put(R.id.add_btn, 9);
    }

    public CarIdentityListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed to this constructor.
    private CarIdentityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included toolbar binding in slot 1, which onFieldChange
        // knows as local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ListView) bindings[7]
                , (FrameLayout) bindings[6]
                , (ToolbarBinding) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // These are aliases of carListView and bottomButtonBinding, not new objects, and can only
        // be set once super has assigned those fields.
        this.listView = carListView;
        this.titleBar = bottomButtonBinding;
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation. After the
     * constructor's invalidateAll call the value is 2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mRoot;
    /** The car list and the title bar, as CarInfoActivity's helpers name them. */
    public final ListView listView;
    public final ToolbarBinding titleBar;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts too, so this returns true while the
        // title bar still has work.
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated first, then requestRebind schedules this binding's
        // executeBindings.
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeBottomButton(ToolbarBinding BottomButton, int fieldId) {
        // fieldId 0 means the whole child changed. Bit 0x1 is set and true is returned so
        // ViewDataBinding requests a rebind. Any other field id is ignored and gives false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButton((ToolbarBinding) object, fieldId);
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
        // The child's pending bindings run inside this pass on every call, whatever flags were
        // taken.
        ViewDataBinding.executeBindingsOn(this.bottomButtonBinding);
    }
}
