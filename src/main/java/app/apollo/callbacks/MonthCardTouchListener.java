/*
 * Touch listener for the service detail screen that hides the plate keyboard on touches outside
 * the plate field. Before each comparison, the status bar height is added to the touch Y, which is
 * then checked against the window positions of the field and the keyboard panel.
 */
package app.apollo.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

public class MonthCardTouchListener implements View.OnTouchListener {
    public final MonthCardServiceDetailActivity activity;

    public MonthCardTouchListener(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int plateHeight = MonthCardServiceDetailActivity.getBinding(activity).discountLayout.getHeight();
        int[] plateLocation = new int[2];
        MonthCardServiceDetailActivity.getBinding(activity).discountLayout.getLocationInWindow(plateLocation);
        View panel = MonthCardServiceDetailActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout);
        int[] panelLocation = new int[2];
        panel.getLocationInWindow(panelLocation);
        // A touch outside the plate field closes the input, unless it lands on the keyboard panel
        if (motionEvent.getY() + MonthCardServiceDetailActivity.getStatusBarHeight(activity) > plateLocation[1] + plateHeight) {
            if (motionEvent.getY() + MonthCardServiceDetailActivity.getStatusBarHeight(activity) < panelLocation[1]) {
                MonthCardServiceDetailActivity.hidePlateKeyboard(activity);
            }
            // Touches below the field are consumed even when they land on the panel and nothing is
            // hidden.
            return true;
        }
        if (motionEvent.getY() + MonthCardServiceDetailActivity.getStatusBarHeight(activity) < plateLocation[1]) {
            MonthCardServiceDetailActivity.hidePlateKeyboard(activity);
            return true;
        }
        // Touches within the field's vertical span return false, so the view handles them.
        return false;
    }
}
