/*
 * Runs the balance withdrawal screen, built on the same pattern as recharge. An amount is typed on
 * a NumberKeyBoard, a bound card is chosen, and the request is submitted. Each onResume issues two
 * requests, one for the current balance (BalanceCallback) and one for the card list
 * (BankCardsCallback). Handlers store the replies through setBalance, setWithdrawLimit and the
 * card setters. showDefaultCard then enables submission only for an amount above zero and within
 * withdrawLimit. submitWithdraw sends the amount, card id and password and hands the outcome to
 * WithdrawCallback.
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
import modules.app.ui.wallet.AddCardWithdrawListener;
import modules.app.ui.wallet.AmountTouchListener;
import modules.app.ui.wallet.BalanceCallback;
import modules.app.ui.wallet.BalanceWithdrawBackListener;
import modules.app.ui.wallet.BankCardsCallback;
import modules.app.ui.wallet.WithdrawAmountTextWatcher;
import modules.app.ui.wallet.WithdrawAuthCallback;
import modules.app.ui.wallet.WithdrawBankCardClickListener;
import modules.app.ui.wallet.WithdrawCallback;
import modules.app.ui.wallet.WithdrawConfigCallback;
import modules.app.ui.wallet.WithdrawKeyboardListener;
import modules.app.ui.wallet.WithdrawPasswordCompleteListener;
import modules.app.ui.wallet.WithdrawPayTypeCallbackListener;
import modules.app.ui.wallet.WithdrawRealNameCallback;
import modules.app.ui.wallet.WithdrawSubmitListener;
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
import com.zaltelin.ui.wallet.preferences.PayTypeLayout;

import java.util.ArrayList;

public class BalanceWithdrawActivity extends BaseActivity {

    public TextView bankCardText;//当前选中的银行卡文字显示
    public EditText amountInput;//提现金额输入框
    public LinearLayout bankCardLayout;
    public Button submitButton;//提交按钮
    /**
     * The button's label from the layout, captured in onCreate so showDefaultCard can restore it
     * after showAddCardMode has replaced it.
     */
    private CharSequence submitText;
    public NumberKeyBoard keyBoard;
    public PayTypeLayout payTypeLayout;//银行卡选中列表
    public PayIdentityVerifyLayout identityVerifyLayout;  //密码输入布局

    public PayPasswordRepository configLoader;
    public WalletRepository withdrawLoader;
    public BankCardRepository cardLoader;
    public RealNameRepository realNameLoader;

    public ArrayList<BankCardInfo> cards = new ArrayList<BankCardInfo>();
    public BankCardInfo selectedCard;
    /**
     * Both stay 0 until a handler sets them; with a limit of 0, showDefaultCard keeps the button
     * disabled for any amount.
     */
    public double balance;
    public double withdrawLimit;
    public TextView balanceText;
    public String selectedCardId = "";
    /**
     * Set true when showDefaultCard sees a non-empty card list; read by handlers through
     * getHasCards.
     */
    public boolean hasCards;

    // Accessors used by the handler classes
    public static EditText getAmountInput(BalanceWithdrawActivity activity) {
        return activity.amountInput;
    }

    public static NumberKeyBoard getKeyBoard(BalanceWithdrawActivity activity) {
        return activity.keyBoard;
    }

    public static void queryPayConfig(BalanceWithdrawActivity activity) {
        activity.configLoader.queryPayConfig(new WithdrawConfigCallback(activity));
    }

    public static void showPayTypes(BalanceWithdrawActivity activity) {
        activity.populatePayTypes();
    }

    public static void queryRealName(BalanceWithdrawActivity activity) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.getting_real_name), false, null);
        activity.realNameLoader.queryRealName(null, new WithdrawRealNameCallback(activity));
    }

    public static BankCardInfo getSelectedCard(BalanceWithdrawActivity activity) {
        return activity.selectedCard;
    }

    public static ArrayList getCards(BalanceWithdrawActivity activity) {
        return activity.cards;
    }

    public static TextView getBankCardText(BalanceWithdrawActivity activity) {
        return activity.bankCardText;
    }

    public static void requestWithdrawAuth(BalanceWithdrawActivity activity) {
        activity.configLoader.queryPayConfig(new WithdrawAuthCallback(activity));
    }

    // Shows the default card ("1") if there is one, otherwise offers a new card
    public static void showDefaultCard(BalanceWithdrawActivity activity) {
        if (AppUtils.isNotEmptyList(activity.cards)) {
            activity.hasCards = true;
            for (int i = 0; i < activity.cards.size(); i++) {
                // Same rule as recharge: the first card whose isDefault reads "1" becomes the
                // selection.
                if ("1".equals(String.valueOf(activity.cards.get(i).getIsDefault()))) {
                    activity.selectedCard = activity.cards.get(i);
                    activity.selectedCardId = activity.cards.get(i).getBankCardId();
                    break;
                }
            }
            if (AppUtils.isNotEmpty(activity.selectedCardId) && activity.selectedCard != null) {
                activity.submitButton.setText(activity.submitText);
                double amount = WithdrawAmountTextWatcher.yuan(activity.amountInput.getText().toString());
                // For a limit of 500, an amount of 200 enables the button, while 0 or 600 leaves
                // it disabled.
                activity.submitButton.setEnabled(amount > 0 && amount <= activity.withdrawLimit);
                activity.submitButton.setOnClickListener(new WithdrawSubmitListener(activity));
                activity.bankCardLayout.setVisibility(View.VISIBLE);
                activity.bankCardLayout.setOnClickListener(new WithdrawBankCardClickListener(activity));
                activity.bankCardText.setText(BankCode.getBankName(activity.selectedCard.getBankCode()) + "("
                        + activity.selectedCard.getCardNo().substring(activity.selectedCard.getCardNo().length() - 4) + ")");
                // Tags with the card's id, the same value stored in selectedCardId, for
                // populatePayTypes to match against.
                activity.bankCardText.setTag(activity.selectedCard.getBankCardId());
                return;
            }
            activity.showAddCardMode();
            return;
        }
        activity.showAddCardMode();
    }

    public static double getBalance(BalanceWithdrawActivity activity) {
        return activity.balance;
    }

    public static double getWithdrawLimit(BalanceWithdrawActivity activity) {
        return activity.withdrawLimit;
    }

    public static TextView getBalanceText(BalanceWithdrawActivity activity) {
        return activity.balanceText;
    }

    public static Button getSubmitButton(BalanceWithdrawActivity activity) {
        return activity.submitButton;
    }

    public static boolean getHasCards(BalanceWithdrawActivity activity) {
        return activity.hasCards;
    }

    public static PayIdentityVerifyLayout getIdentityVerifyLayout(BalanceWithdrawActivity activity) {
        return activity.identityVerifyLayout;
    }

    public static String getSelectedCardId(BalanceWithdrawActivity activity) {
        return activity.selectedCardId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_withdraw);
        configLoader = new PayPasswordRepository();
        cardLoader = new BankCardRepository();
        realNameLoader = new RealNameRepository();
        withdrawLoader = new WalletRepository();
        RelativeLayout title = (RelativeLayout) findViewById(R.id.balance_recharge_title_layout);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("余额提现");
        title.findViewById(R.id.common_title_back).setOnClickListener(new BalanceWithdrawBackListener(this));
        bankCardLayout = (LinearLayout) this.findViewById(R.id.bank_car_root_layout);
        bankCardText = (TextView) this.findViewById(R.id.cur_selected_bank_car_tv);
        amountInput = (EditText) this.findViewById(R.id.recharge_value_input_et);
        submitButton = (Button) this.findViewById(R.id.sure_recharge_btn);
        // Must run before anything relabels the button, or the original label is lost.
        submitText = submitButton.getText();
        // The button starts disabled. showAddCardMode enables it, and showDefaultCard does for an
        // amount typed within the limit.
        submitButton.setEnabled(false);
        balanceText = (TextView) this.findViewById(R.id.balance_value_tv);
        payTypeLayout = (PayTypeLayout) this.findViewById(R.id.select_pay_mode_layout);
        payTypeLayout.setTitleTipTv("选择提现方式");
        payTypeLayout.setAddNewCardText("使用新卡提现");
        CommonUtils.disableSoftInput(amountInput);
        keyBoard = (NumberKeyBoard) this.findViewById(R.id.number_key_board);
        keyBoard.setKeyboardClickListener(new WithdrawKeyboardListener(this));
        // Unlike recharge, which reacts to focus changes, this field reacts to touch.
        amountInput.setOnTouchListener(new AmountTouchListener(this));
        amountInput.addTextChangedListener(new WithdrawAmountTextWatcher(this));
        identityVerifyLayout = (PayIdentityVerifyLayout) findViewById(R.id.pay_identity_verify_layout);
        identityVerifyLayout.setPasswordCompleteListener(new WithdrawPasswordCompleteListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balance and cards are separate requests with separate callbacks, each preceded by its
        // own progress dialog call, and both are repeated on every resume.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                this.getResources().getString(R.string.data_downloading), false, null);
        withdrawLoader.queryBalance(new BalanceCallback(this));
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                this.getResources().getString(R.string.data_downloading), false, null);
        cardLoader.queryBankCards("1,2","-created_time",new BankCardsCallback(this));
    }

    public static BankCardInfo setSelectedCard(BalanceWithdrawActivity activity, BankCardInfo selectedCard) {
        activity.selectedCard = selectedCard;
        return selectedCard;
    }

    public static double setWithdrawLimit(BalanceWithdrawActivity activity, double withdrawLimit) {
        activity.withdrawLimit = withdrawLimit;
        return withdrawLimit;
    }

    /**
     * Enables the button with no amount check, sending the click to AddCardWithdrawListener
     * whatever has been typed.
     */
    public final void showAddCardMode() {
        bankCardLayout.setVisibility(View.GONE);
        submitButton.setText("提现至新卡");
        submitButton.setEnabled(true);
        submitButton.setOnClickListener(new AddCardWithdrawListener(this));
    }

    public final void populatePayTypes() {
        ArrayList<ResultHolder> payTypes = new ArrayList<ResultHolder>();
        if (AppUtils.isNotEmptyList(cards)) {
            for (int i = 0; i < cards.size(); i++) {
                ResultHolder pvh = new ResultHolder();
                pvh.code = 0;
                pvh.data = cards.get(i);
                payTypes.add(pvh);
            }
        }
        payTypeLayout.setVisibility(View.VISIBLE);
        // Cards are wrapped with code 0 as on the recharge screen, but the layout receives type 1
        // here.
        payTypeLayout.setPayTypes(payTypes, 1);
        payTypeLayout.setDisablePosition(-1);
        // Every non-matching row before a match resets selection to 0, so an unknown tag leaves
        // the first row selected; getTag must already be set by showDefaultCard.
        for(int i = 0; i< cards.size(); i++){
            if(bankCardText.getTag().equals(cards.get(i).getBankCardId())) {
                payTypeLayout.setSelectedPosition(i);
                break;
            }else{
                payTypeLayout.setSelectedPosition(0);
            }
        }
        payTypeLayout.setPayTypeCallback(new WithdrawPayTypeCallbackListener(this));
    }

    public static boolean checkAmount(BalanceWithdrawActivity activity, String temp, String str, int pos) {
        return activity.isValidAmount(temp, str, pos);
    }

    public static double setBalance(BalanceWithdrawActivity activity, double balance) {
        activity.balance = balance;
        return balance;
    }

    public static String setSelectedCardId(BalanceWithdrawActivity activity, String selectedCardId) {
        activity.selectedCardId = selectedCardId;
        return selectedCardId;
    }

    /**
     * Same rules as the recharge check: for example, "99999" plus "9" gives six integer digits and
     * fails, and "5.2" plus "5" gives "5.25" and passes.
     */
    public final boolean isValidAmount(String temp, String str, int pos) {
        // Split drops trailing empty parts, so a second trailing dot would otherwise slip through
        // as one token.
        if (temp.length() > 1 && temp.endsWith(".") && str.equals(".")) {
            return false;
        }
        StringBuilder sb = new StringBuilder(temp);
        sb.insert(pos, str);
        String val = sb.toString();
        String[] tokens = val.split("\\.");
        if (tokens.length > 2) return false;
        if (tokens.length == 2) {
            if (str.equals(".")) return false;
            if (tokens[1].length() >= 3) return false; // two decimal places
            if (tokens[0].length() > 5) return false;
            return true;
        } else if (tokens.length == 1) {
            if (tokens[0].equals("00")) return false;
            if (tokens[0].length() > 5) return false;
            return true;
        }
        return false;
    }

    /**
     * The amount travels as a double, unlike recharge, which sends its amount as a string.
     */
    public static void submitWithdraw(BalanceWithdrawActivity activity, double amount, String bankCardId, String password) {
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        activity.withdrawLoader.withdraw(amount, bankCardId, password, new WithdrawCallback(activity));
    }
}
