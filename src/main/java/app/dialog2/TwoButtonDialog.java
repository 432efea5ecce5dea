/*
 * Two-button message dialog on the shared text layout. An empty title, sure label or cancel label
 * falls back to a fixed default. The two constructors differ only in whether centered is passed,
 * and both disable closing on outside taps. onCreate stores the view references in public fields
 * and attaches TwoButtonSureListener and TwoButtonCancelListener. Those listeners dismiss the
 * dialog and then call onSure or onCancel on the one TwoButtonCallback.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

public class TwoButtonDialog extends Dialog {

    public TwoButtonCallback callback;

    public String cancelText;

    public String sureText;

    public String title;

    public String content;

    /**
     * The view fields stay null until onCreate runs, so use them only after the dialog has been
     * shown.
     */
    public TextView titleView;

    public Button sureButton;

    public Button cancelButton;

    public TextView contentView;

    /**
     * The first constructor leaves this at true; the second sets it from its argument.
     */
    public boolean centered = true;


    public TwoButtonDialog(Context context,
                           int theme,
                           String title,
                           String cancelText,
                           String sureText,
                           String content,
                           TwoButtonCallback callback) {
        super(context, theme);
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.content = content;
        this.callback = callback;
        // Outside taps are ignored, and a back-key cancel calls neither callback in this code.
        this.setCanceledOnTouchOutside(false);
        this.title = title;
    }

    public TwoButtonDialog(Context context,
                           int theme,
                           String title,
                           String cancelText,
                           String sureText,
                           String content,
                           Boolean centered,
                           TwoButtonCallback callback) {
        super(context, theme);
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.content = content;
        this.callback = callback;
        this.setCanceledOnTouchOutside(false);
        this.title = title;
        // Auto-unboxing the Boolean argument throws NullPointerException when null is passed.
        this.centered = centered;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_textview);

        // title
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(TextUtils.isEmpty(this.title) ? "提示" : this.title);

        // content
        contentView = (TextView) findViewById(R.id.contentTip);
        // Null or empty content is shown as an empty string.
        contentView.setText(TextUtils.isEmpty(content) ? "" : content);

        // btn sure
        sureButton = (Button) findViewById(R.id.sureBtn);
        sureButton.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);

        // btn cancel
        cancelButton = (Button) findViewById(R.id.cancelBtn);
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);

        // Both listeners dismiss before they call back, so a callback that opens a new dialog runs
        // after this one is closed.
        sureButton.setOnClickListener(new TwoButtonSureListener(TwoButtonDialog.this));
        cancelButton.setOnClickListener(new TwoButtonCancelListener(TwoButtonDialog.this));

        contentView.setGravity(centered ? Gravity.CENTER : Gravity.LEFT);
    }

    // dialog's callback interface
    public interface TwoButtonCallback {

        public void onSure();

        public void onCancel();
    }

    public static TwoButtonCallback getCallback(TwoButtonDialog dialog) {
        return dialog.callback;
    }
}
