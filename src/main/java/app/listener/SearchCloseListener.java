/*
 * Click listener that closes the search screen by finishing the activity it holds.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SearchActiviy;

/**
 * 关闭按钮点击事件。
 */
public class SearchCloseListener implements View.OnClickListener {
    public final SearchActiviy activity;


    public SearchCloseListener(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
