/*
 * Exercises MainActivity's Home tab under Robolectric through an AppDriver, whose local server
 * exposes home, fees and cars route objects that each test seeds before launch or changes partway
 * through to shape a later response. A typical test launches the main screen, signed in through
 * signedIn() where needed, then polls with waitUntil until server-loaded content appears. It
 * clicks a view and checks either the Intent that driver.nextIntent reports for the started screen
 * or the text of the latest dialog. layOut forces a measure and layout pass, so that
 * adapter-backed lists create child rows. The driver is started before and stopped after every
 * test.
 */
package com.zaltelin.ui.preferences;

import static com.zaltelin.AppDriver.MOBILE;
import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.CarParkingRecordsActivity;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.NewsListActivity;
import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.RouteDriveAllMap;
import com.zaltelin.ui.SelectCarListActivity;
import com.zaltelin.ui.TopicDetailActivity;
import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.apollo.selfpay.SelfPay;
import com.zaltelin.ui.apollo.selfpay.VerifyQuestionOrderActivity;
import com.zaltelin.ui.passport.LoginActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import com.zaltelin.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.env.ServerUrls;
import app.databinding2.AbstractPayDialogBinding;
import app.databinding2.CarParkingBinding;
import app.dialog2.ConfirmDialog;
import app.dialog2.SelectListDialog;
import app.dialog2.TipsDialog;
import app.main.config.url.UrlConstants;
import app.parking.config.ConfigManager;
import app.parking.model.BroadcastActions;
import app.parking.model.HomeMenuKeys;
import app.prefs.RouteLayerCache;
import platform.device.DeviceLocation;
import platform.server.CarRoutes;
import platform.server.FeeRoutes;
import platform.server.HomeRoutes;

