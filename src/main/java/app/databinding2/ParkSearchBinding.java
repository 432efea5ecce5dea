/*
 * Binds the parking search layout: mapBindings places the root at slot 0, the included
 * title_layout header at slot 1 and 21 more views by ID at slots 2 to 22. The constructor passes
 * them all to ParkSearchBaseBinding, which keeps rootLayout itself. No variables are bound, so a
 * pass only runs the header's bindings through headerInclude. dirtyFlags, read and written under
 * the object's lock, is combined with the header's own state by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class ParkSearchBinding extends ParkSearchBaseBinding  {

    /**
     * 23 entries, the same count mapBindings is given.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Registers title_layout at slot 1 beneath root slot 0, so bindings[1] is a ToolbarBinding;
     * the static block adds the ID entries to the returned map.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes
                                                      , 0
                                                      , new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    // bit 0: header binding changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    static {
        // Each number is the bindings index of the view with that ID; for example keyword at 4 is
        // passed as (TextView) bindings[4] for the keyword parameter.
        viewsWithIds.put(R.id.top_layout, 2);
        viewsWithIds.put(R.id.back_btn, 3);
        viewsWithIds.put(R.id.keyword, 4);
        viewsWithIds.put(R.id.search_bar_underline, 5);
        viewsWithIds.put(R.id.search_rl, 6);
        viewsWithIds.put(R.id.top_edit, 7);
        viewsWithIds.put(R.id.set_center, 8);
        viewsWithIds.put(R.id.full_list_background, 9);
        viewsWithIds.put(R.id.park_listview, 10);
        viewsWithIds.put(R.id.park_list_drag_head_rl, 11);
        viewsWithIds.put(R.id.park_list_drag_bg, 12);
        viewsWithIds.put(R.id.park_list_drag_tip_tv, 13);
        viewsWithIds.put(R.id.change_icon, 14);
        viewsWithIds.put(R.id.address_ly, 15);
        viewsWithIds.put(R.id.address, 16);
        viewsWithIds.put(R.id.main_park_loading_layout, 17);
        viewsWithIds.put(R.id.main_park_loading_progress, 18);
        viewsWithIds.put(R.id.main_park_loading_text, 19);
        viewsWithIds.put(R.id.main_park_no_result, 20);
        viewsWithIds.put(R.id.main_park_no_result_img, 21);
        viewsWithIds.put(R.id.park_no_result_text, 22);
    }

    public ParkSearchBinding(
        DataBindingComponent bindingComponent
            , View root) {
        // Walks the view tree once and returns 23 slots; an ID absent from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds ));
    }

    private ParkSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[16]
        // (address) comes first and bindings[0], the root, goes in as rootLayout. One observed
        // field slot is reserved for the header.
        super(bindingComponent, root, 1, (TextView) bindings[16], (RelativeLayout) bindings[15],
                (ImageButton) bindings[3], (ImageView) bindings[14], (RelativeLayout) bindings[9],
                (TextView) bindings[4], (RelativeLayout) bindings[17], (ProgressBar) bindings[18],
                (TextView) bindings[19], (RelativeLayout) bindings[20], (ImageView) bindings[21],
                (View) bindings[12], (RelativeLayout) bindings[11], (TextView) bindings[13],
                (ListView) bindings[10], (TextView) bindings[22], (RelativeLayout) bindings[0],
                (View) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[8],
                (ToolbarBinding) bindings[1], (TextView) bindings[7], (RelativeLayout) bindings[2]);
        // rootLayout is the inherited field just filled from bindings[0]; its tag is cleared
        // before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any variableId returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local field 0 is the header; other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Read and cleared under the lock; a header change after this point sets a fresh bit
            // for the next pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The whole pass is delegated to the header; no view of this layout is set here.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then the header decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bit 0 with bit 1 alone and invalidates the header too. The rebind is
            // requested last, so the scheduled pass finds the flags set.
            dirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeHeader(ToolbarBinding headerBinding, int fieldId) {
        // fieldId 0 sets bit 0 and returns true; for example, 0x0 becomes 0x1. Every other fieldId
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
