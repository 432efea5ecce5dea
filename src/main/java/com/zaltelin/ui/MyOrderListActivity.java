/*
 * Shows the user's orders in three tabs, each an OrderListView kept in orderLists at the same
 * index as its tab title. onCreate builds the three lists with different filter arguments, links
 * the tab layout to the pager and loads only the first tab. onResume reloads the selected tab when
 * needsRefresh has been set through setNeedsRefresh. onNewIntent handles a payment result
 * delivered to this activity and, on success, opens a web page with the result.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pay.PayHelper;
import app.databinding2.TabsBaseBinding;
import app.park.ui.MyOrderListBackListener;
import app.park.ui.MyOrderListOrderCallback;
import app.park.ui.MyOrderListPageChangeListener;
import app.park.ui.MyOrderListPagerAdapter;
import app.ui.adapter.OrderListAdapter;
import app.home.ui.OrderListView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderListActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * Index i holds the list shown under tabTitles[i]; refreshCurrentTab depends on this when it
     * uses the tab position as an index.
     */
    public ArrayList<OrderListView> orderLists = new ArrayList<>();
    public boolean needsRefresh = false;
    public TabsBaseBinding binding;

    public final String[] tabTitles = new String[] {
            "全部",
            "待支付",
            "待评价",
    };
    public PagerAdapter pagerAdapter = new MyOrderListPagerAdapter(this);
    public ViewPager.OnPageChangeListener pageChangeListener = new MyOrderListPageChangeListener(this);
    public OrderListAdapter.OnOrderActionListener orderCallback = new MyOrderListOrderCallback(this);

    /**
     * Clears the flag first, then reloads only the list of the selected tab; the other tabs keep
     * their data.
     */
    public void refreshCurrentTab() {
        this.needsRefresh = false;
        int selectedIndex = binding.slidingTabLayout.getCurrentTab();
        this.orderLists.get(selectedIndex).loadOrders((String)null);
    }

    public static boolean setNeedsRefresh(MyOrderListActivity myOrderListActivity, boolean needRefresh) {
        myOrderListActivity.needsRefresh = needRefresh;
        return needRefresh;
    }

    public static ArrayList getOrderLists(MyOrderListActivity myOrderListActivity) {
        return myOrderListActivity.orderLists;
    }

    @Override
    public void onTabSelect(int i) {}

    @Override
    public void onTabReselect(int i) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TabsBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_order_list);
        binding.includedBinding.titleName.setText("我的订单");
        binding.includedBinding.titleBack.setOnClickListener(new MyOrderListBackListener(this));
        // The three lists differ only in the filter strings passed to OrderListView.
        this.orderLists.add(new OrderListView(this, "1,2,3,11,12", (String) null, (String) null, orderCallback));
        this.orderLists.add(new OrderListView(this, "1,2,3,11,12", "3", null, orderCallback));
        this.orderLists.add(new OrderListView(this, "2,11", (String) null, "1", orderCallback));
        this.binding.viewPager.setAdapter(pagerAdapter);
        this.binding.slidingTabLayout.setViewPager(this.binding.viewPager, this.tabTitles);
        this.binding.slidingTabLayout.setOnTabSelectListener(this);
        this.binding.viewPager.addOnPageChangeListener(pageChangeListener);
        this.binding.slidingTabLayout.setCurrentTab(0);
        this.binding.slidingTabLayout.hideMsg(0);
        // Only tab 0 loads at start.
        this.orderLists.get(0).loadOrders((String) null);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        String resultCode = newIntent.getStringExtra("payErrCode");
        // Intents without payErrCode are ignored.
        if (resultCode != null) {
            String payExtData = newIntent.getStringExtra("payExtData");
            JSONObject data;
            String fixme_url = null;
            int order_type = 0;

            try {
                data = new JSONObject(payExtData);
                data.optString("order_id");
                data.optString("pay_for");
                order_type = data.optInt("order_type");
                fixme_url = data.optString("result_url");

            } catch(JSONException je) {
                je.printStackTrace();
            }

            String payType = newIntent.getStringExtra("payType");

            Intent intent;
            if (PayHelper.isPaySuccess(payType, resultCode)) {
                intent = new Intent();
                // Order type 12 opens JsBridgeActivity; every other type opens JSWebViewActivity.
                // Both get result_url as loadUrl.
                if (12 == order_type) {
                    intent.setClass(this, JsBridgeActivity.class);
                } else {
                    intent.setClass(this, JSWebViewActivity.class);
                }

                intent.putExtra("loadUrl", fixme_url);
                // finishAllActivities runs before the result page is started.
                this.finishAllActivities();
                this.startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh becomes true only through setNeedsRefresh(true), and refreshCurrentTab
        // resets it.
        if (this.needsRefresh) {
            this.refreshCurrentTab();
        }
    }
}
