/*
 * Loading dialog with a message and a close button. The message and optional settings are held in
 * fields and applied when onCreate builds the views. The first constructor lets indeterminate
 * decide whether the back key and outside touches can cancel it. The second always allows both and
 * registers the given cancel listener when it is non-null. The close button cancels through
 * LoadingCancelListener, so that listener fires on a close tap as well.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zaltelin.R;

import app.util.CommonUtils;

public class LoadingDialog extends Dialog {

    public Context context;
    public String message;
    /**
     * Null keeps the layout's own text size. Set it before the dialog is created, because onCreate
     * reads it once.
     */
    public Float textSize;
    public ImageButton closeButton;
    public boolean dimBackground = false;

    public LoadingDialog(Context context, int theme, CharSequence title, CharSequence message, boolean indeterminate) {
        super(context, theme);
        this.context = context;
        String titleText = (String) title;
        // The cast requires message to be a String or null. Any other CharSequence throws
        // ClassCastException.
        this.message = (String) message;
        setCancelable(indeterminate);
        setCanceledOnTouchOutside(indeterminate);
    }

    public LoadingDialog(Context context, int theme, CharSequence title, CharSequence message, DialogInterface.OnCancelListener cancelListener) {
        super(context, theme);
        this.context = context;
        this.message = (String) message;
        // Both branches make the dialog cancelable; only the listener registration differs.
        if (cancelListener != null) {
            setCancelable(true);
            setOnCancelListener(cancelListener);
            setCanceledOnTouchOutside(true);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);

        TextView messageView = (TextView) findViewById(R.id.loading_dialog_text);
        messageView.setText(message);
        if (textSize != null) {
            messageView.setTextSize(textSize);
        }
        // Height limiting for long messages is delegated to CommonUtils, using the stored context.
        CommonUtils.setTextMaxHeight(this.context, messageView);

        closeButton = (ImageButton) findViewById(R.id.loading_dialog_imagebtton);
        closeButton.setOnClickListener(new LoadingCancelListener(this));
        if (dimBackground) {
            Window window = this.getWindow();
            // FLAG_ALT_FOCUSABLE_IM is passed as both the value and the mask, so only that one
            // window flag is turned on.
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
