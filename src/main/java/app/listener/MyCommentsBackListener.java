/*
 * Back-button handler for the comments screen that closes MyCommentsActivity with finish on click.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.MyCommentsActivity;

public class MyCommentsBackListener implements View.OnClickListener {

    private final MyCommentsActivity activity;

    public MyCommentsBackListener(MyCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