/**
 * The Home tab: MainActivity's first tab, started from the launcher against the
 * local server, signed in through the login screen where the job needs it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {

    /**
     * One driver per test instance; JUnit builds a new instance for each test, so no server or
     * activity state carries between tests.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's server seeding happens after this call and before
        // its own launch.
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs even when a test fails, so a failed test does not leave the driver running for the
        // next one.
        driver.stop();
    }

    /** Signed in from the Me tab; the login screen closes and the main screen comes back. */
    private MainActivity signedIn() throws Exception {
        // launchSignedIn returns the MainActivity behind the login screen; resume then brings it
        // back to the resumed state before callers read homeLayout.
        MainActivity main = driver.launchSignedIn();
        driver.resume(main);
        return main;
    }

    /** A layout pass over the screen, so that lists make their rows. */
    private static void layOut(Activity screen) {
        // The decor view is the window's root, so measuring it reaches every list inside the tab.
        View root = screen.getWindow().getDecorView();
        // Width is exactly 1080 px; height may grow up to 20000 px, so a tall list is measured
        // with room for all its rows instead of being clipped to a screen height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Lays out at the height just measured; without this pass the lists hold no child rows for
        // the tests to count or click.
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /**
     * Confirms any dialog that has a view with id sureBtn; a dialog without one makes findViewById
     * return null and the test fails on the click.
     */
    private static void sure(Dialog dialog) {
        dialog.findViewById(R.id.sureBtn).performClick();
    }

    @Test
    public void theFixInAnotherCityOffersItAndTheCityPickerSwitchesBack() throws Exception {
        // Four comma-separated fields: coordinates, region code 210300 and an address; the
        // assertions below expect that region code in currentCity and that address in the title.
        // It is set before launch so the tab sees it from its first query.
        System.setProperty(DeviceLocation.SETTING, "41.10800,122.99450,210300,铁东区胜利路");
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;

        // the fix is in Anshan: the tab offers to switch to it
        ConfirmDialog prompt = (ConfirmDialog) AppDriver.waitFor(ShadowDialog::getLatestDialog);
        // waitFor polls until a dialog exists; the confirm dialog's message carries the name of
        // the city the location falls in.
        assertEquals("鞍山", prompt.message);
        sure(prompt);
        assertEquals("鞍山", home.binding.moreTv.getText().toString());
        assertEquals("210300", ConfigManager.getInstance().currentCity.getRegionCode());
        assertEquals("铁东区胜利路", home.binding.titleTv.getText().toString());

        // the title asks for the location again: cleared, then the new fix's address
        home.binding.titleTv.performClick();
        // Polled, because the click first clears the title and the address only returns once the
        // location is read again.
        waitUntil(() -> "铁东区胜利路".contentEquals(home.binding.titleTv.getText()));

        // the city picker: Shenyang, picked and confirmed
        home.binding.moreTv.performClick();
        SelectListDialog<?> picker = (SelectListDialog<?>) ShadowDialog.getLatestDialog();
        // The picker opens on index 1, the city just switched to; item 0 is the one the later
        // assertions expect to map to region 210100.
        assertEquals(1, picker.selectedIndex);
        // performItemClick needs a row view, so one is built from the adapter for position 0; the
        // pick only takes effect on the sure button below.
        picker.listView.performItemClick(picker.listView.getAdapter().getView(0, null, picker.listView), 0, 0);
        picker.sureButton.performClick();
        assertEquals("沈阳", home.binding.moreTv.getText().toString());
        assertEquals("210100", ConfigManager.getInstance().currentCity.getRegionCode());
    }

    @Test
    public void aCampaignOpensItsPageAndCountsTheClickTheCertifyBannerOpensTheCertification() throws Exception {
        MainActivity main = signedIn();
        HomeLayout home = main.homeLayout;
        // the campaign, then the uncertified user's certify banner
        waitUntil(() -> home.bannerItems.size() == 2 && home.bannerItems.get(1).getAction() == -1);
        ViewGroup pages = home.binding.bannerView.viewPager;
        // The pager creates its pages after the items arrive, so the child count is polled before
        // layout.
        waitUntil(() -> pages.getChildCount() > 0);
        layOut(main);

        View campaign = null;
        View certify = null;
        // Sorts pages by view type: ImageView pages are taken as the campaign, any other view as
        // the certify banner; if either is missing, the click below fails on null.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page instanceof ImageView) {
                campaign = page;
            } else {
                certify = page;
            }
        }
        campaign.performClick();
        Intent web = driver.nextIntent(main);
        assertEquals(JSWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://activity-mobile.platform.example/activity-a.html", web.getStringExtra("loadUrl"));
        HomeRoutes.Campaign clicked = driver.server.home.campaigns.get(0);
        // Polled rather than asserted at once: the test expects the click to reach the server's
        // campaign record while the web page is started.
        waitUntil(() -> clicked.clicks == 1);

        certify.performClick();
        driver.next(main, UploadCarIdentityPicActivity.class);
    }

    @Test
    public void eachServiceMenuEntryOpensItsScreen() throws Exception {
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;
        String wash = "https://washcar-mobile.platform.example/index.html";
        // the city's entries, then the server's
        waitUntil(() -> position(home, wash) >= 0);
        // arrears pay needs a signed-in user
        tap(home, HomeMenuKeys.arrearagePayKey);
        driver.signIn(main);
        driver.resume(main);

        // Two arrears records on different lots for plates with colours 1 and 2, of amounts 6 and
        // 4, so the merged payment covers cars of both colours.
        FeeRoutes.Record blue = driver.server.fees.arrears("辽A12345", 1, driver.server.home.lots.get(0), 6);
        FeeRoutes.Record yellow = driver.server.fees.arrears("辽B54321", 2, driver.server.home.lots.get(1), 4);
        driver.server.cars.giveCar(MOBILE, "辽A12345", 1);
        driver.server.cars.giveCar(MOBILE, "辽B54321", 2);
        tap(home, HomeMenuKeys.arrearagePayKey);
        Intent arrears = driver.nextIntent(main);
        assertEquals(ParkingRecordsDiscountActivity.class.getName(), arrears.getComponent().getClassName());
        // Both plates given to the user appear comma-joined in the order they were given.
        assertEquals("辽A12345,辽B54321", arrears.getStringExtra("carLicenses"));
        // the arrears of both cars, whatever their plate's colour, merged and paid
        ParkingRecordsDiscountActivity owed = driver.open(ParkingRecordsDiscountActivity.class, arrears);
        waitUntil(() -> owed.arrearageAdapter != null && owed.recordsAdapter != null && owed.arrearageFees.size() == 2);
        owed.binding.mergeCheckBox.performClick();
        // Lets pending work run after the checkbox click, so the merged-pay button is present
        // before SelfPay looks it up.
        AppDriver.idle();
        SelfPay.tap(SelfPay.find(owed, "合并缴纳"));
        // The merged order lists both arrears ids comma-joined, blue first, matching the order of
        // the records.
        assertEquals(blue.arrearsId() + "," + yellow.arrearsId(), driver.nextIntent(owed).getStringExtra("record_ids"));

        tap(home, HomeMenuKeys.monthServiceKey);
        Intent month = driver.nextIntent(main);
        assertEquals(MonthCardServiceActivity.class.getName(), month.getComponent().getClassName());
        assertTrue(month.hasExtra("curLocation"));

        tap(home, HomeMenuKeys.inroadPayCardKey);
        Intent payCard = driver.nextIntent(main);
        assertEquals(InRoadPayCardActivity.class.getName(), payCard.getComponent().getClassName());
        // No location is set in this test, so the city code passed is 210100, the region the first
        // test's picker maps to.
        assertEquals("210100", payCard.getStringExtra("cityCode"));

        tap(home, HomeMenuKeys.newsKey);
        assertEquals(NewsListActivity.class.getName(), driver.nextIntent(main).getComponent().getClassName());

        tap(home, wash);
        Intent page = driver.nextIntent(main);
        assertEquals(JSWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(wash, page.getStringExtra("loadUrl"));
    }

    @Test
    public void eachMenuBadgeShowsItsOwnColour() throws Exception {
        // The server's first menu is taken as the wash entry; the badge text and colour are set
        // before launch so the first load carries them.
        HomeRoutes.Menu wash = driver.server.home.menus.get(0);
        wash.corner = "惠";
        wash.color = "#1E88E5";
        HomeRoutes.Menu repair = new HomeRoutes.Menu("2", "维修", "附近维修店", "https://washcar-mobile.platform.example/repair.html");
        repair.corner = "新";
        repair.color = "#43A047";
        driver.server.home.menus.add(repair);
        HomeLayout home = driver.launch().homeLayout;
        // Waiting for the added entry also ensures the first one is loaded, since both come from
        // the same server menu list.
        waitUntil(() -> position(home, repair.link) >= 0);
        // getView builds a fresh row for the entry's position, so the badge is read without
        // needing a layout pass.
        View washBadge = home.gridAdapter.getView(position(home, wash.link), null, home.binding.shopGridView)
                .findViewById(R.id.home_navigator_item_corner_tv);
        View repairBadge = home.gridAdapter.getView(position(home, repair.link), null, home.binding.shopGridView)
                .findViewById(R.id.home_navigator_item_corner_tv);
        // "#1E88E5" with no alpha is expected as fully opaque, hence the 0xFF prefix; each badge
        // keeps its own colour rather than sharing one.
        assertEquals(0xFF1E88E5, ((GradientDrawable) washBadge.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF43A047, ((GradientDrawable) repairBadge.getBackground()).getColor().getDefaultColor());
    }

    /** Where the menu shows the entry with that link, or -1. */
    private static int position(HomeLayout home, String link) {
        for (int i = 0; i < home.menuItems.size(); i++) {
            if (link.equals(home.menuItems.get(i).getJumpLink())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the menu's entry with that link. */
    private static void tap(HomeLayout home, String link) {
        int i = position(home, link);
        // Passes the link as the failure message, so a missing entry names itself.
        assertTrue(link, i >= 0);
        // Position and id are both the menu index; the clicked view is null, so the listener must
        // not depend on it.
        home.binding.shopGridView.performItemClick(null, i, i);
    }

    @Test
    public void theNewsBannerCountsTheReadingAndOpensTheArticleTheTopicOpensItsPage() throws Exception {
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;
        // The news title in shopMoreTv shows the server's news has loaded before the container is
        // clicked.
        waitUntil(() -> "路内停车收费时段调整".contentEquals(home.binding.shopMoreTv.getText()));
        home.binding.shopContainer.performClick();
        Intent article = driver.nextIntent(main);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // loadUrl is read here as an int extra; the default of 0 means a missing extra fails the
        // assertion against 7.
        assertEquals(7, article.getIntExtra("loadUrl", 0));
        // The detail URL is the server base with the news id appended, here 1.
        assertEquals(ServerUrls.instance.newsDetailUrl + "1", article.getStringExtra("loadRealUrl"));
        HomeRoutes.News news = driver.server.home.news.get(0);
        // The reading count on the server's first news item is polled until it reaches one.
        waitUntil(() -> news.readings == 1);

        waitUntil(() -> home.binding.washBinding.topicContainer.getVisibility() == View.VISIBLE);
        assertEquals("路边停车应不应该免费半小时？", home.binding.washBinding.topicTitleTv.getText().toString());
        home.binding.washBinding.topicContainer.performClick();
        Intent topic = driver.nextIntent(main);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("1", topic.getStringExtra("topic_id"));
    }

    @Test
    public void theCarCardShowsTheStayOfTheUsersCarPaysItAndOpensItsRecords() throws Exception {
        CarRoutes.Car car = driver.server.cars.giveCar(MOBILE, "辽A12345", 1);
        FeeRoutes.Record stay = driver.server.fees.park("辽A12345", 1, driver.server.home.lots.get(0), 90);
        driver.server.fees.arrears("辽A12345", 1, driver.server.home.lots.get(1), 6);
        MainActivity main = signedIn();
        // bannerBinding holds the car card shown in place of topLayout once a signed-in user has a
        // car.
        CarParkingBinding card = main.homeLayout.binding.bannerBinding;

        // Waits for both the stay's fee and the arrears row, since they are filled by separate
        // loads.
        waitUntil(() -> card.parkingFeeTv.length() > 0 && card.mergeArrearageFeeRl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.homeLayout.binding.topLayout.getVisibility());
        assertEquals("辽A12345", card.carLicenseTv.getText().toString());
        assertEquals("市府广场停车场", card.parkNameTv.getText().toString());
        assertEquals("停车中", card.parkingStateTv.getText().toString());
        assertEquals("4.00", card.parkingFeeTv.getText().toString());
        assertEquals("1笔欠费", card.arrearageCountTv.getText().toString());
        // The single arrears record of 6 is shown with two decimals, 6.00.
        assertEquals("共6.00元", card.arrearageFeeDetailTv.getText().toString());

        // the stay's fee, to pay
        card.amountLayout.performClick();
        Intent pay = driver.nextIntent(main);
        assertEquals(ParkingRecordsSubmitOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("辽A12345", pay.getStringExtra("car_num"));
        assertEquals(stay.id, pay.getStringExtra("record_ids"));
        // The default is true, so passing proves the extra was explicitly set to false for a
        // current stay.
        assertFalse(pay.getBooleanExtra("is_arrearage_record", true));

        // the arrears, to pick and pay
        card.mergeArrearageFeeRl.performClick();
        Intent arrears = driver.nextIntent(main);
        assertEquals(ParkingRecordsDiscountActivity.class.getName(), arrears.getComponent().getClassName());
        assertEquals("辽A12345", arrears.getStringExtra("carLicenses"));

        // the records of an uncertified car: the certification is offered first
        card.checkParkingRecordsTv.performClick();
        // The latest dialog is the certification offer; confirming it starts the certification
        // screen.
        sure(ShadowDialog.getLatestDialog());
        Intent certify = driver.nextIntent(main);
        assertEquals(UploadCarIdentityPicActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals("辽A12345", certify.getStringExtra("carLicenses"));

        // certified: the certification screen tells the Home tab, which asks for the car again
        car.certified = true;
        car.certificationType = 1;
        // Stands in for the certification screen's notice; the Home tab's receiver reacts by
        // fetching the car again.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(BroadcastActions.identityAction).putExtra("", "辽A12345"));
        // Polled, because the certified state only appears after that fresh request.
        waitUntil(() -> "已认证".contentEquals(card.identityStateTv.getText()));
        card.checkParkingRecordsTv.performClick();
        Intent records = driver.nextIntent(main);
        assertEquals(CarParkingRecordsActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("辽A12345", records.getStringExtra("carNum"));
    }

    @Test
    public void theCarCardShowsOneArrearsRecordToPayAndSeveralToPick() throws Exception {
        driver.server.cars.giveCar(MOBILE, "辽A12345", 1);
        driver.server.cars.giveCar(MOBILE, "辽B54321", 2);
        // The default car has one arrears record of 6; the second car has two, of 6 and 2.5.
        FeeRoutes.Record owed = driver.server.fees.arrears("辽A12345", 1, driver.server.home.lots.get(0), 6);
        driver.server.fees.arrears("辽B54321", 2, driver.server.home.lots.get(0), 6);
        driver.server.fees.arrears("辽B54321", 2, driver.server.home.lots.get(1), 2.5);
        MainActivity main = signedIn();
        CarParkingBinding card = main.homeLayout.binding.bannerBinding;

        // the default car: one arrears record, its fee to pay
        waitUntil(() -> card.parkingFeeTv.length() > 0);
        assertEquals("欠费未缴", card.parkingStateTv.getText().toString());
        assertEquals("6.00", card.parkingFeeTv.getText().toString());
        card.amountLayout.performClick();
        Intent pay = driver.nextIntent(main);
        assertEquals(ParkingRecordsSubmitOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(owed.arrearsId(), pay.getStringExtra("record_ids"));
        // The default is false, so passing proves the extra was set to true for an arrears
        // payment.
        assertTrue(pay.getBooleanExtra("is_arrearage_record", false));

        // the other car, picked: its arrears to pick and pay
        card.switchCarTv.performClick();
        Intent pick = driver.nextIntent(main);
        assertEquals(SelectCarListActivity.class.getName(), pick.getComponent().getClassName());
        // Simulates the car picker returning the second plate with colour 2, as
        // SelectCarListActivity's result.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("carLicenses", "辽B54321").putExtra("plate_color", 2));
        // Two arrears records for the picked car change the card's lot line to a pending-count
        // text instead of a lot name.
        waitUntil(() -> "2笔欠费待缴".contentEquals(card.parkNameTv.getText()));
        // Sum of the picked car's records: 6 + 2.5 = 8.50; with more than one record, the amount
        // opens the picking screen instead of direct payment.
        assertEquals("8.50", card.parkingFeeTv.getText().toString());
        card.amountLayout.performClick();
        Intent arrears = driver.nextIntent(main);
        assertEquals(ParkingRecordsDiscountActivity.class.getName(), arrears.getComponent().getClassName());
        assertEquals("辽B54321", arrears.getStringExtra("carLicenses"));
        // The colour returned by the picker is forwarded as carColor.
        assertEquals(2, arrears.getIntExtra("carColor", 0));
    }

    @Test
    public void theSelfExitOfACarThatLeftSaysSo() throws Exception {
        driver.server.cars.giveCar(MOBILE, "辽A12345", 1);
        FeeRoutes.Record stay = driver.server.fees.park("辽A12345", 1, driver.server.home.lots.get(0), 30);
        MainActivity main = signedIn();
        CarParkingBinding card = main.homeLayout.binding.bannerBinding;
        waitUntil(card.selfPayConfirmingTv::isShown);

        // the car left while the card still shows it parked
        stay.exit = System.currentTimeMillis() / 1000;
        card.selfPayConfirmingTv.performClick();
        // The supplier returns null until the latest dialog is a TipsDialog, so other dialogs are
        // ignored while polling.
        TipsDialog left = (TipsDialog) AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("车辆已离场", left.content);
    }

    @Test
    public void aQuestionOrderIsRefusedOnceThreeWereRaisedToday() throws Exception {
        driver.server.cars.giveCar(MOBILE, "辽A12345", 1);
        FeeRoutes.Record stay = driver.server.fees.park("辽A12345", 1, driver.server.home.lots.get(0), 30);
        MainActivity main = signedIn();
        CarParkingBinding card = main.homeLayout.binding.bannerBinding;
        waitUntil(card.questionOrderTv::isShown);

        card.questionOrderTv.performClick();
        // Consumes the first tap's intent, so the check at the end sees only what the second tap
        // starts.
        Intent question = driver.nextIntent(main);
        assertEquals(VerifyQuestionOrderActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(stay.id, question.getStringExtra("parking_record_id"));

        // Three questions raised on the server for this stay reach the daily limit the second tap
        // is expected to hit.
        for (int i = 0; i < 3; i++) {
            driver.server.fees.question(MOBILE, stay);
        }
        card.questionOrderTv.performClick();
        TipsDialog refused = (TipsDialog) AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("当日已超过申请限额", refused.title);
        // Refused: a dialog is shown and no screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNearbyLotOpensItsPageAndItsRoute() throws Exception {
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;
        // the second tab: the lots around the fix, nearest first
        home.binding.tabLayout.getTabAt(1).select();
        waitUntil(() -> home.parkingSpotsLayout.resultList.getVisibility() == View.VISIBLE);
        // Layout is needed before counting, since the list has no rows until laid out.
        layOut(main);
        ViewGroup rows = home.parkingSpotsLayout.resultList;
        assertEquals(3, rows.getChildCount());

        // Each row's root carries its data binding, giving access to the row's lot and action
        // views.
        AbstractPayDialogBinding nearest = DataBindingUtil.getBinding(rows.getChildAt(0));
        nearest.parkLayout.performClick();
        Intent lot = driver.nextIntent(main);
        assertEquals(ParkDetailActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("1", lot.getStringExtra("parkingId"));

        nearest.actionButton.performClick();
        assertEquals(RouteDriveAllMap.class.getName(), driver.nextIntent(main).getComponent().getClassName());
        // Starting the route also stores the chosen lot in the route layer cache, read back here
        // by name.
        assertEquals("市府广场停车场", RouteLayerCache.getInstance().fastLayer.name);
    }

    @Test
    public void theWashShopsAroundTheFixAreListed() throws Exception {
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;
        // A non-null list means the shops have loaded, whatever their count.
        waitUntil(() -> home.repairShopsLayout.shops != null);
        assertEquals(View.VISIBLE, home.repairShopsLayout.getVisibility());
        assertEquals(1, home.repairShopsLayout.shops.size());
        layOut(main);
        // One row after layout, matching the single shop loaded.
        assertTrue(home.repairShopsLayout.binding.recyclerView.getChildCount() == 1);
    }

    @Test
    public void theAnnouncementOpensItsPage() throws Exception {
        MainActivity main = driver.launch();
        main.homeLayout.binding.tabContainer.performClick();
        Intent page = driver.nextIntent(main);
        assertEquals(JSWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The announcement opens the URL held in UrlConstants, passed as loadUrl.
        assertEquals(UrlConstants.instance.url, page.getStringExtra("loadUrl"));
    }

    @Test
    public void aServiceCardAndAHotlineOpenOutsideTheAppOnceConfirmed() throws Exception {
        MainActivity main = driver.launch();
        HomeLayout home = main.homeLayout;
        // Both panels are filled from server data, one child each.
        waitUntil(() -> home.cardListPanel.getChildCount() == 1 && home.hotlinePanel.getChildCount() == 1);

        home.cardListPanel.getChildAt(0).performClick();
        ConfirmDialog leave = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog shows the target URL before leaving the app.
        assertEquals("https://etc.partner.example/apply", leave.message);
        sure(leave);
        Intent card = driver.nextIntent(main);
        // Leaving the app is an ACTION_VIEW intent on the URL, with no component.
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("https://etc.partner.example/apply", card.getDataString());

        home.hotlinePanel.getChildAt(0).performClick();
        // The hotline is also confirmed first, then viewed as a tel: URI.
        sure(ShadowDialog.getLatestDialog());
        Intent call = driver.nextIntent(main);
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:024-12345678", call.getDataString());
    }
}
