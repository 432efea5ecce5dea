package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListBinding extends AbstractNoResultListBinding {

    public static final ViewDataBinding.b_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.order_list_rv, 2);
        sViewsWithIds.put(R.id.no_result_layout, 3);
        sViewsWithIds.put(R.id.no_result_iv, 4);
        sViewsWithIds.put(R.id.no_result_tv, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OrderListBinding(a.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(a.k.f_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[4], (RelativeLayout) objects[3],
                (TextView) objects[5], (RecyclerView) objects[2], (SmartRefreshLayout) objects[1]);

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(a.k.b.a_2.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
