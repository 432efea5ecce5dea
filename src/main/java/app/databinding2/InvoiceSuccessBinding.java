/*
 * Binds the invoice success screen: a success icon, a tips text, an invoice history button and an
 * included title_layout in slot 1. mapBindings fills five slots, and the private constructor
 * passes slots 1 to 4 to BaseContentBinding and keeps slot 0 as mRoot. Changes in the included
 * binding arrive as local field 0 and set bit 0x1; invalidateAll sets bit 0x2. Each
 * executeBindings call clears the flags and runs titleBarBinding's pending bindings.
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

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class InvoiceSuccessBinding extends BaseContentBinding {

    /**
     * Sized 5 to match the five slots asked of mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Pairs the include named title_layout with slot 1 under the root slot 0. The static block
     * then adds slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
            new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout}
    );
    static {
        sViewsWithIds.put(R.id.success_icon, 2);
        sViewsWithIds.put(R.id.success_tips_tv, 3);
        sViewsWithIds.put(R.id.goto_invoice_history_btn, 4);
    }

    public InvoiceSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The layout's views are looked up once and handed to this constructor.
    private InvoiceSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included toolbar. The button in bindings[4] is the first
        // base argument, ahead of the icon in bindings[2].
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mRoot;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the inherited titleBarBinding also counts as pending here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The title binding is invalidated before requestRebind schedules this binding's
        // executeBindings.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeBottomButton(ToolbarBinding BottomButton, int fieldId) {
        // fieldId 0 is a whole-object change: bit 0x1 is set and true lets ViewDataBinding request
        // a rebind, while other ids return false.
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
        // Runs titleBarBinding's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
}
