/*
 * Builds and drives the home screen: inflates the layout, wires every tap to helper listener
 * objects, and fills the screen according to the current city's configuration from ConfigManager.
 * State lives in public fields (the menu list, the banner list with its trailing placeholder, the
 * topic, the tab-to-view list), and the static accessors let the separately built listeners and
 * callbacks read and write that state. The constructor wires the views, requests the remote menu
 * and then runs onConfigChanged(null, currentCity). onConfigChanged rebuilds menus, banners,
 * car-identity state and tabs whenever the city changes. refreshAll reloads news, banners, card
 * panels and, once, the hot topic. Menu and banner taps are routed through handleMenuItemClick and
 * onBannerClick to login, a native page or a web view.
 */
package com.zaltelin.ui.preferences;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account.session.ApiConfig;
import app.account.session.UserSession;
import app.util2.AppUtils;
import app.api.activity.ActivityApi;
import app.api.news.NewsApi;
import app.topic.TopicApi;
import app.community.bean.ActionItem;
import app.community.bean.Activity2;
import app.community.bean.News;
import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.config.env.ServerUrls;
import app.car.api.CarService;
import app.data.parking.api.navigator.NavigatorApi;
import app.parking.config.ConfigManager;
import app.parking.enums.CityCode;
import app.config.AppConfig;
import app.parking.model2.CertificationInfo;
import app.parking.model2.CertificationInfo2;
import app.parking.model2.CityConfig;
import app.parking.model2.MenuItem;
import app.util.CommonUtils;
import app.account.AccountManager2;
import app.login.LoginNavigator;
import app.databinding2.AbstractHomeBinding;
import app.parking.model.BroadcastActions;
import app.parking.model.EmptySelectable;
import app.parking.model.HomeMenuKeys;
import app.parking.tracking.TrackingEvent;
import app.main.ui.adapter.CarListAdapter;
import app.ui.adapter.NavigatorAdapter;
import app.home.ui.HomeEmptyCallback;
import app.home.ui.BannerImageLoader;
import app.home.ui.BannerItemClickListener;
import app.home.ui.CardListPanel;
import app.home.ui.HomeCardPanel;
import app.home.ui.HomeBannerAdapter;
import app.home.ui.HomeBannerCallback;
import app.home.ui.HomeBannerRxConsumer;
import app.home.ui.HomeBottomClickListener;
import app.home.ui.HomeCarListCallback;
import app.home.ui.HomeCardListCallback;
import app.home.ui.HomeConfirmListener;
import app.home.ui.HomeErrorConsumer;
import app.home.ui.HomeItemClickListener;
import app.home.ui.HomeListItemClickListener;
import app.home.ui.HomeParkingSpotsListener;
import app.home.ui.HomeRecommendCallback;
import app.home.ui.HomeRefreshClickListener;
import app.home.ui.HomeSelectDialogListener;
import app.home.ui.HomeTabListener;
import app.home.ui.HomeTopClickListener;
import app.home.ui.HomeStatisticsCallback;
import app.home.ui.PlateColorReceiver;
import app.home.ui.ScrollVisibilityListener;
import app.home.ui.SearchClickListener;
import app.home.ui.SwitchCityClickListener;
import app.home.ui.TopicClickListener;
import app.home.ui.WebViewClickListener;
import app.parking.order.ParkingPage;
import app.main.ui.pay.arrears.task.ParkingPayErrorConsumer;
import app.main.ui.pay.arrears.task.ParkingPayLoader;
import app.main.ui.pay.arrears.task.ParkingPaySuccessConsumer;
import app.dialog2.ConfirmDialog;
import app.dialog2.SelectListDialog;
import network.http.IoUtils;

import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.JsBridgeActivity;
import com.zaltelin.ui.NewsListActivity;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;
import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import com.zaltelin.ui.web.WebViewActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every listener and callback built in the constructor receives this instance and works on the
 * public fields below, so changing a field's meaning affects those helpers too.
 */
public class HomeLayout extends RelativeLayout {
    /**
     * Last location handed in through setCurLocation; handleMenuItemClick forwards it to the
     * month-service page as the "curLocation" extra.
     */
    public AMapLocation curLocation;
    public HomeLayoutCallback homeLayoutCallBack;
    /**
     * Written through the static setStatusHolder and read through getStatusHolder by helper
     * classes.
     */
    public CertificationInfo2 certificationStatus;
    public CertificationInfo certificationInfo;
    /**
     * Created on first use by setNavigatorAdapter for the five-column grid and reused afterwards;
     * it holds the same menuItems list, so in-place edits show after notifyDataSetChanged.
     */
    public NavigatorAdapter gridAdapter;
    /**
     * Two-column recycler adapter used when the city does not support the full menu; its items
     * field is pointed at menuItems on every refresh.
     */
    public CarListAdapter listAdapter;
    /**
     * Null until set through setTopicInfo; bindTopicViews hides the topic block while it is null.
     */
    public Topic topic;
    /**
     * Non-null only between registerReceiver and unregisterReceiver.
     */
    public BroadcastReceiver refreshReceiver;
    /**
     * 主页的banner
     */
    public List<ActionItem> bannerItems = new ArrayList<>();
    //菜单
    public ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
    /**
     * Set by promptCitySwitch just before it shows the confirm dialog; while true, further prompts
     * return at once.
     */
    public boolean dialogShowing = false;
    public TopicApi topicLoader = new TopicApi();
    /**
     * Guards the one-time topic request in refreshAll; loadTopics sets it and requests without
     * checking it.
     */
    public boolean topicRequested = false;
    /**
     * Kept parallel to the tabs of binding.tabLayout: the view at index i belongs to tab i, and
     * updateTabStyle relies on that to show or hide content.
     */
    public ArrayList<View> tabViews = new ArrayList<View>();
    /**
     * Makes refreshAll call refreshIdentity only on the first refresh that passes the account
     * check.
     */
    public boolean identityChecked = false;
    /**
     * One instance kept for the layout's lifetime, because refreshTabs must remove exactly this
     * object before rebuilding the tabs and add it back afterwards.
     */
    public TabLayout.OnTabSelectedListener tabListener = new HomeTabListener(this);
    public Context context;
    public AbstractHomeBinding binding;
    /**
     * Drives the car card; the constructor sets it, so the null checks in the delegating methods
     * only matter if it is cleared elsewhere.
     */
    public ParkingPage identityHelper;
    public ActivityApi adLoader;
    public HomeParkingSpotsLayout parkingSpotsLayout;
    public WashCarRepairShopsLayout repairShopsLayout;
    public NewsApi actionLoader;
    public CarService identityApi;
    public CardListPanel cardListPanel;
    public HomeCardPanel hotlinePanel;

