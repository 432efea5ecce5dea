/*
 * Runnable that asks the input method manager to show the soft keyboard for the month-card service
 * search screen's keyword field.
 */
package app.apollo.callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;

/**
 * 为搜索框弹出键盘
 */
public class SearchFocusRunnable implements Runnable {
    private final MonthCardServiceSearchActivity activity;

    public SearchFocusRunnable(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user. The field is read
        // from the activity's binding each time the runnable runs.
        imm.showSoftInput(MonthCardServiceSearchActivity.getBinding(this.activity).keywordEt, InputMethodManager.SHOW_IMPLICIT);
    }
}
