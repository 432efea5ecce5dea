/*
 * Hides the in-road category card panel when a touch lands above the card list, or between the
 * list bottom and the keyboard top. The touch Y is shifted by the status bar height to match
 * window coordinates.
 */
package app.apollo.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

/**
 * 月卡页面触摸事件
 */
public class PayCardTouchListener implements View.OnTouchListener {

    private final InRoadPayCardCategoryActivity activity;

    public PayCardTouchListener(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int listHeight = InRoadPayCardCategoryActivity.getBinding(activity).cardList.getHeight();
        //得到 listview 在屏幕中左上角 Y坐标
        int[] location = new int[2];
        InRoadPayCardCategoryActivity.getBinding(activity).cardList.getLocationInWindow(location);
        //得到键盘左上角的y坐标
        View keyboardView = InRoadPayCardCategoryActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout);
        int[] keyboardLocation = new int[2];
        keyboardView.getLocationInWindow(keyboardLocation);

        //判断是不是在list外touch的
        if ((event.getY() + InRoadPayCardCategoryActivity.getStatusBarHeight(activity)) > (location[1] + listHeight)) {
            //点击在list与键盘之间
            if ((event.getY() + InRoadPayCardCategoryActivity.getStatusBarHeight(activity)) < keyboardLocation[1]) {
                // For example, list top 300 and height 500 give a bottom of 800; with a keyboard
                // top at 1200, a touch at 1000 hides the panel, and one at 1300 is only consumed.
                InRoadPayCardCategoryActivity.hideCardPanel(activity);
            }
            return true;
        }

        //判断是不是在list上方触摸的
        if ((event.getY() + InRoadPayCardCategoryActivity.getStatusBarHeight(activity)) < location[1]) {
            InRoadPayCardCategoryActivity.hideCardPanel(activity);
            return true;
        }
        // Touches inside the list's vertical span are left unconsumed.
        return false;
    }
}
