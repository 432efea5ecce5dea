/*
 * Shows the details of one invoice and lets the user resend it to an email address. onCreate
 * colours the title bar, binds a fresh InvoiceViewModel as the layout's presenter, shows a
 * progress dialog and requests the invoice named by the "invoiceID" extra through a Retrofit
 * InvoiceApi. The request runs on the RxJava IO scheduler and its result or error arrives on the
 * main thread at two consumers holding this activity, which reach the view model and invoice
 * through the static accessors. onReSendClick opens an EditTextDialog whose reply is handled by
 * ViewInvoiceCallback.
 */
package com.zaltelin.ui;

import app.parking.model2.InvoiceInfo;
import app.base.invoice.net.api.InvoiceApi;
import statusbar.StatusBarUtil;
import app.databinding2.ParkInfoBinding;
import app.listener.InvoiceDetailErrorConsumer2;
import app.listener.ViewInvoiceBackListener;
import app.listener.ViewInvoiceCallback;
import app.listener.ViewInvoiceResultConsumer;
import app.dialog.EditTextDialog;
import app.invoice.ui.DashedDividerDrawable;
import app.main.ui.viewmodel.InvoiceViewModel;
import network.http.IoUtils;
import app.util.CommonUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ViewInvoiceDetailActivity extends BaseActivity {

    public InvoiceViewModel viewModel;
    /**
     * Null until stored through setInvoice; onReSendClick only reads the user's email from it when
     * present.
     */
    public InvoiceInfo invoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.theme_color), false);
        ParkInfoBinding binding = (ParkInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_view_invoice_detail);

        // Title bar views are looked up inside the included title layout and recoloured to the
        // theme colour with white text.
        final RelativeLayout title = (RelativeLayout) findViewById(R.id.invoice_detail_title);
        TextView titleName = (TextView) title.findViewById(R.id.common_title_name);
        ImageButton backButton = (ImageButton) title.findViewById(R.id.common_title_back);
        View shadeLine = title.findViewById(R.id.common_title_line);

        titleName.setText("查看发票详情");
        title.findViewById(R.id.common_title_back).setOnClickListener(new ViewInvoiceBackListener(this));
        title.setBackgroundResource(R.color.theme_color);
        titleName.setTextColor(Color.WHITE);
        backButton.setImageResource(R.drawable.title_back_push);
        shadeLine.setBackgroundResource(R.color.theme_color);

        this.viewModel = new InvoiceViewModel();
        // Dashed background for the invoice area; the view model bound below is what the layout
        // reads its data from.
        binding.invoiceLayout.setBackgroundDrawable(new DashedDividerDrawable(this));
        binding.setPresenter(this.viewModel);

        CommonUtils.showProgressDialog(this, getResources().
                        getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);

        String invoiceID = this.getIntent().getStringExtra("invoiceID");
        // Subscribes on the IO scheduler and observes on the main thread, so both consumers run on
        // the UI thread.
        IoUtils.getRetrofit().create(InvoiceApi.class).getInvoiceDetail(invoiceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewInvoiceResultConsumer(this), new InvoiceDetailErrorConsumer2(this));
    }

    // Accessors for the request callbacks in app.listener and app.dialog.
    public static InvoiceViewModel getViewModel(ViewInvoiceDetailActivity activity) {
        return activity.viewModel;
    }

    public static InvoiceInfo getInvoice(ViewInvoiceDetailActivity activity) {
        return activity.invoice;
    }

    public static void setInvoice(ViewInvoiceDetailActivity activity, InvoiceInfo invoice) {
        activity.invoice = invoice;
    }

    public void onReSendClick(View view){
        // The dialog's reply goes to ViewInvoiceCallback, which holds this activity.
        EditTextDialog dialog = new EditTextDialog(this, R.style.Dialog, "取消", "发送", "", new ViewInvoiceCallback(this));
        dialog.setTitle("重新输入邮箱号");
        // The email is filled in only when the invoice and its user are both loaded; otherwise
        // content stays as the dialog set it.
        if (this.invoice != null && this.invoice.getUser() != null) {
            dialog.content = this.invoice.getUser().getUserEmail();
        }
        dialog.show();
    }
}
