/*
 * Collects the buyer's details for an invoice over the payments passed in, then sends the
 * application. onCreate wires the listeners, shows the company form first and fills the form from
 * the saved titles through fillIn. The company's four extra details live in fields: showMoreInfo
 * copies them into the more-info panel and showMoreInfoCount counts them. onSubmitClick checks
 * that a title is present, then hands the tap to the confirmation listener. submitInvoice saves
 * the title and submitInvoiceWithOrders sends the application. The listener classes receive the
 * activity and reach its state through the static accessors at the end.
 */
package com.zaltelin.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.rallenex.widgets.ClearEditText;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.data.api.invoice.InvoiceService;
import app.databinding2.InvoiceInfoBinding;
import app.dialog.GoUpPopupWindow;
import app.listener.InvoiceConfirmDialogClickListener;
import app.listener.InvoiceInfoCloseClickListener;
import app.listener.InvoiceInfoHideListener;
import app.listener.InvoiceSaveClickListener;
import app.listener.InvoiceSubmitHandler;
import app.listener.InvoiceSubmitListener;
import app.listener.InvoiceSwitchListener;
import app.listener.InvoiceTypeCheckListener;
import app.parking.model2.InvoiceHistory;
import app.parking.model2.InvoiceInfo2;
import app.parking.model2.OrderItem;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The invoice form (开票信息), opened from the invoice list with the checked payments ("orders",
 * OrderItem by type): a company (title, tax number, e-mail, and more: address, phone, bank, account)
 * or a person (title, e-mail), and whether the plate goes into the remark. The titles used before
 * fill it in. Submitting asks to confirm (InvoiceConfirmDialogClickListener), keeps the title and
 * sends the application; once accepted, the form closes with result 5.
 */
public class SettingInvoiceInfoActivity extends BaseActivity {

    /**
     * Type codes. fillIn compares them with InvoiceHistory.getType, and submitInvoice writes one
     * of them into the saved title according to the checked radio button.
     */
    public static final int COMPANY = 1, PERSONAL = 2;