    /**
     * Two-argument form used for XML inflation; delegates with a default style of 0.
     */
    public HomeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Wiring happens in a fixed order: the binding is inflated and attached to this view first,
     * listeners and the car card helper are attached next, and only then are the sub-layouts
     * captured, the tabs built, the remote menu requested and the city config applied.
     */
    @SuppressWarnings("deprecation")
    public HomeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        // The final true attaches the inflated layout to this RelativeLayout, so the binding's
        // views are children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_layout, this, true);

        // The topic block starts hidden; bindTopicViews shows it once a topic is present.
        binding.washBinding.topicContainer.setVisibility(View.GONE);
        // 搜索
        binding.washContainer.setOnClickListener(new SearchClickListener(this, context));
        binding.titleTv.setOnClickListener(new HomeRefreshClickListener(this));
        // 点击跳转至主链接
        binding.shopGridView.setOnItemClickListener(new HomeListItemClickListener(this, context));
        // 车辆绑定card
        identityHelper = new ParkingPage(this.context, binding);
        // Both click targets come from the binding held by identityHelper, not directly from this
        // class's binding.
        identityHelper.binding.topLayout.setOnClickListener(new HomeTopClickListener(this));
        identityHelper.binding.bannerBinding.getRoot().setOnClickListener(new HomeBottomClickListener(this));

        // News and banner areas start hidden and are shown only when their data and the city
        // config allow it.
        binding.shopContainer.setVisibility(View.GONE);
        adLoader = new ActivityApi();
        binding.bannerView.setRatio(0.29333332F);
        binding.bannerView.setVisibility(View.GONE);
        // The banner view is configured once here; later code only swaps its data with setData and
        // toggles its visibility.
        binding.bannerView.setSpacing(6).setDuration(7).setAutoPlay(true)
                .setImageLoader(new BannerImageLoader(this))
                .setOnItemClickListener(new BannerItemClickListener(this))
                .start();
        binding.moreTv.setOnClickListener(new SwitchCityClickListener(this, context));

        binding.tabContainer.setOnClickListener(new WebViewClickListener(this, context));

        binding.scrollView.setOnScrollListener(new ScrollVisibilityListener(this));

        binding.washBinding.topicContainer.setOnClickListener(new TopicClickListener(this, context));

        // These two fields must be assigned before refreshTabs runs below, because refreshTabs
        // hides both views and adds them to tabViews.
        parkingSpotsLayout = binding.parkingSpotsLayout;
        repairShopsLayout = binding.repairShopsLayout;
        parkingSpotsLayout.setListener(new HomeParkingSpotsListener(this));
        // The two card panels are looked up by id rather than through the binding; refreshAll
        // calls load on both, so both ids must exist in the inflated layout.
        cardListPanel = findViewById(R.id.home_card_list_panel);
        hotlinePanel = findViewById(R.id.home_hotline_panel);

