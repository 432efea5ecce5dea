/*
 * Loads pages of trades into one flat list of BillItem rows, which WalletBillAdapter shows. Month
 * headings (itemType 1) are mixed with trade rows (itemType 0). The first page is asked for with
 * an empty section. Each answer stores next_section as the cursor and turns load-more on only when
 * that cursor is valid text. loading holds off a second request while one is out, and done() runs
 * after both success and failure to clear it and to switch between the list and the no-result
 * layout.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.BillListBinding;
import app.model.api.balance.BalanceTrade;
import app.parking.ui.wallet.bill.BillItem;
import app.payorder.TradeDetailRepository;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;
import app.wallet.listener.adapter.WalletBillAdapter;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账单: what the wallet paid and got back (user/trade/details/query), newest first, under a
 * heading for each month; 15 a page, the next page from the cursor that the server gives.
 */
public class WalletTradeRecordActivity extends BaseActivity implements DragListView.DragListener {
    /**
     * Sent to the query as a string.
     */
    public static final int PAGE_SIZE = 15;

    public BillListBinding binding;
    public WalletBillAdapter adapter;
    public ArrayList<BillItem> items = new ArrayList<>();
    public TradeDetailRepository repository = new TradeDetailRepository();
    /**
     * Null before the first answer. When it is empty or not valid text, there are no more pages
     * and onLoadMore does nothing.
     */
    public String cursor;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_bill_list_layout);
        binding.includedLayout.titleText.setText("账单");
        binding.includedLayout.backButton.setOnClickListener(view -> finish());
        adapter = new WalletBillAdapter(this, items);
        binding.billListView.setAdapter(adapter);
        binding.billListView.setPullRefreshEnable(false);
        binding.billListView.setDragListViewListener(this);
        binding.noResultLayout.setVisibility(View.GONE);
        // An empty section asks for the first page.
        load("");
    }

    public final void load(String section) {
        loading = true;
        repository.queryTradeDetails(String.valueOf(PAGE_SIZE), section, new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                cursor = fields.get("next_section");
                // When the last page gives no cursor, pull-to-load is switched off, so the list
                // stops offering more.
                binding.billListView.setPullLoadEnable(AppUtils.isValidText(cursor));
                addTrades(request.getList("trade_details", fields, BalanceTrade.class));
                done();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                done();
            }
        });
    }

    public final void done() {
        loading = false;
        binding.billListView.stopLoadMore();
        boolean empty = items.isEmpty();
        binding.noResultLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.billListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Each trade under its month's heading: what was paid is minus, a refund plus. */
    public final void addTrades(List<BalanceTrade> trades) {
        String month = null;
        // Finds the month of the last heading already in the list, so a page that continues the
        // same month adds no second heading. For example, if page one ends in March and page two
        // starts in March, no new heading is added.
        for (int i = items.size() - 1; i >= 0 && month == null; i--) {
            if (items.get(i).itemType == 1) {
                month = items.get(i).time;
            }
        }
        for (BalanceTrade trade : trades) {
            // The trade time is taken as seconds and turned into milliseconds; the cast to long
            // drops any fraction.
            long millis = (long) (trade.getTradeTime() * 1000);
            String tradeMonth = AppUtils.formatDateWithPattern(millis, "yyyy年MM月");
            if (!tradeMonth.equals(month)) {
                month = tradeMonth;
                items.add(new BillItem(1, null, month, null));
            }
            // The merchant's name is put before the order-type text only when there is a merchant
            // and its name is valid text; otherwise the order-type text stands alone.
            String title = trade.getMch() != null && AppUtils.isValidText(trade.getMch().getMchName())
                    ? trade.getMch().getMchName() + "-" + CommonUtils.getOrderTypeText(trade.getOp())
                    : CommonUtils.getOrderTypeText(trade.getOp());
            String sign = BalanceTrade.opRefund.equals(trade.getOp()) ? "+" : "-";
            // The fee is divided by 100.0 before formatting, so 1234 becomes 12.34 and is shown as
            // "-12.34", or as "+12.34" for a refund.
            items.add(new BillItem(0, title, AppUtils.formatDateTime(millis),
                    sign + CommonUtils.formatTwoDecimals(trade.getTotalFee() / 100.0)));
        }
        // Rows are appended to the shared list in place, and the adapter is told once per page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The loading check keeps a second load-more from asking for the same page while one is
        // out.
        if (!loading && AppUtils.isValidText(cursor)) {
            load(cursor);
        }
    }
}
