/*
 * Concrete binding for a pay order screen, built on BaseParkingBinding. Static setup gives the
 * title_layout include slot 1 and thirteen view ids slots 2 through 14, and mapBindings fills a
 * fifteen-slot array. The private constructor hands fourteen slots to the superclass and keeps
 * slot 0 as the root RelativeLayout. Observed field 0 handles toolbar changes by setting bit value
 * 1, and invalidateAll sets value 2 and invalidates the inherited titleLayout binding. Each
 * binding pass clears the bits and executes titleLayout's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

import app.util.format.CommonUtils;

public class PayOrderBinding2 extends BaseParkingBinding {
    /**
     * Fifteen is the root plus slots 1 through 14, the same count passed to mapBindings. Growing
     * the layout means raising both.
     */
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs the title_layout include with slot 1 and R.layout.title_layout, and the
        // constructor casts that slot to ToolbarBinding. The remaining ids extend the returned
        // map.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.container_ll, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.catagory_des_tv, 4);
        sViewsWithIds.put(R.id.car_color_icon_iv, 5);
        sViewsWithIds.put(R.id.car_num_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.amount_tip_tv, 8);
        sViewsWithIds.put(R.id.amount_tv, 9);
        sViewsWithIds.put(R.id.pay_way_rl, 10);
        sViewsWithIds.put(R.id.pay_way_line_view, 11);
        sViewsWithIds.put(R.id.recycle_pay_way, 12);
        sViewsWithIds.put(R.id.none_pay_type_tv, 13);
        sViewsWithIds.put(R.id.pay_btn, 14);
    }
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    
    public PayOrderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PayOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order. It starts with bindings[8] amount_tip_tv,
        // bindings[9] amount_tv and car_color_icon_iv 5 as the ImageView, and ends with
        // title_layout 1 as the ToolbarBinding. pay_way_rl 10 is cast to LinearLayout, so the
        // layout must declare it as one or the cast fails.
        super(bindingComponent, root, 1, (TextView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (View) bindings[11],
                (LinearLayout) bindings[10],
                (RecyclerView) bindings[12],
                (ToolbarBinding) bindings[1]);
        
        // Clears the layout tag on the root that mapBindings read, then ties the root view back to
        // this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a change flagged after the clear for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs titleLayout's pending bindings as part of this pass.
        executeBindingsOn(titleLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in titleLayout counts as pending here even when this binding's flags are
        // zero.
        return titleLayout.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-refresh bit. A later toolbar change ORs in 1, so the flags read
            // 3 until the next pass clears them.
            mDirtyFlags = 2;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }
    
    /**
     * Field ids other than 0 return false, so no rebind is requested for them.
     */
    public final boolean onChangeIncludedLayout(ToolbarBinding obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }
}
