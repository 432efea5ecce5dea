/*
 * Shows the error message of a failed month-card service search as a toast. The screen stays open,
 * and its current results are not touched.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;

import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 错误信息
 */
public class MonthCardServiceSearchErrorHandler implements Consumer {
    private final MonthCardServiceSearchActivity activity;

    public MonthCardServiceSearchErrorHandler(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        AppUtils.showToast(this.activity, AppUtils.errorMessage(error));
    }
}
