package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import a.k.b.a_2;
import a.k.f_2;
import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CarInfoBinding extends SelectListBinding {

    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.b_2(16);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{}, new int[]{}, new int[]{});
        sViewsWithIds.put(R.id.car_id_ly, 2);
        sViewsWithIds.put(R.id.car_id_tv, 3);
        sViewsWithIds.put(R.id.car_color_icon_iv, 4);
        sViewsWithIds.put(R.id.question_iv, 5);
        sViewsWithIds.put(R.id.car_id_line_view, 6);
        sViewsWithIds.put(R.id.park_name_ly, 7);
        sViewsWithIds.put(R.id.park_name_tv, 8);
        sViewsWithIds.put(R.id.entrance_time_ly, 9);
        sViewsWithIds.put(R.id.entrance_time_tv, 10);
        sViewsWithIds.put(R.id.exit_time_ly, 11);
        sViewsWithIds.put(R.id.exit_time_tv, 12);
        sViewsWithIds.put(R.id.images_ll, 13);
        sViewsWithIds.put(R.id.images_tv, 14);
        sViewsWithIds.put(R.id.images_rv, 15);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public CarInfoBinding(f_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private CarInfoBinding(f_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1, (ImageView) bindings[4], (View) bindings[6], (LinearLayout) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[10],
                (LinearLayout) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13],
                (RecyclerView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[5], (ToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(a_2.dataBinding, this);
        g();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFooter(ToolbarBinding footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.c(this.includedLayout);
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.g();
        h();
    }
}
