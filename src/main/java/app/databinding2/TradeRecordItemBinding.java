/*
 * Binds the trade record detail screen: a title toolbar include, an operation text and amount, a
 * divider, and label/value pairs for category, trade time, business id and remark. Fourteen slots
 * are mapped; slots 1 to 13 go to the superclass in its parameter order and slot 0 becomes
 * rootLayout. The toolbar, reached through titleBar, is the single observed field, so
 * invalidation, pending checks and binding pass through to it. mDirtyFlags gets 0x2 from
 * invalidateAll and 0x1 from a toolbar change, and executeBindings clears both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class TradeRecordItemBinding extends ItemDetailBinding  {

    /**
     * Fourteen slots, matching the length given to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public static final SparseIntArray viewsWithIds;
    static {
        // title_layout is recorded at slot 1; the constructor reads bindings[1] as the
        // ToolbarBinding.
        viewsWithIds = CommonUtils.storeBindingArrays(includes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Ids map to slots 2 to 13; each label and its value sit in adjacent slots, for example
        // remark at 12 and remark_tv at 13.
        viewsWithIds.put(R.id.op_tv, 2);
        viewsWithIds.put(R.id.amount, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.category_tip, 5);
        viewsWithIds.put(R.id.category, 6);
        viewsWithIds.put(R.id.trade_time, 7);
        viewsWithIds.put(R.id.trade_time_tv, 8);
        viewsWithIds.put(R.id.business_ly, 9);
        viewsWithIds.put(R.id.business_id, 10);
        viewsWithIds.put(R.id.business_id_tv, 11);
        viewsWithIds.put(R.id.remark, 12);
        viewsWithIds.put(R.id.remark_tv, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public TradeRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private TradeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 3, the amount, first, the toolbar at slot 1
        // eleventh, and the trade time slots 7 and 8 last.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // titleBar is not null-checked, so the layout must include the toolbar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work makes this binding report pending too.
        if (titleBar.hasPendingBindings()) {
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
                // Local field 0 is the toolbar, the one field reserved by the count of 1 passed to
                // the superclass.
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(ToolbarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a toolbar change while 0x2 is pending yields 0x3; after a bind,
                        // a later change yields just 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then run the toolbar's bindings outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch bindings
        executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
