/*
 * Binds the arrearage list layout, which includes title_layout, to typed fields. The static block
 * registers the include at slot 1 and the list, identity text and empty-result views at slots 2 to
 * 6. mapBindings then fills a seven-entry array, and the private constructor passes those slots
 * and the included ToolbarBinding to the superclass. Dirty state is kept in mDirtyFlags and also
 * forwarded to includedLayout by invalidateAll, hasPendingBindings and executeBindings. A change
 * reported by the included binding as observed field 0 sets bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class ArrearageListBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // sIncludes is passed with title_layout at slot 1 under parent slot 0. The map this
        // returns is then extended with the plain view ids.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.identity_tv, 2);
        sViewsWithIds.put(R.id.arrearage_list, 3);
        sViewsWithIds.put(R.id.no_result_layout, 4);
        sViewsWithIds.put(R.id.no_result_iv, 5);
        sViewsWithIds.put(R.id.no_result_tv, 6);
    }

    
    public final LinearLayout mainLayout;
    
    public long mDirtyFlags = -1L;

    public ArrearageListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ArrearageListBinding(DataBindingComponent bindingComponent, View view, Object[] verticalBinding) {
        // localFieldCount 1 reserves one observed field, the included toolbar binding, which
        // onFieldChange sees as id 0.
        super(bindingComponent, view, 1
                , (ListView) verticalBinding[3], (TextView) verticalBinding[2], (ImageView) verticalBinding[5], (RelativeLayout) verticalBinding[4], (TextView) verticalBinding[6], (ToolbarBinding) verticalBinding[1]
                );
        this.mainLayout = (LinearLayout) verticalBinding[0];
        this.mainLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it replaces a pending 0x1 rather than
                // combining with it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the inherited includedLayout too, so its views are refreshed along with this
        // binding.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared; no
        // variables means nothing else is bound here.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ToolbarBinding) object, variableId);
        }
        return false;
    }

    /**
     * Only variableId 0 sets bit 0x1 and returns true, which makes ViewDataBinding schedule a
     * rebind. Any other id leaves the flags unchanged.
     */
    public final boolean onChangeItem(ToolbarBinding Item, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
