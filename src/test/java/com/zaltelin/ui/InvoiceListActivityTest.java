/*
 * Exercises the Me tab's invoice flow against payments recorded on the local server for the setup
 * user. openInvoices opens the payment list and waits for its first page. openHistory and
 * openApplication build on it: they file one application for two payments and then drill down to
 * the history, the application and one invoice. Results are checked on screen and in the server's
 * invoice applications, saved titles and sent-to lists.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.EditTextDialog;
import app.dialog2.TipsDialog;
import app.util.CommonUtils;
import platform.server.InvoiceRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;

/**
 * The Me tab's invoices, signed in, against the local server's payment records:
 * asking for an invoice (and a title left empty), the invoice history, an application, an invoice
 * sent again by e-mail (one that did not load is not sent).
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

    private final AppDriver driver = new AppDriver();
    private PlatformServer.User user;

    @Before
    public void setUp() throws Exception {
        driver.start();
        user = driver.server.userByMobile(AppDriver.MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private OrderRoutes.Payment pay(String parking) {
        // Each payment is 500 in hundredths, which is 5.00, recorded as a parking fee for the same
        // plate.
        return driver.server.orders.record(user, OrderRoutes.PARKING_FEE, null, "辽A12345", 0, 500, parking);
    }

    /** Me tab → 开发票, its first page loaded. */
    private InvoiceListActivity openInvoices() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.invoiceListLayout.performClick();
        InvoiceListActivity list = driver.next(main, InvoiceListActivity.class);
        // This waits for a non-empty list, so it hangs until timeout if the user has no payment to
        // show.
        AppDriver.waitUntil(() -> !list.orders.isEmpty());
        return list;
    }

    @Test
    public void requestAnInvoice() throws Exception {
        for (int i = 1; i <= 16; i++) {
            pay("停车场" + i);
        }
        InvoiceListActivity list = openInvoices();
        // Sixteen payments come as a first page of 15, and load-more fetches the sixteenth.
        assertEquals(15, list.orders.size());
        list.binding.paymentRecordList.startLoadMore();
        AppDriver.waitUntil(() -> list.orders.size() == 16);

        list.binding.selectAllCb.performClick();
        assertEquals("16", list.binding.orderNumTv.getText().toString());
        list.binding.nextStepBtn.performClick();
        Intent formIntent = driver.nextIntent(list);
        SettingInvoiceInfoActivity form = driver.open(SettingInvoiceInfoActivity.class, formIntent);
        form.binding.personalRb.performClick();

        form.binding.submitButton.performClick();
        // Submitting with no title gives a toast, and the form builds no confirmation.
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        assertEquals(null, form.invoiceInfo);

        form.binding.personalTitleEt.setText("张三");
        form.binding.personalEmailEt.setText("zhangsan@example.com");
        form.binding.submitButton.performClick();
        assertEquals("张三", ((TextView) form.invoiceInfo.contentView.findViewById(R.id.invoice_title_tv)).getText().toString());
        form.invoiceInfo.contentView.findViewById(R.id.sure_btn).performClick();
        // Waits until the latest dialog is the tips dialog, returning it, or null while it has not
        // yet appeared.
        TipsDialog done = (TipsDialog) AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog ? ShadowDialog.getLatestDialog() : null);
        InvoiceRoutes.Apply apply = driver.server.invoices.applies.get(0);
        // The one application covers all 16 selected payments.
        assertEquals(16, apply.payments.size());
        assertEquals("张三", apply.buyer.get("user_name").getAsString());
        // the title is kept by a request of its own, which the form does not wait for
        AppDriver.waitUntil(() -> !driver.server.invoices.titles.isEmpty());
        assertEquals("zhangsan@example.com", driver.server.invoices.titles.get(0).fields.get("email").getAsString());

        done.findViewById(R.id.sure_btn).performClick();
        assertTrue(form.isFinishing());
        // Robolectric does not hand the form's result back by itself, so the form's result code is
        // passed to the list by hand. The list then reloads and, with every payment applied, shows
        // its empty layout.
        shadowOf(list).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
        AppDriver.waitUntil(() -> list.binding.noResultLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLoadedPageEndsTheFooterLoading() throws Exception {
        // With 31 payments, two pages of 15 make 30. The footer reads 上拉加载更多 again once the second
        // page has loaded.
        for (int i = 1; i <= 31; i++) {
            pay("停车场" + i);
        }
        InvoiceListActivity list = openInvoices();
        list.binding.paymentRecordList.startLoadMore();
        AppDriver.waitUntil(() -> list.orders.size() == 30);
        assertEquals("上拉加载更多", list.binding.paymentRecordList.footerView.getText().toString());
    }

    /** 开票历史 on the invoice list; the history shows the application filed for two payments. */
    private InvoiceHistoryActivity openHistory() throws Exception {
        JsonObject buyer = new JsonObject();
        buyer.addProperty("user_name", "张三");
        buyer.addProperty("user_email", "zhangsan@example.com");
        // Two payments of 5.00 each make the application's 10.00.
        driver.server.invoices.apply(user, buyer, List.of(pay("市府广场停车场"), pay("中街地下停车场")));
        // A third payment left outside the application gives openInvoices a row to wait for.
        pay("青年大街路内泊位");
        InvoiceListActivity list = openInvoices();
        list.binding.invoiceCountTv.performClick();
        InvoiceHistoryActivity history = driver.next(list, InvoiceHistoryActivity.class);
        AppDriver.waitUntil(() -> history.invoiceApplies.size() == 1);
        return history;
    }

    private InvoiceDetailActivity openApplication() throws Exception {
        InvoiceHistoryActivity history = openHistory();
        // Clicks the first item after the list's headers.
        history.binding.dragList.performItemClick(null, history.binding.dragList.getHeaderViewsCount(), 0);
        InvoiceDetailActivity application = driver.next(history, InvoiceDetailActivity.class);
        AppDriver.waitUntil(() -> application.adapter != null);
        return application;
    }

    @Test
    public void invoiceHistory() throws Exception {
        InvoiceHistoryActivity history = openHistory();
        assertEquals("10.00", history.invoiceApplies.get(0).getAmount());
    }

    @Test
    public void anApplication() throws Exception {
        InvoiceDetailActivity application = openApplication();
        // The binding's priceTv carries the buyer name and nameTv the e-mail.
        assertEquals("张三", application.binding.priceTv.getText().toString());
        assertEquals("zhangsan@example.com", application.binding.nameTv.getText().toString());
        assertEquals(1, application.adapter.getCount());
    }

    @Test
    public void viewAnInvoiceAndSendItAgain() throws Exception {
        InvoiceDetailActivity application = openApplication();
        application.binding.listView.performItemClick(null, 0, 0);
        ViewInvoiceDetailActivity invoice = driver.next(application, ViewInvoiceDetailActivity.class);
        AppDriver.waitUntil(() -> invoice.invoice != null);
        // The invoice shows the application's amount of 10.
        assertEquals("10元", invoice.viewModel.amount.get());
        assertEquals("张三", invoice.viewModel.buyerName.get());

        invoice.findViewById(R.id.re_send_btn).performClick();
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        // The resend dialog starts with the buyer's e-mail.
        assertEquals("zhangsan@example.com", dialog.contentEdit.getText().toString());
        dialog.contentEdit.setText("zhang@example.org");
        dialog.sureButton.performClick();
        List<String> sentTo = driver.server.invoices.applies.get(0).invoice.sentTo;
        // Sending again adds a second address to the invoice's sent-to list, and the new one is
        // last.
        AppDriver.waitUntil(() -> sentTo.size() == 2);
        assertEquals("zhang@example.org", sentTo.get(1));
    }

    @Test
    public void anInvoiceThatDidNotLoadIsNotSentAndLeavesTheScreenFree() throws Exception {
        InvoiceDetailActivity application = openApplication();
        // Clearing the server's applications makes loading the invoice fail with 发票不存在.
        driver.server.invoices.applies.clear();
        application.binding.listView.performItemClick(null, 0, 0);
        ViewInvoiceDetailActivity invoice = driver.next(application, ViewInvoiceDetailActivity.class);
        AppDriver.waitUntil(() -> "发票不存在".equals(ShadowToast.getTextOfLatestToast()));

        invoice.findViewById(R.id.re_send_btn).performClick();
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        dialog.contentEdit.setText("zhang@example.org");
        dialog.sureButton.performClick();
        // Confirming the resend on an invoice that never loaded leaves no progress indicator
        // showing.
        assertFalse(CommonUtils.isProgressShowing());
    }
}
