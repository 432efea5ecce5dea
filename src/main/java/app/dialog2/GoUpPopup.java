/*
 * Wraps a plain Dialog that fills the screen and hosts a caller's view inside a frame of a shared
 * root layout. The constructor builds and configures the dialog once. show positions and sizes the
 * window only after the dialog is displayed. show, isShowing and dismiss each check the dialog
 * before acting. PopupDismissListener cancels the popup when the root's R.id.view area is tapped.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zaltelin.R;

/**
 * 通用从下往上弹窗样式
 */

public class GoUpPopup {

    public Dialog dialog;
    public Activity activity;
    public View contentView;

    public GoUpPopup(Activity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
        dialog = new Dialog(this.activity, R.style.GoUpPopDialog);
        // The activity's content view is used only to resolve layout parameters. attachToRoot is
        // false, so setContentView below is what attaches the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.data_time_picker_dialog_go_up_root_layout,
                (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), false);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        FrameLayout parent = (FrameLayout) view.findViewById(R.id.content_frameLayout);
        // A null contentView leaves the frame empty but still builds the popup.
        if (contentView != null) {
            parent.addView(contentView);
        }
        // Tapping the R.id.view area cancels the popup. The back key and outside touches also
        // cancel it, through the two flags below.
        view.findViewById(R.id.view).setOnClickListener(new PopupDismissListener(this));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show(Activity activity) {
        // Showing is skipped when the dialog is already visible or when the passed activity is
        // finishing.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();

            Window window = dialog.getWindow();
            if (window != null) {
                dialog.getWindow().setWindowAnimations(R.style.GoUpPopDialogAnim);
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics dm = new DisplayMetrics();
                // Screen metrics come from the activity given to the constructor. y takes the full
                // display height in pixels, for example 1920 on a 1080 by 1920 screen.
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                params.x = 0;
                params.y = dm.heightPixels;
                dialog.onWindowAttributesChanged(params);
                dialog.getWindow().setAttributes(params);
            }
            // A second pass stretches the window to match the parent in both directions. It
            // re-reads the attributes, so the x and y set above are kept.
            window = dialog.getWindow();
            if (window != null) {
                dialog.getWindow().setWindowAnimations(R.style.GoUpPopDialogAnim);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(params);
            }

        }
    }

    public boolean isShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
