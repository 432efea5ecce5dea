/*
 * Runs the balance recharge screen. The amount is typed on an in-layout NumberKeyBoard, a bound
 * bank card is chosen, and the recharge is confirmed. onResume reloads the card list behind a
 * progress dialog and hands the reply to BalanceRechargeCallback. The static helpers let the
 * handler classes read and set the shared state (amount, selected card and id, order number). They
 * also start each network step: pay configuration, payment authorisation, real-name lookup, order
 * creation and confirmation. The id of the shown card is kept as the tag of bankCardText, which
 * populatePayTypes uses to preselect a row.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parking.model.BankCode;
import app.parking.model.ResultHolder;
import app.dialog.ImageTitleDialog;
import modules.app.ui.wallet.AddCardClickListener;
import modules.app.ui.wallet.AmountFocusListener;
import modules.app.ui.wallet.AmountTextWatcher;
import modules.app.ui.wallet.BalanceRechargeBackListener;
import app.wallet.handlers.BalanceRechargeCallback;
import modules.app.ui.wallet.BankCardClickListener;
import modules.app.ui.wallet.ConfirmRechargeCallback;
import modules.app.ui.wallet.PayTypeCallbackListener;
import modules.app.ui.wallet.PaymentAuthCallback;
import modules.app.ui.wallet.PaymentConfigCallback;
import modules.app.ui.wallet.RealNameCallback;
import modules.app.ui.wallet.RechargeKeyboardListener;
import modules.app.ui.wallet.RechargeOrderCallback;
import modules.app.ui.wallet.RechargePasswordCompleteListener;
import modules.app.ui.wallet.RechargeSubmitListener;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.WalletRepository;
import app.bankcard.BankCardRepository;
import app.paypassword.PayPasswordRepository;
import modules.wallet.sdk.api.realname.RealNameRepository;
import app.model.api.BankCardInfo;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PayIdentityVerifyLayout;
import com.zaltelin.ui.wallet.preferences.PayNotNeedPasswordLayout;
import com.zaltelin.ui.wallet.preferences.PayTypeLayout;

import java.util.ArrayList;

public class BalanceRechargeActivity extends BaseActivity {
    public TextView bankCardText;//当前选中的银行卡文字显示
    public EditText amountInput;//充值金额输入框
    public LinearLayout bankCardLayout;
    public Button submitButton;//提交按钮
    public NumberKeyBoard keyBoard;
    public PayTypeLayout payTypeLayout;//银行卡选中列表
    public PayIdentityVerifyLayout identityVerifyLayout;  //密码输入布局
    public PayNotNeedPasswordLayout notNeedPasswordLayout;//不需要输入密码
    /**
     * Despite its name this repository is only used here for pay-configuration queries
     * (queryPayConfig and requestPaymentAuth).
     */
    public PayPasswordRepository rechargeLoader = new PayPasswordRepository();
    public BankCardRepository cardLoader = new BankCardRepository();
    public RealNameRepository realNameLoader = new RealNameRepository();
    public WalletRepository balanceLoader;

    public ArrayList<BankCardInfo> cards = new ArrayList<BankCardInfo>();
    /**
     * Null until showDefaultCard finds a default card or a handler calls setSelectedCard.
     */
    public BankCardInfo selectedCard;
    /**
     * These three start empty rather than null; showDefaultCard tests selectedCardId with
     * isNotEmpty.
     */
    public String amount = "";
    public String selectedCardId = "";
    public String orderNo = "";

    // Accessors used by the handler classes
    public static EditText getAmountInput(BalanceRechargeActivity activity) {
        return activity.amountInput;
    }

    public static NumberKeyBoard getKeyBoard(BalanceRechargeActivity activity) {
        return activity.keyBoard;
    }

    public static String setAmount(BalanceRechargeActivity activity, String amount) {
        activity.amount = amount;
        return amount;
    }

    public static BankCardInfo getSelectedCard(BalanceRechargeActivity activity) {
        return activity.selectedCard;
    }

    public static ArrayList getCards(BalanceRechargeActivity activity) {
        return activity.cards;
    }

    public static TextView getBankCardText(BalanceRechargeActivity activity) {
        return activity.bankCardText;
    }

    public static void queryPayConfig(BalanceRechargeActivity activity) {
        activity.rechargeLoader.queryPayConfig(new PaymentConfigCallback(activity));
    }

    // Shows the default card ("1") if there is one, otherwise asks for a new card
    public static void showDefaultCard(BalanceRechargeActivity activity) {
        if (AppUtils.isNotEmptyList(activity.cards)) {
            // Takes the first card whose isDefault reads "1" as a string, so it matches whether
            // the getter returns a number or text.
            for (int i = 0; i < activity.cards.size(); i++) {
                if ("1".equals(String.valueOf(activity.cards.get(i).getIsDefault()))) {
                    activity.selectedCard = activity.cards.get(i);
                    activity.selectedCardId = activity.cards.get(i).getBankCardId();
                    break;
                }
            }
            // Both fields keep any earlier value when no card in a reloaded list is marked
            // default, so a selection made before still passes this check.
            if (AppUtils.isNotEmpty(activity.selectedCardId) && activity.selectedCard != null) {
                activity.submitButton.setText("确认充值");
                activity.submitButton.setOnClickListener(new RechargeSubmitListener(activity));
                activity.bankCardLayout.setVisibility(View.VISIBLE);
                activity.bankCardLayout.setOnClickListener(new BankCardClickListener(activity));
                // Shows the bank name and the last four digits, e.g. card "6222000012345678"
                // becomes "(5678)"; a card number shorter than four characters would make
                // substring throw.
                activity.bankCardText.setText(BankCode.getBankName(activity.selectedCard.getBankCode()) + "("
                        + activity.selectedCard.getCardNo().substring(activity.selectedCard.getCardNo().length() - 4) + ")");
                // The tag carries the card id so populatePayTypes can find the matching row later.
                activity.bankCardText.setTag(activity.selectedCardId);
                return;
            }
            // Cards exist but none is marked default: fall back to the add-card button.
            activity.showAddCardMode();
            return;
        }
        activity.showAddCardMode();
    }

    public static String getOrderNo(BalanceRechargeActivity activity) {
        return activity.orderNo;
    }

    public static PayNotNeedPasswordLayout getNotNeedPasswordLayout(BalanceRechargeActivity activity) {
        return activity.notNeedPasswordLayout;
    }

    public static void notifyRechargeFailure(BalanceRechargeActivity activity) {
        activity.showRechargeFailure();
    }

    public static Button getSubmitButton(BalanceRechargeActivity activity) {
        return activity.submitButton;
    }

    public static String getAmount(BalanceRechargeActivity activity) {
        return activity.amount;
    }

    public static String getSelectedCardId(BalanceRechargeActivity activity) {
        return activity.selectedCardId;
    }

    public static PayIdentityVerifyLayout getIdentityVerifyLayout(BalanceRechargeActivity activity) {
        return activity.identityVerifyLayout;
    }

    public static void showPayTypes(BalanceRechargeActivity activity) {
        activity.populatePayTypes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_recharge);
        balanceLoader = new WalletRepository();
        RelativeLayout title = (RelativeLayout) findViewById(R.id.balance_recharge_title_layout);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("余额充值");
        title.findViewById(R.id.common_title_back).setOnClickListener(new BalanceRechargeBackListener(this));
        bankCardLayout = (LinearLayout) this.findViewById(R.id.bank_car_root_layout);
        bankCardText = (TextView) this.findViewById(R.id.cur_selected_bank_car_tv);
        amountInput = (EditText) this.findViewById(R.id.recharge_value_input_et);
        submitButton = (Button) this.findViewById(R.id.sure_recharge_btn);
        // Starts disabled; nothing in this class enables it.
        submitButton.setEnabled(false);
        payTypeLayout = (PayTypeLayout) this.findViewById(R.id.select_pay_mode_layout);
        payTypeLayout.setAddNewCardText("用新卡充值");
        // With the system soft input turned off, the NumberKeyBoard set up below is the field's
        // input source.
        CommonUtils.disableSoftInput(amountInput);
        keyBoard = (NumberKeyBoard) this.findViewById(R.id.number_key_board);
        keyBoard.setKeyboardClickListener(new RechargeKeyboardListener(this));
        amountInput.setOnFocusChangeListener(new AmountFocusListener(this));
        amountInput.addTextChangedListener(new AmountTextWatcher(this));
        identityVerifyLayout = (PayIdentityVerifyLayout) findViewById(R.id.pay_identity_verify_layout);
        identityVerifyLayout.setPasswordCompleteListener(new RechargePasswordCompleteListener(this));
        notNeedPasswordLayout = (PayNotNeedPasswordLayout) this.findViewById(R.id.not_need_pwd_layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                this.getResources().getString(R.string.data_downloading), false, null);
        // Runs on every resume, so the card list is fetched again each time the screen returns to
        // the foreground; the filter "1,2" and the order "-created_time" go to the repository
        // unchanged.
        cardLoader.queryBankCards("1,2","-created_time",new BalanceRechargeCallback(this));
    }

    public static BankCardInfo setSelectedCard(BalanceRechargeActivity activity, BankCardInfo selectedCard) {
        activity.selectedCard = selectedCard;
        return selectedCard;
    }

    public static void requestPaymentAuth(BalanceRechargeActivity activity, String value) {
        // Re-queries pay configuration, carrying the given value into PaymentAuthCallback for use
        // once the configuration arrives.
        activity.rechargeLoader.queryPayConfig(new PaymentAuthCallback(activity, value));
    }

    public static void queryRealName(BalanceRechargeActivity activity) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.getting_real_name), false, null);
        // Passes null as the first argument and shows its own progress dialog with the real-name
        // loading text.
        activity.realNameLoader.queryRealName(null, new RealNameCallback(activity));
    }

    public static String setSelectedCardId(BalanceRechargeActivity activity, String selectedCardId) {
        activity.selectedCardId = selectedCardId;
        return selectedCardId;
    }

    public static void createRechargeOrder(BalanceRechargeActivity activity, String amount) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        // The amount string goes to the order request as given; RechargeOrderCallback handles the
        // reply.
        activity.balanceLoader.createRechargeOrder(amount, new RechargeOrderCallback(activity));
    }

    /**
     * Hides the card row and routes the button to adding a debit card; unlike the withdraw screen
     * it leaves the button's enabled state alone.
     */
    public final void showAddCardMode() {
        submitButton.setText("绑定储蓄卡确认充值");
        submitButton.setOnClickListener(new AddCardClickListener(this));
        bankCardLayout.setVisibility(View.GONE);
    }

    public final void populatePayTypes() {
        ArrayList<ResultHolder> payTypes = new ArrayList<ResultHolder>();
        if (AppUtils.isNotEmptyList(cards)) {
            for (int i = 0; i < cards.size(); i++) {
                ResultHolder pvh = new ResultHolder();
                // Each card is wrapped with code 0 and passed to the layout with type 0 (the
                // withdraw screen passes 1).
                pvh.code = 0;
                pvh.data = cards.get(i);
                payTypes.add(pvh);
            }
        }
        payTypeLayout.setVisibility(View.VISIBLE);
        payTypeLayout.setPayTypes(payTypes, 0);
        payTypeLayout.setDisablePosition(-1);
        // Each row checked before a match resets the selection to 0, so with no matching id the
        // first row ends up selected. With an empty list no row is selected. getTag must be
        // non-null here, which holds only after showDefaultCard has tagged bankCardText.
        for(int i = 0; i< cards.size(); i++){
            if(bankCardText.getTag().equals(cards.get(i).getBankCardId())) {
                payTypeLayout.setSelectedPosition(i);
                break;
            }else{
                payTypeLayout.setSelectedPosition(0);
            }
        }
        payTypeLayout.setPayTypeCallback(new PayTypeCallbackListener(this));
    }

    public final void showRechargeFailure() {
        ImageTitleDialog dialog = new ImageTitleDialog(this, null);
        dialog.title = "充值失败";
        dialog.message = "按照银行监管要求，实名认证才可继续支付/充值。请通过“我的-》钱包-》完善身份证认证”";
        dialog.confirmText = "知道了";
        dialog.imageRes = R.drawable.pay_fail_icon;
        // The dialog image is sized at 85 by 88 dp, converted to pixels for this screen's density.
        int width = CommonUtils.dpToPx(this, 85f);
        int height = CommonUtils.dpToPx(this, 88f);
        dialog.imageWidth = width;
        dialog.imageHeight = height;
        // Skips showing when the activity is already finishing, so a late callback does not open a
        // dialog on a closing window.
        if (!this.isFinishing()) dialog.show();
    }

    public static String setOrderNo(BalanceRechargeActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static boolean checkAmount(BalanceRechargeActivity activity, String temp, String str, int pos) {
        return activity.isValidAmount(temp, str, pos);
    }

    /**
     * Checks whether inserting str into the current text temp at pos gives an acceptable amount.
     * It allows at most one dot, at most two decimals and at most five integer digits, so 99999.99
     * is the largest value.
     */
    public final boolean isValidAmount(String temp, String str, int pos) {
        // Needed because split drops trailing empty parts: "5." plus "." would give "5.." and
        // split to ["5"], passing the single-token check below.
        if (temp.length() > 1 && temp.endsWith(".") && str.equals(".")) {
            return false;
        }
        StringBuilder sb = new StringBuilder(temp);
        sb.insert(pos, str);
        String val = sb.toString();
        // A lone "." or an empty result after splitting yields zero tokens and falls through to
        // the final false.
        String[] tokens = val.split("\\.");
        if (tokens.length > 2) return false;
        if (tokens.length == 2) {
            // A dot that creates a fractional part is refused. Inserting "." into "123" at
            // position 1 gives "1.23" and fails, while appending it gives "123.", which splits to
            // one token and passes, so a dot can only be added at the end.
            if (str.equals(".")) return false;
            // "12.3" plus "4" gives "12.34" and passes; adding "5" makes the fraction "345" and
            // fails.
            if (tokens[1].length() >= 3) return false; // two decimal places
            if (tokens[0].length() > 5) return false;
            return true;
        } else if (tokens.length == 1) {
            // Only the exact text "00" is refused; "05" still passes.
            if (tokens[0].equals("00")) return false;
            if (tokens[0].length() > 5) return false;
            return true;
        }
        return false;
    }

    // Without a password the no-password layout is shown instead of the progress dialog
    public static void confirmRecharge(BalanceRechargeActivity activity, String orderNo, String bankCardId, boolean needPassword, String password) {
        if (!needPassword) {
            // Clears any earlier callback on the no-password layout before showing it.
            activity.notNeedPasswordLayout.setCallback(null);
            activity.notNeedPasswordLayout.show();
        } else {
            CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                    activity.getResources().getString(R.string.data_downloading), false, null);
        }
        // Both branches send the same request with the same password argument; only the waiting UI
        // differs, and the callback is told which one was used.
        activity.balanceLoader.confirmRecharge(orderNo, bankCardId, password, new ConfirmRechargeCallback(activity, needPassword));
    }
}
