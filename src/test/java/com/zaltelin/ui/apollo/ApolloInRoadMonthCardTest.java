package com.zaltelin.ui.apollo;

import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.press;
import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.row;
import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.tips;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.wallet.PayResultActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.LicenseColorDialog;
import app.dialog2.SelectListDialog;
import app.dialog2.TipsDialog;
import app.parking.config.ConfigManager;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import platform.server.ApolloMonthCardRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * Jobs 9.3 and 9.4, in Anshan (picked on the Home tab): the Home menu's roadside month card, a card
 * of its in-road parking, a typed plate, the wallet pay; back on my cards the plate is among the
 * user's cars and the card opens its detail. And a card that went off shelf before it was ordered.
 */
@RunWith(RobolectricTestRunner.class)
public class ApolloInRoadMonthCardTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        // the chosen city lives on in the process: the next test starts in the first city again
        ConfigManager.instance = null;
    }

    /** Signed in, Anshan picked in the Home tab's city picker, the roadside month cards opened. */
    private ApolloInRoadMonthCardOrderListActivity openCards() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.homeLayout.binding.moreTv.performClick();
        SelectListDialog<?> picker = (SelectListDialog<?>) ShadowDialog.getLatestDialog();
        picker.listView.performItemClick(picker.listView.getAdapter().getView(1, null, picker.listView), 1, 1);
        picker.sureButton.performClick();
        for (int i = 0; i < main.homeLayout.menuItems.size(); i++) {
            MenuItem item = main.homeLayout.menuItems.get(i);
            if (HomeMenuKeys.apolloInroadMonthCardKey.equals(item.getJumpLink())) {
                main.homeLayout.binding.shopGridView.performItemClick(null, i, i);
            }
        }
        ApolloInRoadMonthCardOrderListActivity cards = driver.next(main, ApolloInRoadMonthCardOrderListActivity.class);
        assertEquals("RP210300", cards.parkingId);
        return cards;
    }

    /** The card at position of the list, opened, with the plate typed on the keyboard. */
    private ApolloInRoadMonthCardProductActivity pickCard(ApolloInRoadMonthCardOrderListActivity cards, int position) throws Exception {
        cards.findViewById(R.id.buy_btn).performClick();
        ApolloInRoadMonthCardProductListActivity list = driver.next(cards, ApolloInRoadMonthCardProductListActivity.class);
        AppDriver.waitUntil(() -> list.productList != null);
        row(list.binding.productListView, position).performClick();
        list.binding.nextButton.performClick();
        ApolloInRoadMonthCardProductActivity product = driver.next(list, ApolloInRoadMonthCardProductActivity.class);
        AppDriver.waitUntil(() -> product.monthCardInfo != null);
        product.carInput.carNum3.performClick();
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            press(product.keyboardView, key);
        }
        return product;
    }

    @Test
    public void buysACardForATypedPlateAddsTheCarAndShowsTheCard() throws Exception {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        wallet.balance = 100000;
        wallet.password = "135790";
        ApolloInRoadMonthCardOrderListActivity cards = openCards();
        AppDriver.waitUntil(() -> cards.emptyView.getVisibility() == View.VISIBLE);

        ApolloInRoadMonthCardProductActivity product = pickCard(cards, 1);
        assertEquals("鞍山路内包月（3个月）", product.binding.productNameText.getText().toString());
        assertEquals("¥540.00", product.binding.amountText.getText().toString());
        // the plate may be blue or yellow: blue
        product.findViewById(R.id.pay_btn).performClick();
        LicenseColorDialog colour = (LicenseColorDialog) ShadowDialog.getLatestDialog();
        colour.findViewById(R.id.only_sure_btn).performClick();

        ApolloInRoadMonthCardSubmitOrderActivity submit = driver.next(product, ApolloInRoadMonthCardSubmitOrderActivity.class);
        assertEquals("辽C12345", submit.binding.carNumTv.getText().toString());
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);
        row(submit.binding.recyclePayWay, 1).performClick();
        submit.binding.payBtn.performClick();
        WalletPayActivity pay = driver.next(submit, WalletPayActivity.class);
        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        PayResultActivity result = driver.next(pay, PayResultActivity.class);
        AppDriver.waitUntil(() -> "¥540.00".contentEquals(result.totalFeeView.getText()));
        assertEquals(46000, wallet.balance);
        ApolloMonthCardRoutes.Order order = driver.server.apolloCards.orders.values().iterator().next();
        assertEquals(OrderRoutes.SERVICE_ORDER, driver.server.orders.paymentOf(user, order.id).type);

        // the pay result goes back to the submit screen, which goes back to my cards
        result.completeButton.performClick();
        submit.onNewIntent(driver.nextIntent(result));
        cards.onNewIntent(driver.nextIntent(submit));
        TipsDialog added = AppDriver.waitFor(() -> tips());
        assertEquals("月卡购买成功，辽C12345已自动添加至车辆管理\n", added.content);
        added.findViewById(R.id.sure_btn).performClick();
        assertNotNull(driver.server.cars.carOf(user, "辽C12345"));
        AppDriver.waitUntil(() -> cards.orders.size() == 1);
        assertEquals(View.GONE, cards.emptyView.getVisibility());

        // job 9.3: the card's detail
        row(cards.orderListView, 0).performClick();
        ApolloInRoadMonthCardOrderDetailActivity detail = driver.next(cards, ApolloInRoadMonthCardOrderDetailActivity.class);
        AppDriver.waitUntil(() -> !detail.isFinishing() && "3个月".contentEquals(detail.binding.priceTipTv.getText()));
        assertEquals("辽C12345", detail.binding.nameTv.getText().toString());
        assertEquals("¥540.00", detail.binding.titleTv.getText().toString());
        assertTrue(detail.binding.remarkTv.getText().toString().startsWith(product.binding.startTimeText.getText() + " - "));
    }

    @Test
    public void aCardThatWentOffShelfIsNotOrdered() throws Exception {
        ApolloInRoadMonthCardProductActivity product = pickCard(openCards(), 0);
        product.findViewById(R.id.pay_btn).performClick();
        ((LicenseColorDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.only_sure_btn).performClick();
        ApolloInRoadMonthCardSubmitOrderActivity submit = driver.next(product, ApolloInRoadMonthCardSubmitOrderActivity.class);
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);

        driver.server.apolloCards.product("RP210300", "RP210300-1").onShelf = false;
        submit.binding.payBtn.performClick();
        TipsDialog offShelf = AppDriver.waitFor(() -> tips());
        assertEquals("当前产品已下架，请重新选择套餐", offShelf.content);
        offShelf.findViewById(R.id.sure_btn).performClick();
        assertTrue(submit.isFinishing());
        assertTrue(driver.server.apolloCards.orders.isEmpty());
    }
}
