/*
 * Shows a message with an optional title and one confirm button, whose click goes to
 * TipsConfirmClickListener. The title, content, button text, centering and callback come from the
 * constructor. bold is a plain field and must be set before the dialog is first shown, since
 * onCreate reads everything once. The dialog never dismisses itself; the callback receives the
 * dialog and decides whether to close it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

import app.util.CommonUtils;
import app.util2.AppUtils;

/**
 * 单按钮弹窗
 */
public class TipsDialog extends Dialog {

    public String title = "", content = "", buttonText = "";

    public boolean bold = true;

    public boolean centered;

    // call back
    public TipsConfirmCallback listener;

    public TipsDialog(Context context, int currentLayoutId, String title, String content, String buttonText, boolean centered, TipsConfirmCallback listener) {
        // The int is passed to Dialog as its theme resource.
        super(context, currentLayoutId);
        this.centered = centered;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comm_tips);
        TextView titleText = (TextView) findViewById(R.id.title_tv);
        // A title that AppUtils.isValidText rejects hides the title view instead of showing empty
        // text.
        if (AppUtils.isValidText(title)) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        TextView contentText = (TextView) findViewById(R.id.tips_content_tv);
        contentText.setText(content);
        if (centered) {
            contentText.setGravity(Gravity.CENTER);
        } else {
            contentText.setGravity(Gravity.LEFT);
        }
        if (bold) {
            contentText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            contentText.setTypeface(Typeface.DEFAULT);
        }
        CommonUtils.setTextMaxHeight(getContext(), contentText);
        Button confirmButton = (Button) findViewById(R.id.sure_btn);
        // A null or empty buttonText keeps the button label from the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            confirmButton.setText(buttonText);
        }
        confirmButton.setOnClickListener(new TipsConfirmClickListener(this));
    }

    public interface TipsConfirmCallback {
        void onConfirm(TipsDialog dialog);
    }

    public static TipsConfirmCallback getListener(TipsDialog dialog) {
        return dialog.listener;
    }
}
