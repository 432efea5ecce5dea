/*
 * Loads and shows the details of one invoice application. onCreate reads the invoiceApplyId intent
 * extra and shows a progress dialog. It then requests the detail through InvoiceService on an IO
 * thread and hands the result to InvoiceDetailLoadConsumer or InvoiceDetailErrorConsumer on the
 * main thread. The static applyOrders and getAdapter methods give classes outside the activity a
 * way in. bindOrders sorts the returned invoices by status, copies buyer details from the first
 * entry into an InvoiceDetailInfo bound to the layout, and picks which of the success, failure and
 * pending sections appear. Only status-3 invoices reach the list adapter.
 */
package com.zaltelin.ui;

import androidx.databinding.DataBindingUtil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.data.api.invoice.InvoiceService;
import app.parking.model2.InvoiceInfo;
import app.util2.AppUtils;
import app.databinding2.InvoiceDetailBinding;
import app.parking.ui.BackClickListener;
import app.parking.ui.InvoiceDetailErrorConsumer;
import app.listener.InvoiceDetailLoadConsumer;
import app.listener.InvoiceItemClickListener;
import app.ui.adapter.InvoiceDetailAdapter;
import app.parking.ui.model.InvoiceDetailInfo;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate. bindOrders writes the list, the bottom layout and the bound
     * InvoiceDetailInfo through it.
     */
    public InvoiceDetailBinding binding;
    /**
     * Null until refreshAdapter first runs. That happens only when at least one invoice has status
     * 3.
     */
    public InvoiceDetailAdapter adapter;
    public InvoiceService invoiceService;

    /**
     * Static access to the adapter for classes outside the activity. It returns null before any
     * successful invoice has been shown.
     */
    public static InvoiceDetailAdapter getAdapter(InvoiceDetailActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view. Every binding access below depends
        // on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.invoice_detail_layout);
        binding.includedBinding.titleTv.setText("开票详情");
        binding.includedBinding.backBtn.setOnClickListener(new BackClickListener(this));
        binding.listView.setOnItemClickListener(new InvoiceItemClickListener(this));
        invoiceService = new InvoiceService();
        // The dialog is shown as not cancelable and has no cancel listener. No code in this class
        // dismisses it.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // The invoiceApplyId extra is passed as read, so a missing extra yields null. The request
        // runs on the IO scheduler, and both callbacks run on the main thread, where views may be
        // touched.
        invoiceService.getInvoiceDetail(getIntent().getStringExtra("invoiceApplyId")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceDetailLoadConsumer(this), new InvoiceDetailErrorConsumer(this));
    }

    /**
     * Starts InvoiceListActivity with no extras. The public View parameter matches the signature
     * that a layout onClick attribute requires.
     */
    public void onFaliedClick(View v){
        startActivity(new Intent(this, InvoiceListActivity.class));
    }

    /**
     * Static entry point that forwards the loaded invoices to bindOrders.
     */
    public static void applyOrders(InvoiceDetailActivity activity, List<InvoiceInfo> invoiceInfos) {
        activity.bindOrders(invoiceInfos);
    }

    /**
     * Builds a fresh InvoiceDetailInfo on every call and sets it on the binding at the end, so
     * nothing from an earlier call carries over. Status-3 invoices are collected into items.
     * Failed and pending ones are only counted.
     */
    public final void bindOrders(List<InvoiceInfo> invoiceInfos){
        InvoiceDetailInfo detailInfo = new InvoiceDetailInfo();
        ArrayList<InvoiceInfo> items = new ArrayList<>();
        int pendingCount=0, failCount=0;
        boolean isSuccess=false, isFail=false, isPending=false;
        InvoiceInfo info = null;
        // On a null or empty list, all three flags stay false and info stays null. No buyer or
        // date fields are filled, and the final else branch shows the pending section with a count
        // of 0 and the bottom layout visible.
        if(AppUtils.isNotEmptyList(invoiceInfos)) {
            for (InvoiceInfo invoiceInfo : invoiceInfos) {
                // 状态 3 为开票成功, 4 为开票失败, 其余为待开票
                if(invoiceInfo.getStatus() == 3) {
                    items.add(invoiceInfo);
                    isSuccess=true;
                }else if(invoiceInfo.getStatus() == 4){
                    failCount++;
                    isFail=true;
                }else {
                    pendingCount++;
                    isPending=true;
                }
            }
            // Buyer details and creation time come from the first invoice only, whatever its
            // status.
            info = invoiceInfos.get(0);
        }
        // 设置用户信息
        InvoiceInfo.InvoiceBuyer user = info != null ? info.getUser() : null;
        if(user != null){
            // 开户信息
            String bankInfo = user.getBankAccount();
            if(AppUtils.isValidText(bankInfo)){
                // Splits on single spaces: "Bank 62220212" gives the bank name "Bank" and the
                // account "62220212". Any tokens after the second are ignored.
                String[] split = bankInfo.split("\\ ");
                if(AppUtils.isNotEmptyArray(split)){
                    String bankName = split[0];
                    if(AppUtils.isValidText(bankName)){
                        detailInfo.bankName.set(bankName);
                        detailInfo.bankNameVisible.set(true);
                    }
                    if(split.length >1){
                        String bankAccount = split[1];
                        if(AppUtils.isValidText(bankAccount)){
                            // 账号每四位插入一个空格
                            String bankAccount2 = bankAccount.replaceAll("(.{4})", "$1 ");
                            detailInfo.bankAccount.set(bankAccount2);
                            detailInfo.bankAccountVisible.set(true);
                        }
                    }
                }
            }
            // 名称
            detailInfo.userName.set(user.getUserName());
            // 地址
            String address = user.getUserAddress();
            if(AppUtils.isValidText(address)){
                detailInfo.userAddress.set(address);
                detailInfo.userAddressVisible.set(true);
            }
            // 电话
            String phone = user.getUserTel();
            if(AppUtils.isValidText(phone)){
                detailInfo.userTel.set(phone);
                detailInfo.userTelVisible.set(true);
            }
            String taxpayerNumber = user.getTaxpayerNumber();
            if(AppUtils.isValidText(taxpayerNumber)){
                detailInfo.taxpayerNumber.set(taxpayerNumber);
                detailInfo.taxpayerNumberVisible.set(true);
            }
            // 邮箱
            detailInfo.userEmail.set(user.getUserEmail());
        }
        // 日期
        if(info != null){
            // getCreatedTime is scaled from seconds to milliseconds before formatting. The cast
            // drops any fraction, so 1.0005 s gives 1000 ms.
            detailInfo.createdTime.set(AppUtils.formatDateTimeSlashed((long)(info.getCreatedTime()*1000.0)));
        }
        // The four branches cover every flag combination. All success shows only the list. All
        // failed shows only the failure message. Success plus failure shows both. Any pending
        // invoice, or an empty list, falls to the last branch, the only one that makes the bottom
        // layout visible.
        if(isSuccess && !isFail && !isPending){  // 全部显示成功的数据
            detailInfo.successVisible.set(true);
            detailInfo.failVisible.set(false);
            detailInfo.pendingVisible.set(false);
            refreshAdapter(items);
            // Runs after refreshAdapter, so the list already has its adapter when its height is
            // set from a 67dp value converted to pixels.
            CommonUtils.setListViewHeight(binding.listView, CommonUtils.dpToPx(this, 67.0F));
            binding.bottomLayout.setVisibility(View.GONE);
        }else if(!isSuccess && isFail && !isPending){
            detailInfo.successVisible.set(false);
            detailInfo.failVisible.set(true);
            detailInfo.pendingVisible.set(false);
            detailInfo.failMessage.set("您有"+failCount+"张电子发票开取失败,请重新开取");
            binding.bottomLayout.setVisibility(View.GONE);
        }else if(isSuccess && isFail && !isPending){
            detailInfo.successVisible.set(true);
            detailInfo.failVisible.set(true);
            detailInfo.pendingVisible.set(false);
            refreshAdapter(items);
            CommonUtils.setListViewHeight(binding.listView, CommonUtils.dpToPx(this, 67.0F));
            detailInfo.failMessage.set("您有"+failCount+"张电子发票开取失败,请重新开取");
            binding.bottomLayout.setVisibility(View.GONE);
        }else {
            if(isSuccess){
                detailInfo.successVisible.set(true);
                refreshAdapter(items);
                CommonUtils.setListViewHeight(binding.listView, CommonUtils.dpToPx(this, 67.0F));
            }
            if(isFail){
                detailInfo.failVisible.set(true);
                detailInfo.failMessage.set("您有"+failCount+"张电子发票开取失败,请重新开取");
            }
            detailInfo.pendingVisible.set(true);
            detailInfo.pendingMessage.set(pendingCount+"张电子发票待开票");
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Setting the info last means every field and visibility flag is already filled when the
        // layout reads it.
        binding.setInfo(detailInfo);
    }

    /**
     * The first call wraps the given list in a new adapter and attaches it. Later calls only
     * notify the existing adapter, which keeps the list it was created with.
     */
    public final void refreshAdapter(ArrayList<InvoiceInfo> items) {
        if (adapter == null) {
            adapter = new InvoiceDetailAdapter(this, items);
            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
