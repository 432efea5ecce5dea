/*
 * Connects an inflated home view tree to a binding object: static tables map each view, by tag or
 * by resource id, to a slot in a 30-entry array, and the constructor casts those slots into the
 * superclass's typed fields. The binding takes no variables; its work is tracking changes in three
 * nested layout bindings as bits in dirtyFlags, guarded by the instance lock. onFieldChange sets
 * one bit per nested binding, and invalidateAll sets the invalidate-all bit and cascades to the
 * children. executeBindings takes and clears the flags, then runs each child's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.google.android.material.tabs.TabLayout;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;
import com.zaltelin.ui.preferences.WashCarRepairShopsLayout;
import com.zaltelin.ui.widget.MXNestedScrollView;
import com.zaltelin.ui.widget.banner.Banner;

public class HomeBindingImpl extends AbstractHomeBinding  {

    /**
     * Sized 30 so every slot from 0 to 29 has an entry; the same count is passed to mapBindings in
     * the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(30);
    
    public static final SparseIntArray viewsWithIds;
            
    static {
        // Declares that the view in slot 1 contains a home_topic_layout include whose binding goes
        // in slot 5; the constructor later casts that slot to TopicPkBaseBinding.
        includes.setIncludes(1, new String[]{"home_topic_layout"},
             new int[]{5}, new int[]{com.zaltelin.R.layout.home_topic_layout});
        // Builds the id-to-slot table together with the include entries for slots 3 and 4; the
        // puts below add the views found by resource id, slots 6 to 29.
        viewsWithIds = CommonUtils.storeBindingArrays(includes,
                2,
                new String[]{"home_parking_fee_layout", "home_arreages_fee_layout"},
                new int[]{3, 4},
                new int[]{com.zaltelin.R.layout.home_parking_fee_layout, com.zaltelin.R.layout.home_arreages_fee_layout});
          viewsWithIds.put(com.zaltelin.R.id.title_layout, 6);
          viewsWithIds.put(com.zaltelin.R.id.city_tv, 7);
          viewsWithIds.put(com.zaltelin.R.id.search_rl, 8);
          viewsWithIds.put(com.zaltelin.R.id.search_text, 9);
          viewsWithIds.put(com.zaltelin.R.id.home_scroll_view, 10);
          viewsWithIds.put(com.zaltelin.R.id.add_car_license_layout, 11);
          viewsWithIds.put(com.zaltelin.R.id.add_car_license_text, 12);
          viewsWithIds.put(com.zaltelin.R.id.add_car_license_tip_text, 13);
          viewsWithIds.put(com.zaltelin.R.id.home_menu_rl, 14);
          viewsWithIds.put(com.zaltelin.R.id.navigator_grid_view, 15);
          viewsWithIds.put(com.zaltelin.R.id.home_menu_rv, 16);
          viewsWithIds.put(com.zaltelin.R.id.news_layout, 17);
          viewsWithIds.put(com.zaltelin.R.id.news_title_tv, 18);
          viewsWithIds.put(com.zaltelin.R.id.announcement_layout, 19);
          viewsWithIds.put(com.zaltelin.R.id.announcement_title_tv, 20);
          viewsWithIds.put(com.zaltelin.R.id.actives_banner, 21);
          viewsWithIds.put(com.zaltelin.R.id.nearby_parking_title_layout, 22);
          viewsWithIds.put(com.zaltelin.R.id.table_layout, 23);
          viewsWithIds.put(com.zaltelin.R.id.cur_address, 24);
          viewsWithIds.put(com.zaltelin.R.id.more_btn, 25);
          viewsWithIds.put(com.zaltelin.R.id.home_parking_spots_layout, 26);
          viewsWithIds.put(com.zaltelin.R.id.washcar_repair_shops_layout, 27);
          viewsWithIds.put(com.zaltelin.R.id.title_line, 28);
          viewsWithIds.put(com.zaltelin.R.id.back_to_top_view, 29);
    }

    /* dirty flag bits
        bit 0 (0x1L): headerLayout
        bit 1 (0x2L): menuLayout
        bit 2 (0x4L): bannerLayout
        bit 3 (0x8L): invalidate all
    */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 is the root and slot 1 the layout holding the home_topic_layout include; both are
     * kept in this class rather than the superclass.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout cityLayout;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    /**
     * Each cast must match the real type of the view in that slot, or a ClassCastException is
     * thrown; the 3 passed to super is the number of observed local fields, matching cases 0 to 2
     * in onFieldChange.
     */
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Banner) bindings[21]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (OrderDetailBinding2) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[14]
                , (RecyclerView) bindings[16]
                , (HomeParkingSpotsLayout) bindings[26]
                , (MXNestedScrollView) bindings[10]
                , (TopicPkBaseBinding) bindings[5]
                , (TextView) bindings[25]
                , (GridView) bindings[15]
                , (RelativeLayout) bindings[22]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (CarParkingBinding) bindings[3]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (TabLayout) bindings[23]
                , (RelativeLayout) bindings[6]
                , (View) bindings[28]
                , (WashCarRepairShopsLayout) bindings[27]
                , (View) bindings[29]
        );
        // Clears the lookup tag on each mapped view once it sits in its slot.
        this.spotsContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityLayout = (RelativeLayout) bindings[1];
        this.cityLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be retrieved from the
        // view later; invalidateAll then makes the first pass run all three children.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked because the change handlers write dirtyFlags under the same
        // lock; the child checks run outside it, and the first child with pending work ends the
        // search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (washBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any single-child bits already set are replaced by
                // the invalidate-all bit 0x8.
                dirtyFlags = 0x8L;
        }
        bannerBinding.invalidateAll();
        headerBinding.invalidateAll();
        washBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no layout variable is accepted, so a caller learns the id does not belong
        // to this binding.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 header, 1 menu, 2 banner; any other slot returns
        // false with no flag change.
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((OrderDetailBinding2) object, fieldId);
            case 1 :
                return onMenuLayoutChanged((TopicPkBaseBinding) object, fieldId);
            case 2 :
                return onBannerLayoutChanged((CarParkingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderLayoutChanged(OrderDetailBinding2 HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags as
        // they are. The menu and banner handlers follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenuLayoutChanged(TopicPkBaseBinding MenuLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerLayoutChanged(CarParkingBinding BannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits that the next pass handles.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Children run in a fixed order: banner, header, then wash.
        ViewDataBinding.executeBindingsOn(bannerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(washBinding);
    }
}
