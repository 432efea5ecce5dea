/*
 * Asks for logout confirmation in a ConfirmDialog and hands the confirm step to
 * LogoutConfirmListener, which reads this listener's meLayout and context.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.preferences.MeLayout;

import app.dialog2.ConfirmDialog;

/**
 * 退出帐号
 */
public class LogoutClickListener implements View.OnClickListener {

    public final MeLayout meLayout;
    /**
     * Kept for LogoutConfirmListener, which sends its local logout broadcast through it; the
     * dialog itself uses the MeLayout context.
     */
    public final Context context;

    public LogoutClickListener(MeLayout layout1, Context context) {
        meLayout = layout1;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ConfirmDialog dialog = new ConfirmDialog(MeLayout.contextOf(meLayout), R.style.Dialog,
                "确定退出帐号吗？", "", "", new LogoutConfirmListener(this));
        dialog.show();
    }
}
