/*
 * Pages through the user's invoice application history in a DragListView. onCreate turns off
 * pull-to-refresh, registers InvoiceHistoryDragListener for further loads and
 * InvoiceHistoryItemClickListener for taps, then shows a progress dialog and requests the first
 * page. loadInvoices asks InvoiceService for 15 records from the given cursor on an IO thread. It
 * passes the result to InvoiceHistoryLoadConsumer or InvoiceHistoryErrorConsumer on the main
 * thread. The static accessors, fetchInvoices and refreshAdapter let those outside classes read
 * and change the keyword, binding and shared invoiceApplies list.
 */
package com.zaltelin.ui;

import androidx.databinding.DataBindingUtil;

import android.content.DialogInterface;
import android.os.Bundle;

import app.base.data.api.invoice.InvoiceService;
import app.parking.model2.InvoiceApply;
import app.databinding2.InvoiceHistoryBindingBase;
import app.listener.CloseClickListener;
import app.parking.ui.InvoiceHistoryDragListener;
import app.parking.ui.InvoiceHistoryErrorConsumer;
import app.parking.ui.InvoiceHistoryItemClickListener;
import app.parking.ui.InvoiceHistoryLoadConsumer;
import app.ui.adapter.InvoiceHistoryAdapter;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class InvoiceHistoryActivity extends BaseActivity {

    public InvoiceHistoryBindingBase binding;
    public InvoiceService invoiceService;

    public InvoiceHistoryAdapter adapter;
    public String keyword;

    /**
     * The adapter is built over this same list instance. Changes made to it by outside code appear
     * once refreshAdapter notifies the adapter.
     */
    public ArrayList<InvoiceApply> invoiceApplies = new ArrayList<>();

    public boolean loading = false;

    public static ArrayList<InvoiceApply> getInvoiceApplies(InvoiceHistoryActivity activity) {
        return activity.invoiceApplies;
    }

    public static String getKeyword(InvoiceHistoryActivity activity) {
        return activity.keyword;
    }

    public static InvoiceHistoryBindingBase getBinding(InvoiceHistoryActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.invoice_history_layout);
        binding.includedBinding.titleTv.setText("开票历史");
        binding.includedBinding.backBtn.setOnClickListener(new CloseClickListener(this));

        binding.dragList.setPullRefreshEnable(false);
        binding.dragList.setLoadType(1);
        binding.dragList.setDragListViewListener(refreshListener);
        binding.dragList.init();
        binding.dragList.setOnItemClickListener(new InvoiceHistoryItemClickListener(this));

        invoiceService = new InvoiceService();
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        loadInvoices("");
    }

    /**
     * Field initializers run during construction, before onCreate. This listener therefore already
     * exists when onCreate registers it on the drag list.
     */
    public DragListView.DragListListener refreshListener = new InvoiceHistoryDragListener(this);

    /**
     * Stores the keyword and returns it, so a caller can assign and use the value in one
     * expression.
     */
    public static String setKeyword(InvoiceHistoryActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static void fetchInvoices(InvoiceHistoryActivity activity, String cursor) {
        activity.loadInvoices(cursor);
    }

    public final void loadInvoices(String cursor){
        // The page size of 15 is sent as a string. onCreate passes an empty cursor for its first
        // request.
        invoiceService.getInvoiceHistory(String.valueOf(15), cursor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceHistoryLoadConsumer(this), new InvoiceHistoryErrorConsumer(this));
    }

    /**
     * Creates the adapter over invoiceApplies and attaches it on the first call. Later calls only
     * notify it of changes.
     */
    public static void refreshAdapter(InvoiceHistoryActivity activity) {
        if (activity.adapter == null) {
            activity.adapter = new InvoiceHistoryAdapter(activity, activity.invoiceApplies);
            activity.binding.dragList.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
