/*
 * Forwards a confirm click to the TipsDialog callback; it does not dismiss, so with no callback
 * the dialog stays open.
 */
package app.dialog2;

import android.view.View;

/**
 * 确定按钮
 */
public class TipsConfirmClickListener implements View.OnClickListener {

    public final TipsDialog tips;

    public TipsConfirmClickListener(TipsDialog tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        if (TipsDialog.getListener(tips) != null) {
            TipsDialog.getListener(tips).onConfirm(tips);
        }
    }
}
