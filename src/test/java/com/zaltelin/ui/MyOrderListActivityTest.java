/*
 * Opens MyOrderListActivity from the Me tab as a signed-in user, with service orders seeded on the
 * local server, and reads rows of the OrderListView pages held in orderLists. Index 0 is the tab
 * listing all orders and index 1 the unpaid tab. The tests cancel an unpaid order through the
 * confirm dialog, open an order's page, route a pay result through onNewIntent, and check the
 * unpaid tab's empty state.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.OrderListView;
import app.ui.adapter.OrderListAdapter;
import platform.server.OrderRoutes;

/**
 * My (service) orders, from the Me tab's "my orders" row, signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * Each test enters the same way: launch signed in, open the Me tab, click the orders row, then
     * take the MyOrderListActivity it started.
     */
    private MyOrderListActivity openMyOrders() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.myOrdersLayout.performClick();
        return driver.next(main, MyOrderListActivity.class);
    }

    /**
     * Two waits: the adapter may hold data before the RecyclerView has bound a holder at position
     * 0, and the cast needs that holder.
     */
    private static OrderListAdapter.OrderHolder firstRow(OrderListView list) throws InterruptedException {
        RecyclerView rows = list.binding.recyclerView;
        waitUntil(() -> list.adapter.getItemCount() > 0);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return (OrderListAdapter.OrderHolder) rows.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void cancelsAnUnpaidWashCarOrder() throws Exception {
        // The returned record is the server's own, so its cancelled flag shows whether the cancel
        // request reached the server.
        OrderRoutes.ServiceOrder order = driver.server.orders.addServiceOrder(AppDriver.MOBILE, 1, "市府洗车店", 30, 3);
        MyOrderListActivity screen = openMyOrders();
        OrderListAdapter.OrderHolder row = firstRow(screen.orderLists.get(0));
        assertEquals("市府洗车店", row.binding.nameTv.getText().toString());
        assertEquals("待支付", row.binding.orderStatusTv.getText().toString());

        // Cancel asks for confirmation first; clicking sureBtn in the shown dialog confirms it.
        row.binding.cancelBtn.performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        // The toast comes once the server has answered, so the test waits for its text.
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order.cancelled);
        OrderListView all = screen.orderLists.get(0);
        // After the cancel the all-orders list reloads, shows its empty text and makes the
        // no-result layout visible.
        waitUntil(() -> "暂无相关订单".equals(all.binding.noResultTv.getText().toString()));
        assertEquals(View.VISIBLE, all.binding.noResultLayout.getVisibility());
    }

    @Test
    public void opensAnOrdersPage() throws Exception {
        OrderRoutes.ServiceOrder order = driver.server.orders.addServiceOrder(AppDriver.MOBILE, 2, "周末自驾车线", 99, 1);
        MyOrderListActivity screen = openMyOrders();
        firstRow(screen.orderLists.get(0)).itemView.performClick();
        // Clicking the row starts JSWebViewActivity with the order's page, whose URL ends with
        // orderId set to the seeded order's id.
        Intent page = driver.nextIntent(screen);
        assertEquals(JSWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("loadUrl").endsWith("?orderId=" + order.id));
    }

    @Test
    public void opensTheResultPageOnceAnOrderIsPaid() throws Exception {
        MyOrderListActivity screen = openMyOrders();
        // what the pay screens' router hands back once the wallet has paid a service page's order
        Intent paid = new Intent(driver.app, MyOrderListActivity.class).putExtra("payType", "UU_APP").putExtra("payErrCode", "0")
                .putExtra("payExtData", "{\"order_id\": \"B1\", \"order_type\": 12, \"result_url\": \"https://mdby.platform.example/result.html\"}");
        // Delivers the result straight to the running screen: payErrCode "0" with order_type 12
        // sends it to JsBridgeActivity on the result_url.
        screen.onNewIntent(paid);
        Intent page = driver.nextIntent(screen);
        assertEquals(JsBridgeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mdby.platform.example/result.html", page.getStringExtra("loadUrl"));
    }

    @Test
    public void tellsWhenNoOrderWaitsForPayment() throws Exception {
        driver.server.orders.addServiceOrder(AppDriver.MOBILE, 2, "周末自驾车线", 99, 1);
        MyOrderListActivity screen = openMyOrders();
        // Tab 1 lists only unpaid orders; the one seeded order is not among them, so the tab shows
        // its own empty text and hides the refresh layout.
        screen.binding.slidingTabLayout.setCurrentTab(1);
        OrderListView unpaid = screen.orderLists.get(1);
        waitUntil(() -> "暂无待支付订单".equals(unpaid.binding.noResultTv.getText().toString()));
        assertEquals(View.VISIBLE, unpaid.binding.noResultLayout.getVisibility());
        assertEquals(View.GONE, unpaid.binding.refreshLayout.getVisibility());
    }
}
