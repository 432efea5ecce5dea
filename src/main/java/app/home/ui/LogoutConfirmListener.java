/*
 * Carries out logout after confirmation. It signs out, refreshes the Me layout and saves auth
 * info. When a logout listener is set it also resets the main screen. It then broadcasts the
 * logout action locally and shows a toast.
 */
package app.home.ui;

import android.content.Intent;

import app.park.ui.LogoutListener;
import app.parking.model.BroadcastActions;
import app.util2.AppUtils;

import app.dialog2.ConfirmDialog;

import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.MeLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

//退出确定
public class LogoutConfirmListener implements ConfirmDialog.SureCallback {
    public final LogoutClickListener parent;

    public LogoutConfirmListener(LogoutClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSure() {
        AccountManager.getInstance().logout();
        MeLayout.refreshLoginStateOf(parent.meLayout);
        AppUtils.saveAuthInfo();
        // Without a logout listener the main screen is not touched, but the broadcast and toast
        // below still happen.
        if (MeLayout.getLogoutListener(parent.meLayout) != null) {
            LogoutListener listener = (LogoutListener) MeLayout.getLogoutListener(parent.meLayout);
            MainActivity activity = listener.activity;
            //退出到首页
            MainActivity.getViewPager(activity).setCurrentItem(0);
            if (MainActivity.getLoadingDialog(activity) != null && MainActivity.getLoadingDialog(activity).isShowing()) {
                MainActivity.getLoadingDialog(activity).dismiss();
            }
            //登出之后更新首页
            MainActivity.getHomeLayout(activity).updateIdentityBanner();
            // Together with the identity banner refresh above, topics and banners are reloaded so
            // the home page is rebuilt for the signed-out state.
            MainActivity.getHomeLayout(activity).loadTopics();
            MainActivity.getHomeLayout(activity).loadBanners();

            MainActivity.updateHomeTab(activity);
        }

        Intent intent = new Intent(BroadcastActions.logoutAction);
        LocalBroadcastManager.getInstance(parent.context).sendBroadcast(intent);
        AppUtils.showToast(MeLayout.contextOf(parent.meLayout), "");
    }
}
