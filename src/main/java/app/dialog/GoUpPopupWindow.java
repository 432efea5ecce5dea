/*
 * Wraps a caller-supplied view in a full-width Dialog with its own style and window animation. The
 * constructor builds everything up front: it inflates a root layout, inserts the content view into
 * its frame, sets the window size and offset, and lets outside taps close it. show and dismiss
 * then only toggle that one dialog, each guarded so repeated calls do nothing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zaltelin.R;

public class GoUpPopupWindow {

    public View contentView;
    public Activity activity;
    public boolean transparentBackground;

    public Dialog dialog;

    public GoUpPopupWindow(Activity activity, View contentView, boolean transparentBackground) {
        this.activity = activity;
        this.contentView = contentView;
        this.transparentBackground = transparentBackground;

        dialog = new Dialog(this.activity, R.style.GoUpPopDialog);
        View outerView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_root_layout,
                (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content), false);
        dialog.setContentView(outerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frameLayout = (FrameLayout) outerView.findViewById(R.id.content_frameLayout);
        if(this.contentView != null) {
            // addView throws if the view already has a parent, so contentView must not be attached
            // elsewhere.
            frameLayout.addView(this.contentView);
        }

        if(this.transparentBackground) {
            frameLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.GoUpPopDialogAnim);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.x = 0;
            // The vertical offset equals the display height in pixels, e.g. 1920 on a 1080x1920
            // display; its effect depends on the window's gravity.
            windowParams.y = this.activity.getWindowManager().getDefaultDisplay().getHeight();
            dialog.onWindowAttributesChanged(windowParams);
        }

        dialog.setCanceledOnTouchOutside(true);
    }

    public void dismiss() {
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if(dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
