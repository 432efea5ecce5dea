package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh, not served by the
 * registries): the line below the content that tells the load-more state.
 */
public class ClassicsFooter extends AppCompatTextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setPulling(false);
    }

    public void setPulling(boolean releaseToLoad) {
        setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
    }

    public void setLoading() {
        setText("正在加载...");
    }
}
