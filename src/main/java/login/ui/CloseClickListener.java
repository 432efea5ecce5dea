/*
 * Closes the privacy page activity when the attached view is clicked, by calling finish on it.
 */
package login.ui;

import android.view.View;

import com.rallenex.quick_login.ui.UnicomPrivacyWebViewActivity;

/**
 * 返回点击事件
 */
public class CloseClickListener implements View.OnClickListener {
    public final UnicomPrivacyWebViewActivity activity;

    public CloseClickListener(UnicomPrivacyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
