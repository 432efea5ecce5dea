/*
 * Turns a 7-second press on the contact-us screen into a popup. Pressing down schedules the
 * activity's shared popup runnable on its handler, and lifting or cancelling the touch removes it.
 * The runnable is removed before every post, so at most one run is pending. A new press therefore
 * restarts the timer instead of stacking dialogs.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.ContactUsActivity;

/**
 * 触摸监听器
 */
public class ContactUsTouchListener implements View.OnTouchListener {

    public final ContactUsActivity activity;

    public ContactUsTouchListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // 清空之前的Runnable
            ContactUsActivity.getHandler(activity).removeCallbacks(ContactUsActivity.getPopupRunnable(activity));
            // 在7秒后执行弹窗
            ContactUsActivity.getHandler(activity).postDelayed(ContactUsActivity.getPopupRunnable(activity), 7000L);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 如果用户手指抬起或取消触摸，清空Runnable
            ContactUsActivity.getHandler(activity).removeCallbacks(ContactUsActivity.getPopupRunnable(activity));
        }
        // Returning true claims the whole gesture. That keeps the UP and CANCEL events coming to
        // this listener, and those events cancel the timer.
        return true; // 返回true，表示事件已处理
    }

}
