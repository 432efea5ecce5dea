/*
 * A refreshable list of one member's orders, filtered by status and order type. The constructor
 * inflates the layout and wires the adapter and the refresh and load-more listeners. loadOrders
 * queries the repository on an IO thread and delivers the result on the main thread to
 * OrderLoadConsumer or OrderLoadErrorConsumer, and both of these end in showOrders. The refreshing
 * and loadingMore flags decide three things: whether a progress dialog appears, whether results
 * replace or extend the list, and which refresh indicator is finished.
 */
package app.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.AbstractNoResultListBinding;
import app.parking.model2.OrderInfo;
import app.core.data.api.order.OrderRepository;
import app.ui.adapter.OrderListAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderListView extends RelativeLayout {

    public AbstractNoResultListBinding binding;
    public OrderRepository repository;
    public OrderListAdapter adapter;
    /**
     * showOrders hands this same list instance to the adapter, so the adapter renders whatever
     * this list holds.
     */
    public List<OrderInfo> orders = new ArrayList<>();
    public String memberId;
    public String status;
    public Context context;
    public OrderListAdapter.OnOrderActionListener listener;
    /**
     * Set while a pull-to-refresh is running; showOrders clears it after finishing the refresh.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Holds the next-page link from the last successful response, not a search term. A valid value
     * enables load-more in showOrders.
     */
    public String keyword;
    public String orderType;

    public OrderListView(Context context,String memberId,String status,String orderType,OrderListAdapter.OnOrderActionListener listener) {
        super(context);
        this.memberId = memberId;
        this.status = status;
        this.orderType = orderType;
        this.listener = listener;
        this.context = context;
        // 初始化Binding
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (AbstractNoResultListBinding) DataBindingUtil.inflate(inflater, R.layout.order_list_layout, this, true);
        // 初始化订单数据源
        repository = new OrderRepository();
        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 初始化适配器
        adapter = new OrderListAdapter(context);
        // The adapter reports order actions straight to the listener supplied by the caller.
        adapter.listener = this.listener;
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts disabled; only showOrders turns it on, once a next-page link is known.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this));
    }

    /**
     * Each static setter stores the value on the given view and returns it unchanged.
     */
    public static boolean setRefreshing(OrderListView view, boolean refreshing) {
        view.refreshing = refreshing;
        return refreshing;
    }

    public static boolean setLoadingMore(OrderListView view, boolean loadingMore) {
        view.loadingMore = loadingMore;
        return loadingMore;
    }

    public static String getKeyword(OrderListView view) {
        return view.keyword;
    }

    public static Context getHostContext(OrderListView view) {
        return view.context;
    }

    public static String setKeyword(OrderListView view, String keyword) {
        view.keyword = keyword;
        return keyword;
    }

    public void loadOrders(String key) {
        // 显示加载中
        if (!refreshing && !loadingMore) {
            // The progress dialog appears only when neither flag is set. During refresh and
            // load-more, the refresh layout's own indicator is used instead.
            CommonUtils.showProgressDialog(context, (CharSequence) getResources().getString(R.string.pleawse_wait),
                    (CharSequence) getResources().getString(R.string.data_downloading), false,
                    (DialogInterface.OnCancelListener) null);
        }
        // The first two query arguments are fixed and key is passed through. Whichever consumer
        // runs dismisses the progress dialog.
        repository.queryOrders("1","15",memberId,status,orderType,key).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderLoadConsumer(this),new OrderLoadErrorConsumer(this));
    }

    /**
     * Merges a result into the list and updates every dependent view. A null result keeps the
     * existing orders but still resets flags and views. A non-null result replaces the list,
     * unless loadingMore is set, in which case it is appended: 15 shown plus 15 loaded gives 30.
     */
    public static void showOrders(OrderListView view, List<OrderInfo> result) {
        if (view.orders == null) {
            view.orders = new ArrayList<>();
        }
        if (result != null) {
            if (!view.loadingMore) {
                view.orders.clear();
            }
            view.orders.addAll(result);
        }

        // A valid next-page link enables load-more and hides the footer. Without a link, load-more
        // is off and the footer is shown.
        if (AppUtils.isValidText(view.keyword)) {
            view.binding.refreshLayout.setEnableLoadMore(true);
            view.adapter.setShowFooter(false);
        } else {
            view.binding.refreshLayout.setEnableLoadMore(false);
            view.adapter.setShowFooter(true);
        }

        // 显示订单列表
        if (AppUtils.isNotEmptyList(view.orders)) {
            view.binding.refreshLayout.setVisibility(View.VISIBLE);
            view.binding.noResultLayout.setVisibility(View.GONE);
        } else {
            // 显示空状态
            view.binding.refreshLayout.setVisibility(View.GONE);
            // Status "3" gets its own empty-state message; every other status uses the general
            // one.
            if ("3".equals(view.status)) {
                view.binding.noResultTv.setText("暂无待支付订单");
            } else {
                view.binding.noResultTv.setText("暂无相关订单");
            }
            view.binding.noResultLayout.setVisibility(View.VISIBLE);
        }

        // urgent controls the jump to row 0. A load-more keeps the current position so new rows
        // appear below, while a refresh or plain load scrolls to the top.
        boolean urgent = true;
        if (view.loadingMore) {
            view.binding.refreshLayout.finishLoadMore();
            view.loadingMore = false;
            urgent = false;
        } else if (view.refreshing) {
            view.binding.refreshLayout.finishRefresh();
            view.refreshing = false;
        } else {
            // Reached only for a plain load, which re-enables pull-to-refresh.
            view.binding.refreshLayout.setEnableRefresh(true);
        }
        // 更新适配器
        OrderListAdapter adapter = view.adapter;
        if (adapter != null) {
            adapter.orders = view.orders;
            adapter.notifyDataSetChanged();
            if (urgent) {
                view.binding.recyclerView.scrollToPosition(0);
            }
        }
    }

}
