/*
 * Message dialog with a single button, built on the same text layout that ConfirmDialog and
 * TwoButtonDialog use, with the cancel button and divider hidden. The constructors take the
 * content and the callback. title, sureText, maxHeight and the padding fields are public and must
 * be set before onCreate reads them. An empty title or button text falls back to a fixed default.
 * The button is wired to DialogCancelClickListener, and the callback is exposed through
 * getCallback.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

public class SingleButtonDialog extends Dialog {

    public SingleButtonCallback callback;

    public String content;

    public String title;

    public String sureText;

    public boolean centered = true;

    /**
     * Any value of 0 or less, including the default -1, leaves the content height unbounded. A
     * positive value caps the height and makes the text scroll.
     */
    public int maxHeight = -1;

    /**
     * Padding is applied only when both left and right are positive; setting just one of them has
     * no effect.
     */
    public int paddingLeft = -1;

    public int paddingRight = -1;

    public TextView contentView;

    public SingleButtonDialog(Context context,
                              int theme,
                              String content,
                              SingleButtonCallback callback) {
        super(context, theme);
        this.content = content;
        this.callback = callback;
        // Outside taps do not close this dialog. Cancelling with the back key is not changed here.
        this.setCanceledOnTouchOutside(false);
    }

    public static SingleButtonCallback getCallback(SingleButtonDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_textview);

        // title
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(TextUtils.isEmpty(title) ? "提示" : title);

        // content
        contentView = (TextView) findViewById(R.id.contentTip);
        // Null or empty content is shown as an empty string.
        contentView.setText(TextUtils.isEmpty(content) ? "" : content);

        // btn sure
        Button btnSure = (Button) findViewById(R.id.sureBtn);
        btnSure.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
        btnSure.setOnClickListener(new DialogCancelClickListener(this));
        // The single-button background and theme-colour text replace the layout's two-button
        // styling.
        btnSure.setBackgroundResource(R.drawable.common_dialog_single_btn_bg_selector);
        btnSure.setTextColor(btnSure.getResources().getColor(R.color.theme_color));

        // btn cancel
        findViewById(R.id.cancelBtn).setVisibility(View.GONE);

        // divide line
        findViewById(R.id.divideLine).setVisibility(View.GONE);

        contentView.setGravity(centered ? Gravity.CENTER : Gravity.LEFT);

        if (maxHeight > 0) {
            contentView.setMaxHeight(maxHeight);
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        if (paddingLeft > 0 && paddingRight > 0) {
            contentView.setPadding(paddingLeft, contentView.getPaddingTop(), paddingRight, contentView.getPaddingBottom());
        }


    }

    public SingleButtonDialog(Context context,
                              int theme,
                              String content,
                              boolean centered,
                              SingleButtonCallback callback) {
        // Chains to the four-argument constructor, then overrides the default centered value of
        // true.
        this(context, theme, content, callback);
        this.centered = centered;
    }

    public interface SingleButtonCallback {

        public void onConfirm();
    }
}
