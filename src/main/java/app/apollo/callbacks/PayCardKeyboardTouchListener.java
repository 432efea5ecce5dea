/*
 * Touch listener for the other in-road category screen that hides the card panel on taps outside
 * the card list. It compares the touch Y plus the status bar height with the list and keyboard
 * positions in the window.
 */
package app.apollo.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class PayCardKeyboardTouchListener implements View.OnTouchListener {

    private final OtherInRoadPayCardCategoryActivity activity;

    public PayCardKeyboardTouchListener(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int listHeight = OtherInRoadPayCardCategoryActivity.getBinding(activity).cardList.getHeight();
        //得到 listview 在屏幕中左上角 Y坐标
        int[] location = new int[2];
        OtherInRoadPayCardCategoryActivity.getBinding(activity).cardList.getLocationInWindow(location);
        //得到键盘左上角的y坐标
        View keyboardView = OtherInRoadPayCardCategoryActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout);
        int[] keyboardLocation = new int[2];
        keyboardView.getLocationInWindow(keyboardLocation);

        //判断是不是在list外touch的
        if ((event.getY() + OtherInRoadPayCardCategoryActivity.getStatusBarHeight(activity)) > (location[1] + listHeight)) {
            //点击在list与键盘之间
            if ((event.getY() + OtherInRoadPayCardCategoryActivity.getStatusBarHeight(activity)) < keyboardLocation[1]) {
                // The panel is hidden only for a touch in the gap between the list bottom and the
                // keyboard top. For example, with list top 200, height 600 and keyboard top 1000,
                // a touch reaching 900 hides the panel and 1100 does not.
                OtherInRoadPayCardCategoryActivity.hideCardPanel(activity);
            }
            // Any touch below the list is consumed, even over the keyboard.
            return true;
        }

        //判断是不是在list上方触摸的
        if ((event.getY() + OtherInRoadPayCardCategoryActivity.getStatusBarHeight(activity)) < location[1]) {
            OtherInRoadPayCardCategoryActivity.hideCardPanel(activity);
            return true;
        }
        // Touches within the list's vertical span return false and are left unconsumed.
        return false;
    }
}
