/*
 * Enables the agreement's confirm button once the web view is scrolled close to the end of its
 * content.
 */
package app.dialog;

import android.widget.Button;

import com.zaltelin.ui.widget.CommonWebview;

public class AgreementScrollListener implements CommonWebview.OnScrollChangedListener {
    public final AccountAgreementDialog dialog;
    public final Button confirmButton;

    public AgreementScrollListener(AccountAgreementDialog dialog, Button button) {
        this.dialog = dialog;
        this.confirmButton = button;
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        CommonWebview webView = AccountAgreementDialog.getWebView(dialog);
        float cliffCfh = webView.getContentHeight();
        cliffCfh = cliffCfh * webView.getScale(); // 网页内容缩放后的实际高度
        int webViewCfh = webView.getHeight();
        // temp is the scaled content height left below the viewport. Example: content 2000 at
        // scale 1.5 gives 3000. A view 1000 tall, scrolled to 1800, leaves 200. That is under
        // 1000/4 = 250, so the button is enabled.
        float temp = cliffCfh - (webViewCfh + webView.getScrollY());
        // 滚动到接近底部时启用确认按钮
        if ((temp < webView.getHeight() / 4) && !confirmButton.isEnabled()) {
            confirmButton.setEnabled(true);
        }
    }
}
