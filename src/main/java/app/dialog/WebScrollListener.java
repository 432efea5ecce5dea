/*
 * Scroll listener that enables the agreement's sure button once the reader nears the end of the
 * page.
 */
package app.dialog;

import android.widget.Button;

import com.zaltelin.ui.widget.CommonWebview;

public class WebScrollListener implements CommonWebview.OnScrollChangedListener {

    public final WebAgreementDialog dialog;
    public final Button button;

    public WebScrollListener(WebAgreementDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        float cH = WebAgreementDialog.getWebView(dialog).getContentHeight();
        float scale = WebAgreementDialog.getWebView(dialog).getScale();
        float webViewContent = cH * scale;
        int webViewHeight = WebAgreementDialog.getWebView(dialog).getHeight();
        int webViewScrollY = WebAgreementDialog.getWebView(dialog).getScrollY();
        float remainedHeight = webViewContent - (webViewHeight + webViewScrollY);
        // Remaining height is the scaled content height minus the viewport's bottom edge. For
        // example, content 2000 at scale 1.5 gives 3000; a view 800 high scrolled to 1950 leaves
        // 250, not below 800/4 = 200, while scrollY 2050 leaves 150 and enables the button.
        // Nothing here disables it again.
        if (remainedHeight < WebAgreementDialog.getWebView(dialog).getHeight() / 4 && !button.isEnabled()) {
            button.setEnabled(true);
        }
    }
}
