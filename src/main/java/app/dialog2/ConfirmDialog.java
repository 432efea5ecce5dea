/*
 * Two-button confirmation dialog that stores its texts, layout flags and callbacks at construction
 * and builds its views only when onCreate runs. The two shorter constructors delegate to the full
 * one with no title and a centered message; the first also passes no cancel callback. onCreate
 * inflates the shared text layout, fills the title, message and buttons, and attaches
 * ConfirmClickListener2 and CancelClickListener2. Those listeners read the callbacks back through
 * the static getters.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

import app.util.CommonUtils;
import app.util2.AppUtils;

public class ConfirmDialog extends Dialog {

    public String title;

    public String message;

    public String sureText;

    public String cancelText;

    public boolean centered;

    public SureCallback sureCallback;

    public CancelCallback cancelCallback;

    /**
     * onCreate reads this field once when it builds the views. Set it before the dialog is first
     * shown.
     */
    public boolean boldText = true;

    public Context context;

    public interface SureCallback {

        public void onSure();
    }

    public interface CancelCallback {

        public void onCancel();
    }

    public ConfirmDialog(Context context,
                         int theme,
                         String message,
                         String sureText,
                         String cancelText,
                         SureCallback sureCallback) {
        // Passes no title and a centered message. The null cancel callback means the cancel button
        // only dismisses the dialog.
        this(context, theme, null, message, sureText, cancelText, true, sureCallback, null);

    }

    public ConfirmDialog(Context context,
                         int theme,
                         String message,
                         String sureText,
                         String cancelText,
                         SureCallback sureCallback,
                         CancelCallback cancelCallback) {
        this(context, theme, null, message, sureText, cancelText,
                true, sureCallback, cancelCallback);
    }

    public ConfirmDialog(Context context,
                         int theme,
                         String title,
                         String message,
                         String sureText,
                         String cancelText,
                         boolean centered,
                         SureCallback sureCallback,
                         CancelCallback cancelCallback) {
        super(context, theme);
        this.context = context;
        this.title = title;
        this.message = message;
        this.sureText = sureText;
        this.cancelText = cancelText;
        this.centered = centered;
        this.sureCallback = sureCallback;
        this.cancelCallback = cancelCallback;
        // An outside tap cancels the dialog without going through either button listener, so
        // cancelCallback does not run on that path.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_textview);

        // title
        TextView titleView = (TextView) findViewById(R.id.title);
        // When AppUtils.isValidText rejects the title, the title view is removed from the layout
        // instead of showing empty text.
        if (!AppUtils.isValidText(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        // content
        final TextView contentView = (TextView) findViewById(R.id.contentTip);
        contentView.setText(message);

        // centered picks the message alignment; the shorter constructors always pass true.
        if (centered) {
            contentView.setGravity(Gravity.CENTER);
        } else {
            contentView.setGravity(Gravity.LEFT);
        }
        // boldText defaults to true, so the message is bold unless a caller clears the field
        // before creation.
        contentView.setTypeface(boldText ? Typeface.DEFAULT_BOLD :  Typeface.DEFAULT);
        // Height limiting for long messages is delegated to CommonUtils, using the context stored
        // by the constructor.
        CommonUtils.setTextMaxHeight(this.context, contentView);

        // btn sure
        Button btnSure = (Button) findViewById(R.id.sureBtn);
        btnSure.setText(sureText);

        // btn cancel
        Button btnCancel = (Button) findViewById(R.id.cancelBtn);
        btnCancel.setText(cancelText);

        // Each listener dismisses before it invokes its callback. A callback that opens another
        // dialog therefore runs after this one is already gone.
        btnSure.setOnClickListener(new ConfirmClickListener2(ConfirmDialog.this));
        btnCancel.setOnClickListener(new CancelClickListener2(ConfirmDialog.this));
    }

    /**
     * These static accessors are how the click listeners reach the callbacks. They return null
     * when no callback was supplied.
     */
    public static SureCallback getSureCallback(ConfirmDialog dialog) {
        return dialog.sureCallback;
    }

    public static CancelCallback getCancelCallback(ConfirmDialog dialog) {
        return dialog.cancelCallback;
    }
}
