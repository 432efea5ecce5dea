/*
 * Reacts when the my-month-service pager settles on a page: it highlights that page's tab on the
 * activity and reloads that page's list. The scroll callbacks are left empty.
 */
package app.apollo.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.apollo.MyMonthServiceActivity;

/**
 * 切换月卡/支付卡页面：更新标签并加载该页的列表
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyMonthServiceActivity activity;

    public PageChangeListener(MyMonthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter has only two pages, so any position other than 0 is the pay-card page;
        // loadData gets null on each switch.
        if (position == 0) {
            MyMonthServiceActivity.invokeShowMonthCardTab(activity);
            MyMonthServiceActivity.getMonthCardLayout(activity).loadData(null);
        } else {
            MyMonthServiceActivity.invokeShowPayCardTab(activity);
            MyMonthServiceActivity.getPayCardLayout(activity).loadData(null);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
