/*
 * Builds a one-button notice that the login has expired, reusing the shared text dialog layout
 * with its cancel button and divider hidden. The confirm button is restyled as a lone button, and
 * its click goes to a LogoutClickListener that receives this dialog. contextOf exposes the context
 * given to the constructor.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

import app.util.CommonUtils;

public class LoginExpiredDialog extends Dialog {
    public Context context;

    public LoginExpiredDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static Context contextOf(LoginExpiredDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_textview);
        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
        TextView title = (TextView) findViewById(R.id.title);
        // The title comes from a string resource, while the message text is fixed in code.
        title.setText(this.context.getResources().getString(R.string.exit_proc_dialog_title));
        TextView contentTip = (TextView) findViewById(R.id.contentTip);
        contentTip.setText("登录已失效，请重新登录");
        CommonUtils.setTextMaxHeight(this.context, contentTip);
        Button forceOffline = (Button) findViewById(R.id.sureBtn);
        forceOffline.setBackgroundResource(R.drawable.common_dialog_single_btn_bg_selector);
        forceOffline.setTextColor(this.context.getResources().getColor(R.color.theme_color));
        forceOffline.setText(this.context.getResources().getString(R.string.ok_label));
        forceOffline.setTextSize(18.0f);
        // The divider and cancel button are hidden so only the confirm button shows.
        findViewById(R.id.divideLine).setVisibility(View.GONE);
        ((Button) findViewById(R.id.cancelBtn)).setVisibility(View.GONE);
        forceOffline.setOnClickListener(new LogoutClickListener(this));
    }
}