        // 默认选择第一个tab
        refreshTabs(false);

//-- 最新资讯
        actionLoader = new NewsApi();

//-- 车辆认证
        identityApi = new CarService();

//-- 获取首页菜单
        getNavigatorList();
        // 填充数据处理
        onConfigChanged(null, ConfigManager.getInstance().currentCity);
    }

    public static ArrayList<MenuItem> getMenuItems(HomeLayout layout) {
        return layout.menuItems;
    }

    public static List<ActionItem> getBannerItems(HomeLayout layout) {
        return layout.bannerItems;
    }

    public static void onCarIdentityClick(HomeLayout layout) {
        layout.openCarIdentityPage();
    }

    public static CertificationInfo2 getStatusHolder(HomeLayout layout) {
        return layout.certificationStatus;
    }

    public static CertificationInfo getCityInfo(HomeLayout layout) {
        return layout.certificationInfo;
    }

    /**
     * 显示热门话题及其正反观点
     */
    public static void bindTopicViews(HomeLayout layout) {
        // A null topic hides the whole block. A null viewpoint leaves its two text views as they
        // were. A sum of zero or below shows the "no support" string; otherwise the count is
        // formatted into the count string, e.g. a sum of 12 is passed as "12".
        if (layout.topic != null) {
            layout.binding.washBinding.topicContainer.setVisibility(View.VISIBLE);
            layout.binding.washBinding.topicTitleTv.setText(layout.topic.getTitle());
            Viewpoint firstViewpoint = layout.topic.getFirstViewpoint();
            Viewpoint secondViewpoint = layout.topic.getSecondViewpoint();
            if (firstViewpoint != null) {
                layout.binding.washBinding.firstViewpointTv.setText(firstViewpoint.getName());
                if (firstViewpoint.getSum() <= 0) {
                    TextView supportTv = layout.binding.washBinding.firstSupportTv;
                    supportTv.setText(layout.context.getResources().getString(R.string.topic_support_none));
                } else {
                    layout.binding.washBinding.firstSupportTv.setText(layout.context.getResources()
                            .getString(R.string.topic_viewpoint_support_count,
                                    new StringBuilder("").append(firstViewpoint.getSum()).toString()));
                }
            }
            if (secondViewpoint != null) {
                layout.binding.washBinding.secondViewpointTv.setText(secondViewpoint.getName());
                if (secondViewpoint.getSum() <= 0) {
                    TextView supportTv = layout.binding.washBinding.secondSupportTv;
                    supportTv.setText(layout.context.getResources().getString(R.string.topic_support_none));
                } else {
                    layout.binding.washBinding.secondSupportTv.setText(layout.context.getResources()
                            .getString(R.string.topic_viewpoint_support_count,
                                    new StringBuilder("").append(secondViewpoint.getSum()).toString()));
                }
            }
        } else {
            layout.binding.washBinding.topicContainer.setVisibility(View.GONE);
        }
    }

    private void getCarIdentityStatus() {
        // Nothing is requested for cities without the car-identity banner.
        if (!ConfigManager.getInstance().currentCity.isSupportHomeCarIdentityBanner()) {
            return;
        }
        // The request runs on the io scheduler and its result or error is delivered on the main
        // thread, so HomeBannerRxConsumer and HomeErrorConsumer may touch views directly.
        identityApi.getCertificationInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeBannerRxConsumer(this),
                        new HomeErrorConsumer(this));
    }

    /**
     * 获取首页菜单
     */
    private void getNavigatorList() {
        // Only cities that support the full menu fetch the remote menu; the others keep the
        // default menus from buildMenuItems.
        if (!ConfigManager.getInstance().currentCity.isSupportHomeMenusAll()) {
            return;
        }

        // 加载菜单中cardList
        HomeCardListCallback callback = new HomeCardListCallback(this);

        Map<String, String> params = new HashMap<>(2);
        // Only the part of the version name before the first underscore is sent, e.g. "3.2.1_beta"
        // becomes "3.2.1"; a name without an underscore is sent unchanged.
        params.put("version", String.valueOf(ApiConfig.getInstance().versionName.split("_")[0]));
        params.put("bundle_id", ApiConfig.getInstance().bundleId);

        // The request goes to the configured base URL through NavigatorApi, and
        // HomeCardListCallback receives the reply.
        IoUtils.createRequest(
                AppConfig.getInstance().baseUrl
        )
                .withService(NavigatorApi.class)
                .withParams(params)
                .execute(callback);
    }

    public static ParkingPage getIdentityHelper(HomeLayout layout) {
        return layout.identityHelper;
    }

    public static Context getHostContext(HomeLayout layout) {
        return layout.context;
    }

    public static AMapLocation getCurLocation(HomeLayout layout) {
        return layout.curLocation;
    }

    public static HomeLayoutCallback getHomeLayoutCallBack(HomeLayout layout) {
        return layout.homeLayoutCallBack;
    }

    public static void onCitySwitchClick(HomeLayout layout) {
        layout.showCityPicker();
    }

    public static AbstractHomeBinding getBinding(HomeLayout layout) {
        return layout.binding;
    }

    public static Topic getTopicInfo(HomeLayout layout) {
        return layout.topic;
    }

    /**
     * Chooses the menu widget from the city config. Full-menu cities get the five-column grid and
     * the others get the two-column recycler view. With needRefresh true the tabs are rebuilt
     * afterwards from the loaded menu links instead of the wash-car flag.
     */
    private void setNavigatorAdapter(boolean needRefresh) {
        // 根据城市配置的首页菜单类型，修改menuLayout的样式
        if (ConfigManager.getInstance().currentCity.isSupportHomeMenusAll()) {
            binding.shopGridView.setVisibility(VISIBLE);
            binding.spotsRecyclerView.setVisibility(GONE);
            binding.shopGridView.setNumColumns(5);
            GridView view = binding.shopGridView;
            /*
             * 通过根据menuItems的总数，因为规定每列最多显示为5个，根据计算公式实现GridView动态加载高度
             */
            int menuSize = menuItems.size();
            int columns = 5;
            int menuHeight = CommonUtils.dpToPx(context, 80.0F);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The row count is the size divided by 5, rounded up, and each row takes 80dp. For 7
            // items, 7 % 5 = 2 > 0 gives 7 / 5 + 1 = 2 rows and 160dp; 10 items also give 2 rows;
            // 0 items give 0 and leave only the padding.
            menuHeight = menuSize % columns > 0 ? menuHeight * (menuSize / columns + 1) : menuHeight * (menuSize / columns);
            // Vertical padding is added so the last row is not clipped by the fixed height.
            menuHeight += view.getPaddingBottom() + view.getPaddingTop();
            params.height = menuHeight;
            view.setLayoutParams(params);

            // The first call creates the adapter over menuItems; later calls only notify it, which
            // works because buildMenuItems clears and refills that same list.
            if (gridAdapter == null) {
                gridAdapter = new NavigatorAdapter(context, menuItems);
                binding.shopGridView.setAdapter(gridAdapter);
            } else {
                gridAdapter.notifyDataSetChanged();
            }
        } else {
            binding.shopGridView.setVisibility(GONE);
            binding.spotsRecyclerView.setVisibility(VISIBLE);

            if (listAdapter == null) {
                listAdapter = new CarListAdapter(context);
                listAdapter.items = menuItems;
                // 点击跳转链接
                listAdapter.onItemClickListener = new HomeItemClickListener(this);
                // The layout manager and adapter are set only once, when the adapter is first
                // created.
                binding.spotsRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                binding.spotsRecyclerView.setAdapter(listAdapter);
            } else {
                listAdapter.items = menuItems;
                listAdapter.notifyDataSetChanged();
            }
        }
        // needRefresh is false when called from onConfigChanged, which rebuilds the tabs itself at
        // its end.
        if (needRefresh) {
            refreshTabs(true);
        }
    }

    /**
     * 显示当前定位地址
     *
     * @param curLocation
     */
    public void showLocation(AMapLocation curLocation) {
        // The POI name is preferred, then the full address; a null location or two empty values
        // leave the title empty.
        String formattedAddress = "";
        if (curLocation != null) {
            if (!TextUtils.isEmpty(curLocation.getPoiName())) {
                formattedAddress = curLocation.getPoiName();
            } else if (!TextUtils.isEmpty(curLocation.getAddress())) {
                formattedAddress = curLocation.getAddress();
            }
        }
        binding.titleTv.setText(TextUtils.isEmpty(formattedAddress) ? "" : formattedAddress);

        // setCompoundDrawables draws using the drawable's current bounds, so they are set to its
        // intrinsic size first.
        Drawable drawable = getResources().getDrawable(R.drawable.home_location_refresh_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Keeps whatever drawable is on the left and puts the refresh icon on the right;
        // clearLocationText removes it again.
        binding.titleTv.setCompoundDrawables(binding.titleTv.getCompoundDrawables()[0], null, drawable, null);
    }

    /**
     * Called on every refreshAll and when onConfigChanged turns the news banner on;
     * HomeRecommendCallback receives the result.
     */
    public void loadHomeNews() {
        actionLoader.loadNewsByPlatform(
                ApiConfig.getInstance().platformCode,
                UserSession.getInstance().userId,
                new HomeRecommendCallback(this));
    }

    public void refreshRepairShops() {
        if (repairShopsLayout != null) {
            repairShopsLayout.loadNearbyShops();
        }
    }

    /**
     * The placeholder that stands for the car-identity banner is the last item with action -1. It
     * is removed only when it is last. Remaining items stay visible only if the city supports the
     * activity banner.
     */
    public final void removeLoadingBanner() {
        // 移除加载图标
        if (bannerItems.size() > 0 && bannerItems.get(bannerItems.size() - 1).getAction() == -1) {
            bannerItems.remove(bannerItems.size() - 1);
            if (AppUtils.isNotEmptyList(bannerItems)) {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(ConfigManager.getInstance().currentCity.isSupportHomeActivityBanner() ? View.VISIBLE : View.GONE);
            } else {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(View.GONE);
            }
        }
    }

    public void resetIdentity() {
        if (identityHelper != null) {
            identityHelper.reset();
        }
    }

    /**
     * Lists every configured city and pre-checks the row for the current city in single-choice
     * mode; the HomeSelectDialogListener instance receives the choice.
     */
    public final void showCityPicker() {
        // 切换城市弹窗
        List<CityConfig> cities = ConfigManager.getInstance().cityList;
        String title = "选择切换的城市";
        String noticeStr = "";
        SelectListDialog<CityConfig> dialog = new SelectListDialog<>(context, title, cities, noticeStr, "", new HomeBannerAdapter(this, cities), new HomeSelectDialogListener(this));
        CityConfig curCity = ConfigManager.getInstance().currentCity;
        // indexOf looks the current city up in the dialog's own item list to find the row to
        // check.
        dialog.selectedIndex = dialog.items.indexOf(curCity);
        ListView listView = dialog.listView;
        if (listView != null) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            dialog.listView.setItemChecked(dialog.selectedIndex, true);
        }
        dialog.show();
    }

    /**
     * 设置当前定位
     *
     * @param curLocation
     */
    public void setCurLocation(AMapLocation curLocation) {
        this.curLocation = curLocation;
    }

    public void setHomeLayoutCallBack(HomeLayoutCallback homeLayoutCallBack) {
        this.homeLayoutCallBack = homeLayoutCallBack;
    }

    /**
     * When the account check reports false, the login page opens instead of the upload page.
     */
    public final void openCarIdentityPage() {
        if (!AccountManager.getInstance().isStateChanged()) {
            LoginNavigator.getInstance().openLogin(context);
            return;
        }

        Intent intent = new Intent(context, UploadCarIdentityPicActivity.class);
        context.startActivity(intent);
    }

    /**
     * Lets helper callbacks, such as the remote menu callback, redraw the menu after they refill
     * menuItems.
     */
    public static void updateNavigatorAdapter(HomeLayout layout, boolean needRefresh) {
        layout.setNavigatorAdapter(needRefresh);
    }

    /**
     * True when any menu link starts with the wash-car mobile URL; refreshTabs(true) uses this to
     * decide whether to add the repair-shop tab. An empty list gives false.
     */
    public boolean containsPrimaryLink() {
        if (menuItems != null && menuItems.size() > 0) {
            for (MenuItem menuItem : menuItems) {
                // 是否查询出洗车配置
                if (menuItem.getJumpLink().startsWith(ServerUrls.instance.washcarMobileUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts either of the two carline URL prefixes; an empty list gives false.
     */
    public boolean containsSecondaryLink() {
        if (menuItems != null && menuItems.size() > 0) {
            for (MenuItem menuItem : menuItems) {
                if (menuItem.getJumpLink().startsWith(ServerUrls.instance.carlineMobileV2Url) ||
                        menuItem.getJumpLink().startsWith(ServerUrls.instance.carlineMobileUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty list gives false; the same mdby prefix is also what handleMenuItemClick and
     * onBannerClick gate behind login.
     */
    public boolean containsTertiaryLink() {
        if (menuItems != null && menuItems.size() > 0) {
            for (MenuItem menuItem : menuItems) {
                if (menuItem.getJumpLink().startsWith(ServerUrls.instance.mdbyMobileUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds menuItems in place from the city's default menu keys, in configured order. Each key
     * becomes its jump link, so handleMenuItemClick can dispatch on equality with the key. Unknown
     * keys are skipped and repeated keys give repeated items. A null or empty key array leaves the
     * list empty.
     */
    public final void buildMenuItems() {
        menuItems.clear();
        String[] menuKeys = ConfigManager.getInstance().currentCity.getHomeDefaultMenus();

        if (menuKeys != null && menuKeys.length != 0) {
            for (String menuKey : menuKeys) {
                if (HomeMenuKeys.arrearagePayKey.equals(menuKey)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setJumpLink(HomeMenuKeys.arrearagePayKey);
                    menuItem.setTitle(getResources().getString(R.string.self_arrearage));
                    menuItem.setMenuDes(getResources().getString(R.string.home_menu_arrearage_pay_des));
                    menuItems.add(menuItem);
                } else if (HomeMenuKeys.monthServiceKey.equals(menuKey)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setJumpLink(HomeMenuKeys.monthServiceKey);
                    // The month-service item gets a title only in full-menu cities; in the other
                    // cities its title is set to an empty string.
                    if (ConfigManager.getInstance().currentCity.isSupportHomeMenusAll()) {
                        menuItem.setTitle(getResources().getString(R.string.month_service));
                    } else {
                        menuItem.setTitle("");
                    }
                    menuItem.setMenuDes(getResources().getString(R.string.home_menu_month_service_des));
                    menuItems.add(menuItem);
                } else if (HomeMenuKeys.newsKey.equals(menuKey)) {
                    // The news item is the only one built here without a description.
                    MenuItem newsMenuItem = new MenuItem();
                    newsMenuItem.setJumpLink(HomeMenuKeys.newsKey);
                    newsMenuItem.setTitle(getResources().getString(R.string.hot_news));
                    menuItems.add(newsMenuItem);
                } else if (HomeMenuKeys.inroadMonthCardKey.equals(menuKey)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setJumpLink(HomeMenuKeys.inroadMonthCardKey);
                    menuItem.setTitle(getResources().getString(R.string.inroad_month_card)); // 入城月卡
                    menuItem.setMenuDes(getResources().getString(R.string.home_menu_inroad_month_card_des));
                    menuItems.add(menuItem);
                } else if (HomeMenuKeys.apolloInroadMonthCardKey.equals(menuKey)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setJumpLink(HomeMenuKeys.apolloInroadMonthCardKey);
                    menuItem.setTitle(getResources().getString(R.string.inroad_month_card)); // 入城月卡
                    menuItem.setMenuDes(getResources().getString(R.string.home_menu_inroad_month_card_des));
                    menuItems.add(menuItem);
                } else if (HomeMenuKeys.inroadPayCardKey.equals(menuKey)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setJumpLink(HomeMenuKeys.inroadPayCardKey);
                    menuItem.setTitle(getResources().getString(R.string.inroad_pay_card));
                    menuItem.setMenuDes(getResources().getString(R.string.home_menu_inroad_pay_card_des));
                    menuItems.add(menuItem);
                }
            }
        }
    }

    /**
     * Shows the parking spots empty state and reloads nearby repair shops.
     */
    public void refreshSubviews() {
        if (parkingSpotsLayout != null) {
            parkingSpotsLayout.showEmptyState();
        }
        if (repairShopsLayout != null) {
            repairShopsLayout.loadNearbyShops();
        }
    }

    /**
     * When the account check passes, the car card is refreshed once per layout and checked on
     * every call; otherwise it is reset. News, banners and both card panels reload every time, but
     * the topic request is sent only while topicRequested is false.
     */
    public void refreshAll() {
        // Moves focus to the menu grid before the reloads start.
        binding.shopGridView.requestFocus();

        if (AccountManager.getInstance().isStateChanged()) {
            if (!identityChecked) {
                refreshIdentity();
                identityChecked = true;
            }
            checkIdentityStatus();
        } else {
            resetIdentity();
        }
        // Runs before loadBanners, so when the check fails the placeholder is already in
        // bannerItems before activity banners arrive.
        updateIdentityBanner();
        loadHomeNews();  // 每次刷新都获取一次最新的资讯
        loadBanners();
        cardListPanel.load();
        hotlinePanel.load();
        if (!topicRequested) { // 热门话题只请求一次
            topicRequested = true;
            topicLoader.getTopics(AccountManager2.getInstance().getKeyPrefix(), true, 1, 1, null, null, new HomeCarListCallback(this));
        }
    }

    /**
     * Hands the car card its last check and refresh times plus the current System.nanoTime()
     * value; nanoTime is only meaningful compared with other nanoTime readings, so the stored
     * times must come from it too.
     */
    public void checkIdentityStatus() {
        if (identityHelper != null) {
            identityHelper.refreshAt(identityHelper.lastCheckTime, identityHelper.lastRefreshTime, System.nanoTime());
        }
    }

    /**
     * Cities without the activity banner send no request; HomeBannerCallback receives the
     * activities otherwise.
     */
    public void loadBanners() {
        if (!ConfigManager.getInstance().currentCity.isSupportHomeActivityBanner()) {
            return;
        }
        adLoader.loadHomePageActivities(new HomeBannerCallback(this));
    }

    /**
     * Without city support the placeholder is removed. When the account check passes, the identity
     * status is requested. Otherwise a placeholder with action -1 is appended unless one is
     * already last, so repeated calls never add a second one.
     */
    public void updateIdentityBanner() {
        if (!ConfigManager.getInstance().currentCity.isSupportHomeCarIdentityBanner()) {
            removeLoadingBanner();
        } else if (AccountManager.getInstance().isStateChanged()) {
            getCarIdentityStatus();
        } else {
            // 未登录状态，需添加占位
            if (bannerItems.size() == 0 || bannerItems.get(bannerItems.size() - 1).getAction() != -1) {
                bannerItems.add(new EmptySelectable());
            }
            if (AppUtils.isNotEmptyList(bannerItems)) {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(VISIBLE);
            } else {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the address and drops the right-hand refresh icon, keeping the left drawable.
     */
    public void clearLocationText() {
        binding.titleTv.setText("");
        // 去掉右侧的刷新图标
        binding.titleTv.setCompoundDrawables(binding.titleTv.getCompoundDrawables()[0], null, null, null);
    }

    public void stopIdentityCheck() {
        if (identityHelper != null) {
            identityHelper.stop();
        }
    }

    /**
     * The static methods from here on forward to instance members so the helper listener and
     * callback classes can reach them; the setters return the value they stored.
     */
    public static void rebuildMenuItems(HomeLayout layout) {
        layout.buildMenuItems();
    }

    public static void onTabStyleChanged(HomeLayout layout, TabLayout.Tab tab, boolean selected) {
        layout.updateTabStyle(tab, selected);
    }

    public static CertificationInfo2 setStatusHolder(HomeLayout layout, CertificationInfo2 status) {
        layout.certificationStatus = status;
        return status;
    }

    public static boolean setTopicRequested(HomeLayout layout, boolean topicRequested) {
        layout.topicRequested = topicRequested;
        return topicRequested;
    }

    public static void onMenuItemClick(HomeLayout layout, MenuItem menuItem, Context context) {
        layout.handleMenuItemClick(menuItem, context);
    }

    public static Topic setTopicInfo(HomeLayout layout, Topic topic) {
        layout.topic = topic;
        return topic;
    }

    /**
     * Detaches the listener, drops all tabs and rebuilds them with a custom tab view. The parking
     * spots view is always the last tab. The repair-shop view is inserted in front when needHandl
     * is false and the city supports washing cars, or when needHandl is true and the menu has a
     * wash-car link. Tab 0 is then styled as selected and its view shown, and the listener is
     * attached again.
     */
    public final void refreshTabs(boolean needHandl) {
        tabViews.clear();
        // While tabs are removed and added, the first added tab becomes selected, and detaching
        // the listener keeps those changes from reaching it.
        binding.tabLayout.removeOnTabSelectedListener(tabListener);
        binding.tabLayout.removeAllTabs();

        // Both content views are hidden first; only the view for tab 0 is made visible again at
        // the end.
        parkingSpotsLayout.setVisibility(View.GONE);
        repairShopsLayout.setVisibility(View.GONE);
        ArrayList<String> titles = new ArrayList<String>();
        titles.add("");
        tabViews.add(parkingSpotsLayout);

        CityConfig curCity = ConfigManager.getInstance().currentCity;
        // With the repair-shop tab present, index 0 is the repair-shop view and index 1 the
        // parking spots; without it, index 0 is the parking spots.
        if ((!needHandl && curCity.isSupportWashCar()) || (needHandl && containsPrimaryLink())) {
            titles.add(0, "");
            tabViews.add(0, repairShopsLayout);
        }

        String[] tabsStr = titles.toArray(new String[titles.size()]);
        for (int i = 0; i < tabsStr.length; i++) {
            TabLayout.Tab newTab = binding.tabLayout.newTab();
            newTab.setText(tabsStr[i]);
            binding.tabLayout.addTab(newTab);
            // The tab is fetched back by index so the custom view is applied to the one just added
            // at position i.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.home_tab_item);
                ((TextView) tab.getCustomView().findViewById(R.id.title_tv)).setText(tabsStr[i]);
            }
        }

        // 默认选择第一个tab
        updateTabStyle(binding.tabLayout.getTabAt(0), true);
        binding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void unregisterReceiver() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * Jump links equal to one of the menu keys open native pages, and most of them require the
     * account check first. Any other link is treated as a web URL. Tracking events for the
     * arrearage and month-service items are sent whether or not the login page is shown.
     */
    public final void handleMenuItemClick(MenuItem menuItem, Context context) {
        String url = menuItem.getJumpLink();
        String title = menuItem.getTitle();
        if (HomeMenuKeys.arrearagePayKey.equals(url)) {
            // 未登录
            if (!AccountManager.getInstance().isStateChanged()) {
                LoginNavigator.getInstance().openLogin(context);
            } else {
                // The progress dialog is shown on the loader's own context before the query, and
                // the success and error consumers both receive the loader.
                ParkingPayLoader payLoader = new ParkingPayLoader(getContext());
                Context loaderContext = payLoader.context;
                CommonUtils.showProgressDialog(loaderContext, loaderContext.getResources().getString(R.string.pleawse_wait),
                        payLoader.context.getResources().getString(R.string.retrieving_data), false,
                        (DialogInterface.OnCancelListener) null);
                // The arrears query runs on the io scheduler, and its result is handled on the
                // main thread.
                payLoader.arrearsApi.queryArrears(null, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ParkingPaySuccessConsumer(payLoader), new ParkingPayErrorConsumer(payLoader));
            }
            CommonUtils.onEvent(context, TrackingEvent.SELF_PAY.eventName);
        } else if (HomeMenuKeys.monthServiceKey.equals(url)) {
            if (!AccountManager.getInstance().isStateChanged()) {
                LoginNavigator.getInstance().openLogin(context);
            } else {
                Intent intent = new Intent(context, MonthCardServiceActivity.class);
                intent.putExtra("curLocation", curLocation);
                context.startActivity(intent);
            }
            CommonUtils.onEvent(context, TrackingEvent.MONTH_CARD.eventName);
        } else if (HomeMenuKeys.newsKey.equals(url)) {
            context.startActivity(new Intent(context, NewsListActivity.class));
            CommonUtils.onEvent(context, TrackingEvent.HOT_NEWS.eventName);
        } else if (HomeMenuKeys.inroadMonthCardKey.equals(url)) {
            if (!AccountManager.getInstance().isStateChanged()) {
                LoginNavigator.getInstance().openLogin(context);
            } else {
                context.startActivity(new Intent(context, InRoadMonthCardOrderListActivity.class));
            }
        } else if (HomeMenuKeys.apolloInroadMonthCardKey.equals(url)) {
            // 登录
            if (!AccountManager.getInstance().isStateChanged()) {
                LoginNavigator.getInstance().openLogin(context);
            } else {
                Intent intent = new Intent(context, ApolloInRoadMonthCardOrderListActivity.class);
                // The Apollo order list receives the current city's in-road parking name as
                // "parking_id" and its region code as "city_code".
                intent.putExtra("parking_id", ConfigManager.getInstance().currentCity.getInRoadParkingName());
                intent.putExtra("city_code", ConfigManager.getInstance().currentCity.getRegionCode());
                context.startActivity(intent);
            }
        } else if (HomeMenuKeys.inroadPayCardKey.equals(url)) {
            if (!AccountManager.getInstance().isStateChanged()) {
                LoginNavigator.getInstance().openLogin(context);
            } else {
                // The Shenyang region code opens InRoadPayCardActivity; every other city opens
                // OtherInRoadPayCardActivity, and both get the region code as "cityCode".
                if (CityCode.SHENYANG.code.equals(ConfigManager.getInstance().currentCity.getRegionCode())) {
                    // 入城付 沈阳
                    Intent intent = new Intent(context, InRoadPayCardActivity.class);
                    intent.putExtra("cityCode", ConfigManager.getInstance().currentCity.getRegionCode());
                    context.startActivity(intent);
                } else {
                    // 其它城市入城卡
                    Intent intent = new Intent(context, OtherInRoadPayCardActivity.class);
                    intent.putExtra("cityCode", ConfigManager.getInstance().currentCity.getRegionCode());
                    context.startActivity(intent);
                }
            }
        } else {
            // 未登录时打开需登录的链接，先跳转登录
            if (!AccountManager.getInstance().isStateChanged() && AppUtils.isValidText(url) &&
                    url.startsWith(ServerUrls.instance.mdbyMobileUrl)) {
                // Links starting with the mdby prefix open login instead when the account check
                // fails, and nothing else happens.
                LoginNavigator.getInstance().openLogin(context);
                return;
            }
            // A jsbridge query value that is present and not "0" selects the bridge activity:
            // "?jsbridge=1" opens JsBridgeActivity, while "?jsbridge=0" or no parameter opens
            // JSWebViewActivity.
            String jsBridge = Uri.parse(url).getQueryParameter("jsbridge");
            Intent intent = new Intent();
            if (AppUtils.isValidText(jsBridge) && !"0".equals(jsBridge)) {
                intent.setClass(context, JsBridgeActivity.class);
            } else {
                intent.setClass(context, JSWebViewActivity.class);
            }

            // Both web activities receive the link under the same "loadUrl" key.
            intent.putExtra("loadUrl", url);
            context.startActivity(intent);
            if (title != null && title.contains("")) {
                CommonUtils.onEvent(context, TrackingEvent.CARLINE.eventName);
            } else if (title != null && title.contains("")) {
                CommonUtils.onEvent(context, TrackingEvent.GAS_GARD_RECHARGE.eventName);
            }
        }
    }

    /**
     * These car card methods delegate to identityHelper and do nothing when it is null.
     */
    public void refreshIdentity() {
        if (identityHelper != null) {
            identityHelper.refresh();
        }
    }

    public void handleIdentityResult(Intent data) {
        if (identityHelper != null) {
            identityHelper.onActivityResult(data);
        }
    }

    /**
     * Passes the location and city code to the parking spots view, which loads the spots itself.
     */
    public void updateParkingSpots(AMapLocation location, String cityCode) {
        if (parkingSpotsLayout != null) {
            parkingSpotsLayout.loadSpots(location, cityCode);
        }
    }

    /**
     * 点击活动banner，上报点击后打开活动链接
     */
    public static void onBannerClick(HomeLayout layout, Activity2 activity) {
        // The click is reported before the login check, so it is reported even when the login page
        // opens instead. The link is then routed by the same mdby login rule and jsbridge test as
        // handleMenuItemClick.
        layout.adLoader.submitActivityStatistics(activity.getActivityId(), new HomeEmptyCallback(layout));
        String url = activity.getActionInfo();
        if (!AccountManager.getInstance().isStateChanged() && AppUtils.isValidText(url) &&
                url.startsWith(ServerUrls.instance.mdbyMobileUrl)) {
            LoginNavigator.getInstance().openLogin(layout.context);
        } else {
            String jsBridge = Uri.parse(url).getQueryParameter("jsbridge");
            Intent intent = new Intent();
            if (AppUtils.isValidText(jsBridge) && !"0".equals(jsBridge)) {
                intent.setClass(layout.context, JsBridgeActivity.class);
            } else {
                intent.setClass(layout.context, JSWebViewActivity.class);
            }
            intent.putExtra("loadUrl", activity.getActionInfo());
            layout.context.startActivity(intent);
        }
    }

    /**
     * 点击资讯，上报阅读后打开详情页
     */
    public static void onTopicClick(HomeLayout layout, News news) {
        // The read is reported with the news id and user id, and the detail page is opened at once
        // without waiting for the report.
        layout.actionLoader.recordNewsStatistics(news.getNewsId(), UserSession.getInstance().userId, new HomeStatisticsCallback(layout));
        Intent intent = new Intent(layout.context, WebViewActivity.class);
        intent.putExtra("loadUrl", 7);
        // The detail address is the configured news detail prefix with the news id appended as
        // text.
        intent.putExtra("loadRealUrl", ServerUrls.instance.newsDetailUrl + news.getNewsId());
        layout.context.startActivity(intent);
    }

    /**
     * Applies a city config. oldConfig is null on the first call from the constructor, which skips
     * every "only when the old city lacked it" fetch. Later calls fetch menus, news or banners
     * only when a feature changes from off to on. It always rebuilds the menu, refreshes then
     * stops the car card, and rebuilds the tabs.
     */
    public void onConfigChanged(CityConfig oldConfig, CityConfig newConfig) {
        // The announcement area and the city name follow the new config directly.
        binding.tabContainer.setVisibility(newConfig.isSupportHomeAnnouncement() ? VISIBLE : View.GONE);
        binding.moreTv.setText(newConfig.getCityName());

//-- 菜单
        buildMenuItems();
        // The menu is rebuilt and redrawn from the defaults first; the remote fetch below, when it
        // runs, replaces them later.
        setNavigatorAdapter(false);
        if (newConfig.isSupportHomeMenusAll()) {
            if (oldConfig != null && !oldConfig.isSupportHomeMenusAll()) {
                getNavigatorList();
            }
        }

//-- 资讯
        if (!newConfig.isSupportHomeNewsBanner()) {
            // Turning news off hides its area; the loaded data itself is kept.
            binding.shopContainer.setVisibility(View.GONE);
        } else if (oldConfig != null && !oldConfig.isSupportHomeNewsBanner()) {
            loadHomeNews();
        }

//-- 刷新车辆认证
        if (!newConfig.isSupportHomeCarIdentityBanner()) {
            // Turning the car-identity banner off removes the trailing placeholder.
            removeLoadingBanner();
        } else if (oldConfig != null && !oldConfig.isSupportHomeCarIdentityBanner()) {
            // 更新车辆认证信息
            updateIdentityBanner();
        }
        // 移除活动信息
        if (!newConfig.isSupportHomeActivityBanner()) {
            // Removes every banner except the placeholder. After a removal the index is stepped
            // back because the next item has moved into slot i; for [a, b, placeholder] this
            // removes a, then b, then skips the placeholder.
            for (int i = 0; i < bannerItems.size(); i++) {
                ActionItem item = bannerItems.get(i);
                if (item.getAction() == -1) {
                    continue;
                }
                bannerItems.remove(item);
                i--;
            }
            if (AppUtils.isNotEmptyList(bannerItems)) {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(VISIBLE);
            } else {
                binding.bannerView.setData(bannerItems);
                binding.bannerView.setVisibility(View.GONE);
            }
        } else if (oldConfig != null && !oldConfig.isSupportHomeActivityBanner()) {
            loadBanners();
        }
        // 刷新parking部分
        refreshIdentity();
        // The car card is refreshed and then stopped on every config change; only parking-fee
        // cities with a previous config then check again or reset.
        stopIdentityCheck();
        if (newConfig.isSupportHomeParkingFee()) {
            if (oldConfig != null) {
                if (AccountManager.getInstance().isStateChanged()) {
                    checkIdentityStatus();
                } else {
                    resetIdentity();
                }
            }
        }

        // Runs last, so the tabs use the new city's wash-car flag; setNavigatorAdapter(false)
        // above did not rebuild them.
        refreshTabs(false);
    }

    /**
     * Asks whether to switch to the city with the given code. Nothing happens if a prompt is
     * already showing, if the code matches no city, or if it is the current city.
     * HomeConfirmListener receives the target city.
     */
    public void promptCitySwitch(final String cityCode) {
        if (dialogShowing) {
            return;
        }

        CityConfig curCity = ConfigManager.getInstance().currentCity;
        CityConfig targetCity = ConfigManager.getInstance().findCity(cityCode);
        // Cities are compared by reference, so the target must be the same object ConfigManager
        // holds as current for the prompt to be skipped.
        if (targetCity != null && targetCity != curCity) {
            dialogShowing = true;
            Dialog dialog = new ConfirmDialog(context, R.style.Dialog,
                    new StringBuilder("").append(targetCity.getCityName())
                            .append("").toString(), "",
                    "", new HomeConfirmListener(this, targetCity));

            // An exception from show, for example when the window cannot be shown, is printed and
            // swallowed.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void registerReceiver(Bundle savedInstanceState) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);

        // Listens on the local broadcast manager for the identity action only; unregisterReceiver
        // must be called with the same context to detach it.
        refreshReceiver = new PlateColorReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastActions.identityAction);
        lbm.registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Selected tabs get 18dip bold text and their content view shown, unselected tabs get 14dip
     * regular text and their view hidden. The tab's position indexes tabViews, so the tab must
     * have the custom view set in refreshTabs.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            titleTv.setTypeface(Typeface.DEFAULT_BOLD);
            tabViews.get(tab.getPosition()).setVisibility(View.VISIBLE);
        } else {
            TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleTv.setTypeface(Typeface.DEFAULT);
            tabViews.get(tab.getPosition()).setVisibility(View.GONE);
        }
    }

    /**
     * The hot topic teaser, asked for once until its answer arrives (HomeCarListCallback).
     */
    public void loadTopics() {
        // Sets the flag and requests the first page of one topic, whatever the flag held before.
        topicRequested = true;
        topicLoader.getTopics(AccountManager2.getInstance().getKeyPrefix(), true, 1, 1, null, null, new HomeCarListCallback(this));
    }

    /** A request of the tab is still out: the hot topic. */
    public boolean isPageLoading() {
        return topicRequested;
    }

    /** The car card is checking for new parking data. */
    public boolean isDataRefreshing() {
        // False whenever there is no car card helper.
        return identityHelper != null && identityHelper.isRefreshing();
    }

    /** The tab has its views and its car card. */
    public boolean isHomeReady() {
        return binding != null && identityHelper != null;
    }

    /** The tab is hidden: the car card stops checking. */
    public void pause() {
        stopIdentityCheck();
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    public void onHomeShown() {

    }

    public interface HomeLayoutCallback {
    }
}