    public InvoiceInfoBinding binding;
    /**
     * Read from the "orders" extra with an unchecked cast, so it is null when that extra is
     * missing. The listeners reach it through getOrders.
     */
    public ArrayList<OrderItem> orders;
    /**
     * Created with the activity and shared by the titles request, the title save and the apply
     * request.
     */
    public InvoiceService invoiceService = new InvoiceService();
    /**
     * Nothing in this class assigns or shows it; the listeners hold it through getInvoiceInfo and
     * setInvoiceInfo.
     */
    public GoUpPopupWindow invoiceInfo;
    /** The company's further details, which the more-info panel edits. */
    public String address = "", phone = "", bankName = "", bankAccount = "";
    /** 1 when the plate goes into the invoice's remark. */
    public int remark;
    /**
     * The more-info panel's inputs. showMoreInfo copies the four detail fields into them, and the
     * listeners of the panel's two buttons receive them when they are created.
     */
    public ClearEditText addressInput, phoneInput, bankNameInput, bankAccountInput;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_invoice_info);
        // The extra is expected to be an ArrayList of OrderItem; any other list type only fails
        // later, when an element is used.
        orders = (ArrayList<OrderItem>) getIntent().getSerializableExtra("orders");
        binding.toolbarBinding.titleTv.setText("开票信息");
        binding.toolbarBinding.backBtn.setOnClickListener(new InvoiceInfoCloseClickListener(this));
        binding.radioGroup.setOnCheckedChangeListener(new InvoiceTypeCheckListener(this));
        binding.agreeCheckBox.setOnCheckedChangeListener(new InvoiceSwitchListener(this));
        addressInput = findViewById(R.id.more_info_address_edit);
        phoneInput = findViewById(R.id.more_info_phone_edit);
        bankNameInput = findViewById(R.id.more_info_bank_name_edit);
        bankAccountInput = findViewById(R.id.more_info_bank_account_edit);
        // The panel's cancel button gets InvoiceSaveClickListener and its save button gets
        // InvoiceSubmitListener. Both listeners receive the same four inputs.
        findViewById(R.id.more_info_cancel_btn).setOnClickListener(
                new InvoiceSaveClickListener(this, addressInput, phoneInput, bankNameInput, bankAccountInput));
        findViewById(R.id.more_info_save_btn).setOnClickListener(
                new InvoiceSubmitListener(this, addressInput, phoneInput, bankNameInput, bankAccountInput));
        binding.maskView.setOnClickListener(new InvoiceInfoHideListener(this));
        binding.moreInfoTipsText.setOnClickListener(v -> showMoreInfo());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        // Shows the count while all four details are still empty, before any saved title has
        // arrived.
        showMoreInfoCount();
        // Checking the company button fires the radio group's InvoiceTypeCheckListener, so this
        // line must come after that listener is set.
        binding.companyRb.setChecked(true);
        // The titles are fetched on the IO scheduler and handed to fillIn on the main thread,
        // because fillIn writes to views. A failed or empty answer leaves the form blank, and
        // errors are only printed.
        invoiceService.api().listInvoiceTitles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        fillIn(response.body());
                    }
                }, Throwable::printStackTrace);
    }

    /** Fills the form with the newest title of each type that the user used. */
    public final void fillIn(List<InvoiceHistory> titles) {
        // Walks from the end of the list to the front, so for each type the entry nearest index 0
        // is written last and wins. For example, with company titles at 0 and 2, index 2 is
        // written first and index 0 then overwrites it.
        for (int i = titles.size() - 1; i >= 0; i--) {
            InvoiceHistory title = titles.get(i);
            if (title.getType() == COMPANY) {
                binding.companyTitleEt.setText(title.getTitle());
                binding.taxNumberEt.setText(title.getTaxNum());
                binding.companyEmailEt.setText(title.getEmail());
                // Text that fails isValidText becomes empty, so showMoreInfoCount does not count
                // it.
                address = AppUtils.isValidText(title.getAddress()) ? title.getAddress() : "";
                phone = AppUtils.isValidText(title.getSafemobile()) ? title.getSafemobile() : "";
                // Bank name and account share one string split at spaces. Two words give the name
                // and the account, a single word sets only the name, and any words after the
                // second are dropped.
                String[] bank = AppUtils.isValidText(title.getBankAccount()) ? title.getBankAccount().split(" ") : new String[0];
                bankName = bank.length > 0 ? bank[0] : "";
                bankAccount = bank.length > 1 ? bank[1] : "";
                // Runs for each company title seen, so the label ends up counting the details of
                // the last title written.
                showMoreInfoCount();
            } else if (title.getType() == PERSONAL) {
                binding.personalTitleEt.setText(title.getTitle());
                binding.personalEmailEt.setText(title.getEmail());
            }
        }
    }

    /** A title is needed before the confirmation. */
    public void onSubmitClick(View view) {
        // Which title is checked depends on the checked radio button; text made only of whitespace
        // counts as missing.
        EditText title = binding.companyRb.isChecked() ? binding.companyTitleEt : binding.personalTitleEt;
        if (!AppUtils.isValidText(title.getText().toString().trim())) {
            AppUtils.showToast(this, "请填写发票抬头");
            return;
        }
        // The confirmation listener is called directly with the same view; it is not set as the
        // button's click listener.
        new InvoiceConfirmDialogClickListener(this).onClick(view);
    }

    /** Slides the more-info panel in, over the dimmed form, with the details given so far. */
    public final void showMoreInfo() {
        // Reset from the fields each time the panel opens, so text typed but not stored through
        // the setters is replaced.
        addressInput.setText(address);
        phoneInput.setText(phone);
        bankNameInput.setText(bankName);
        bankAccountInput.setText(bankAccount);
        binding.maskView.setVisibility(View.VISIBLE);
        binding.moreInfoLayout.setVisibility(View.VISIBLE);
        // With true, the panel slides up from one of its own heights below its resting place.
        binding.moreInfoLayout.startAnimation(createSlideAnimationFor(this, true));
    }

    /**
     * Counts which of the four company details hold valid text and formats invoice_more_info_tips
     * with the total 4 and that count. For example, with only address and phone set, the arguments
     * are 4 and 2.
     */
    public final void showMoreInfoCount() {
        int filled = 0;
        for (String value : new String[]{address, phone, bankName, bankAccount}) {
            filled += AppUtils.isValidText(value) ? 1 : 0;
        }
        binding.moreInfoTipsText.setText(String.format(getString(R.string.invoice_more_info_tips), 4, filled));
    }

    /**
     * Closes the soft keyboard for the view's window; when the input service is unavailable, it
     * does nothing.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The panel's slide from the bottom edge in (show) or out. */
    public static Animation createSlideAnimationFor(SettingInvoiceInfoActivity activity, boolean show) {
        // X stays at 0. Y runs from 1 to 0 of the view's own height to show the panel, and from 0
        // to 1 to hide it, over 300 ms.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, show ? 1f : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : 1f);
        slide.setDuration(300);
        return slide;
    }

    /** The company's rows (tax number, more info) show only for a company. */
    public static void toggleViewMode(SettingInvoiceInfoActivity activity, boolean company) {
        // Rows one, three, four and six follow the company choice, and rows two and five take the
        // opposite, so exactly one set is visible at a time.
        int companyRows = company ? View.VISIBLE : View.GONE;
        int personalRows = company ? View.GONE : View.VISIBLE;
        activity.binding.rowFour.setVisibility(companyRows);
        activity.binding.rowOne.setVisibility(companyRows);
        activity.binding.rowThree.setVisibility(companyRows);
        activity.binding.rowSix.setVisibility(companyRows);
        activity.binding.rowFive.setVisibility(personalRows);
        activity.binding.rowTwo.setVisibility(personalRows);
    }

    public static void showDialog(SettingInvoiceInfoActivity activity, String message) {
        // An alert with an empty title and no cancel option; its single button only dismisses it.
        CommonUtils.showAlertDialogNoCancel(activity, "", message, "知道了", dialog -> dialog.dismiss());
    }

    /** Keeps the title for the next form (type from the checked button); the answer is not waited for. */
    public static void submitInvoice(SettingInvoiceInfoActivity activity, String id, String title, String taxNumber,
                                     String address, String phone, String email, String bank) {
        InvoiceHistory history = new InvoiceHistory();
        // An id that fails isValidText becomes null, so the title is sent without an id.
        history.invoiceHistoryId = AppUtils.isValidText(id) ? id : null;
        // The type comes from the radio button at the moment of the call, not from the arguments.
        history.type = activity.binding.companyRb.isChecked() ? COMPANY : PERSONAL;
        history.title = title;
        history.taxNum = taxNumber;
        history.address = address;
        history.safemobile = phone;
        history.email = email;
        history.bankAccount = bank;
        // The success handler is empty and errors are only printed, so no result reaches the form.
        activity.invoiceService.api().saveInvoiceTitle(history).subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace);
    }

    /** Applies for the invoice of the payments; InvoiceSubmitHandler takes the answer. */
    public static void submitInvoiceWithOrders(SettingInvoiceInfoActivity activity, String taxNumber, String title,
                                               String address, String phone, String email, String bank,
                                               List<OrderItem> orders) {
        InvoiceInfo2 apply = new InvoiceInfo2();
        // The title fills the user name field. The remark is the activity's current flag, which
        // setOrderType sets.
        apply.setUserName(title);
        apply.setTaxpayerNumber(taxNumber);
        apply.setUserAddress(address);
        apply.setUserTel(phone);
        apply.setUserEmail(email);
        apply.setBankAccount(bank);
        apply.setOrders(orders);
        apply.setRemark(activity.remark);
        // Not cancellable and not dismissed here. The answer and any error both go to the one
        // InvoiceSubmitHandler on the main thread.
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait),
                activity.getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        InvoiceSubmitHandler handler = new InvoiceSubmitHandler(activity);
        activity.invoiceService.api().createInvoiceApply(apply).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(handler, handler);
    }

    // Accessors for the form's listeners in app.listener.
    public static InvoiceInfoBinding getBinding(SettingInvoiceInfoActivity activity) {
        return activity.binding;
    }

    public static ArrayList<OrderItem> getOrders(SettingInvoiceInfoActivity activity) {
        return activity.orders;
    }

    public static GoUpPopupWindow getInvoiceInfo(SettingInvoiceInfoActivity activity) {
        return activity.invoiceInfo;
    }

    public static void setInvoiceInfo(SettingInvoiceInfoActivity activity, GoUpPopupWindow invoiceInfo) {
        activity.invoiceInfo = invoiceInfo;
    }

    /**
     * Sets the remark flag that submitInvoiceWithOrders copies into the application.
     */
    public static void setOrderType(SettingInvoiceInfoActivity activity, int remark) {
        activity.remark = remark;
    }

    public static String getAddress(SettingInvoiceInfoActivity activity) {
        return activity.address;
    }

    public static void setAddress(SettingInvoiceInfoActivity activity, String address) {
        activity.address = address;
    }

    public static String getPhone(SettingInvoiceInfoActivity activity) {
        return activity.phone;
    }

    public static void setPhone(SettingInvoiceInfoActivity activity, String phone) {
        activity.phone = phone;
    }

    public static String getBankName(SettingInvoiceInfoActivity activity) {
        return activity.bankName;
    }

    public static void setBankName(SettingInvoiceInfoActivity activity, String bankName) {
        activity.bankName = bankName;
    }

    public static String getBankAccount(SettingInvoiceInfoActivity activity) {
        return activity.bankAccount;
    }

    public static void setBankAccount(SettingInvoiceInfoActivity activity, String bankAccount) {
        activity.bankAccount = bankAccount;
    }
}
