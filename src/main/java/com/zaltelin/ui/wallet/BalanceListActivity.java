/*
 * Shows a paged list of balance records fetched from WalletRepository 15 at a time. onCreate sets
 * up the drag list with pull-to-refresh off, shows a progress dialog and requests the first page
 * with an empty cursor, leaving the replies to BalanceListCallback. The static helpers let the
 * handler classes share the activity's cursor, record list and binding. refreshAdapter attaches or
 * refreshes the list view, and loadBalanceDetails asks for a further page from a given cursor.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.widget.BaseAdapter;

import app.databinding2.BalanceListBinding;
import app.wallet.handlers.BalanceItemClickListener;
import app.wallet.handlers.BalanceListCallback;
import app.wallet.handlers.BalanceListCloseListener;
import modules.app.ui.wallet.BalanceListDragListener;
import app.wallet.listener.adapter.BalanceListAdapter;
import app.util.CommonUtils;
import app.wallet.WalletRepository;
import app.model.api.balance.BalanceDetail;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

import java.util.ArrayList;

public class BalanceListActivity extends BaseActivity {
    public BalanceListBinding binding;
    public BalanceListAdapter adapter;
    public DragListView.DragListener dragListener = new BalanceListDragListener(this);
    public boolean loadingMore = false;
    /**
     * Paging position for the next request; only changed through setCursor.
     */
    public String cursor;
    /**
     * The adapter is built over this list object on the first refreshAdapter call; later contents
     * reach the screen through notifyDataSetChanged.
     */
    public ArrayList<BalanceDetail> records = new ArrayList<>();
    public WalletRepository balanceLoader;

    // Accessors used by the handler classes
    public static String getCursor(BalanceListActivity activity) {
        return activity.cursor;
    }

    public static ArrayList getRecords(BalanceListActivity activity) {
        return activity.records;
    }

    public static BalanceListBinding getBinding(BalanceListActivity activity) {
        return activity.binding;
    }

    // Creates the adapter on first use, otherwise refreshes it
    public static void refreshAdapter(BalanceListActivity activity) {
        BaseAdapter adapter = activity.adapter;
        // The adapter stays null until the first call, so setAdapter runs once and every later
        // call only notifies.
        if (adapter == null) {
            activity.adapter = new BalanceListAdapter(activity, activity.records);
            activity.binding.listView.setAdapter(activity.adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BalanceListBinding) DataBindingUtil.setContentView(this,R.layout.balance_list_layout);
        balanceLoader = new WalletRepository();
        binding.includedLayout.titleText.setText("余额明细");
        binding.includedLayout.backButton.setOnClickListener(new BalanceListCloseListener(this));
        binding.listView.setPullRefreshEnable(false);
        binding.listView.setLoadType(1);
        binding.listView.setDragListViewListener(dragListener);
        binding.listView.refresh();
        binding.listView.setOnItemClickListener(new BalanceItemClickListener(this));
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                this.getResources().getString(R.string.data_downloading), false, null);
        // The first page uses an empty cursor; the page size 15 is sent as the string "15".
        balanceLoader.queryBalanceDetails(String.valueOf(15),"",new BalanceListCallback(this));
    }

    /**
     * Returns the value it stored so a handler can assign and use it in one expression.
     */
    public static String setCursor(BalanceListActivity activity, String cursor) {
        activity.cursor = cursor;
        return cursor;
    }

    /**
     * Uses the same page size as the first request; each call binds a new BalanceListCallback to
     * this activity.
     */
    public static void loadBalanceDetails(BalanceListActivity activity, String cursor) {
        activity.balanceLoader.queryBalanceDetails(String.valueOf(15), cursor, new BalanceListCallback(activity));
    }

}
