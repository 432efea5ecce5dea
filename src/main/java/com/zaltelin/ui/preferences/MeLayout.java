/*
 * Builds a settings panel from the me_layout binding, switches its header between two looks by
 * account state, and attaches a separate click listener object to each of sixteen child views.
 * Those listener and consumer classes reach back into this view through the static accessors,
 * which expose the context, the logout listener and the otherwise private car-identity request.
 * refreshLoginState runs once in the constructor and again on each reload or refreshLoginStateOf
 * call, so the header and the comments row follow the current account and city. The car-identity
 * request shows a progress dialog, fetches certification info on an IO thread and delivers the
 * outcome on the main thread.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.car.api.CarApi;
import app.parking.config.ConfigManager;
import app.util2.AppUtils;
import app.util.CommonUtils;
import network.http.IoUtils;
import app.databinding2.MenuItemsBinding;
import app.home.ui.AboutClickListener;
import app.parking.ui.callbacks.BottomLayoutClickListener;
import app.home.ui.CarInfoClickListener;
import app.parking.ui.callbacks.DetailLayoutClickListener;
import app.parking.ui.callbacks.DoNothingClickListener;
import app.home.ui.InvoiceListClickListener;
import app.parking.ui.callbacks.LeftLayoutClickListener;
import app.home.ui.LogoutClickListener;
import app.home.ui.LoginRequiredClickListener;
import app.home.ui.MeLayoutLoginConsumer;
import app.home.ui.MeLayoutLoginErrorConsumer;
import app.home.ui.MeLayoutStateListener;
import app.home.ui.MessageClickListener;
import app.home.ui.MonthServiceClickListener;
import app.home.ui.MyCommentsClickListener;
import app.home.ui.MyOrdersClickListener;
import app.parking.ui.callbacks.RightLayoutClickListener;
import app.parking.ui.callbacks.TipLayoutClickListener;
import app.home.ui.WalletClickListener;
import wallet.validation.CardTypeValidator;
import app.dialog2.TwoButtonDialog;
import app.util.view.NameUtils;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeLayout extends RelativeLayout {
    /**
     * Inflated and attached in the constructor; every child view used below is reached through it.
     */
    public MenuItemsBinding binding;
    public Context context;
    /**
     * Stays null until setLogoutListener is called, so readers through getLogoutListener must
     * handle null.
     */
    public LogoutListener logoutListener;

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public interface LogoutListener {

    }

    /**
     * Used when inflating from XML; delegates with a default style attribute of 0.
     */
    public MeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as parent with attach true makes the inflated layout a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.me_layout, this, true);
        // Assigned before refreshLoginState because its logged-out branch passes this field to
        // setTextFromResource. Moving this line below would pass null.
        this.context = context;
        // Runs before any listener is attached, so the first state shown reflects the account and
        // city at construction time.
        refreshLoginState();
        // Each listener receives this view so it can call back through the static accessors below;
        // the portrait and logout listeners also receive the context.
        binding.portraitImage.setOnClickListener(new LoginRequiredClickListener(this, context));
        binding.myOrdersLayout.setOnClickListener(new MyOrdersClickListener(this));
        binding.logoutLayout.setOnClickListener(new LogoutClickListener(this, context));
        binding.messageLayout.setOnClickListener(new MessageClickListener(this));
        binding.invoiceListLayout.setOnClickListener(new InvoiceListClickListener(this));
        binding.carInfoLayout.setOnClickListener(new CarInfoClickListener(this));
        binding.monthServiceLayout.setOnClickListener(new MonthServiceClickListener(this));
        binding.walletLayout.setOnClickListener(new WalletClickListener(this));
        binding.aboutLayout.setOnClickListener(new AboutClickListener(this));
        binding.rightLayout.setOnClickListener(new RightLayoutClickListener(this));
        binding.leftLayout.setOnClickListener(new LeftLayoutClickListener(this));
        binding.userInfoLayout.setOnClickListener(new DoNothingClickListener(this));
        binding.bottomLayout.setOnClickListener(new BottomLayoutClickListener(this));
        binding.detailLayout.setOnClickListener(new DetailLayoutClickListener(this));
        binding.tipLayout.setOnClickListener(new TipLayoutClickListener(this));
        binding.myCommentsLayout.setOnClickListener(new MyCommentsClickListener(this));
    }

    // Accessors used by the listener and callback classes
    public static Context contextOf(MeLayout layout) {
        return layout.context;
    }

    public static void refreshLoginStateOf(MeLayout layout) {
        layout.refreshLoginState();
    }

    public static LogoutListener getLogoutListener(MeLayout layout) {
        return layout.logoutListener;
    }

    /**
     * This accessor is the only way outside classes can start the private getCarIdentityStatus
     * request.
     */
    public static void accessGetCarIdentityStatus(MeLayout layout) {
        layout.getCarIdentityStatus();
    }

    public static void doNothingOf(MeLayout layout) {
        layout.doNothing();
    }

    public static void showCarIdentityDialogOf(MeLayout layout) {
        layout.showCarIdentityDialog();
    }

    public static void openCarIdentityPageOf(MeLayout layout) {
        layout.openCarIdentityPage();
    }

    /**
     * When AccountManager reports isStateChanged true, the header shows the me_portrait_man image,
     * the stored mobile formatted by NameUtils and the logout row. Otherwise it shows the default
     * portrait and the login prompt, hides the logout and account-status rows, and releases the
     * shared CardTypeValidator. The comments row is decided separately from the current city on
     * every call.
     */
    public final void refreshLoginState() {
        if (AccountManager.getInstance().isStateChanged()) {
            binding.userInfoLayout.setClickable(false);
            binding.portraitImage.setImageResource(R.drawable.me_portrait_man);
            String mobile = app.login.session.ConfigManager.getInstance().mobile;
            // If the mobile is not valid text, the name field keeps its earlier text, such as the
            // login prompt from a previous logged-out refresh.
            if (AppUtils.isValidText(mobile)) {
                binding.userNameText.setText(NameUtils.formatNumberText(mobile));
            }
            binding.logoutLayout.setVisibility(VISIBLE);
        } else {
            binding.userInfoLayout.setClickable(true);
            binding.portraitImage.setImageResource(R.drawable.me_portrait_default);
            app.util.format.CommonUtils.setTextFromResource(context, R.string.me_click_to_login, binding.userNameText);
            binding.logoutLayout.setVisibility(GONE);
            // Creates the shared validator lazily so release can be called without a null check.
            if (CardTypeValidator.instance == null) {
                CardTypeValidator.instance = new CardTypeValidator();
            }
            CardTypeValidator.instance.release();
            binding.accountStatusLayout.setVisibility(GONE);
        }
        // currentCity is read on each call, so a city change shows up on the next reload.
        if (ConfigManager.getInstance().currentCity.isSupportMyComment()) {
            binding.myCommentsLayout.setVisibility(VISIBLE);
            binding.myCommentsDivider.setVisibility(VISIBLE);
        } else {
            binding.myCommentsLayout.setVisibility(GONE);
            binding.myCommentsDivider.setVisibility(GONE);
        }
    }

    public void reload() {
        refreshLoginState();
    }

    /**
     * Button taps in this dialog are routed to a MeLayoutStateListener that holds this view.
     */
    public final void showCarIdentityDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(context, R.style.Dialog,
                "提示", "取消", "车辆认证",
                "只有认证车辆后才可以进行常用地点设置，请先进行车辆认证。", false,
                new MeLayoutStateListener(this));
        dialog.show();
    }

    public final void openCarIdentityPage() {
        // The intent carries no extras or flags; the activity is launched from the context given
        // to the constructor.
        Intent intent = new Intent(context, UploadCarIdentityPicActivity.class);
        context.startActivity(intent);
    }

    public final void doNothing() {
    }

    private void getCarIdentityStatus() {
        // The progress dialog opens before the request is subscribed; MeLayoutLoginConsumer and
        // MeLayoutLoginErrorConsumer receive the certification result or error on the main thread.
        CommonUtils.showProgressDialog(context, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, null);
        IoUtils.getInstance().create(CarApi.class).getCertificationInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MeLayoutLoginConsumer(this), new MeLayoutLoginErrorConsumer(this));
    }
}
