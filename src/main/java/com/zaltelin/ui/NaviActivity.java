/*
 * Runs GPS navigation in an AMapNaviView that fills the screen. This activity forwards its create,
 * resume, pause, save and destroy calls to that view. onCreate gets the shared AMapNavi, attaches
 * the static VoiceNaviListener, selects the route id from the intent and starts navigation;
 * onDestroy detaches the listener and stops navigation. NaviBackDialog opens on the system back
 * key and on the view's back button. RouteOptionDialog opens from the view's settings button and
 * calls onRouteStrategyPicked when it closes with a changed strategy. The other view callbacks do
 * nothing.
 */
package com.zaltelin.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.core.ui.CancelClickListener;
import app.listener.OpenRouteMapClickListener;
import app.listener.RouteOptionClickListener;
import app.navi.voice.VoiceNaviListener;
import app.prefs.UserSettings;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

/**
 * 导航页面: GPS navigation along the route that RouteDriveAllMap picked (extra "routeId"). Back
 * asks whether to leave navigation; the navigation view's settings button picks another route
 * strategy, and the route is calculated again with it.
 */
public class NaviActivity extends BaseActivity implements AMapNaviViewListener {

    /**
     * Owned by this activity; each lifecycle method below forwards to it.
     */
    public AMapNaviView naviView;
    /**
     * Null when getInstance throws; every use below checks for null first.
     */
    public AMapNavi mAMapNavi;
    public NaviBackDialog backDialog;
    public RouteOptionDialog routeOptionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviView = new AMapNaviView(this);
        // The view needs the saved state from onCreate, and the AMap view must receive its
        // lifecycle calls from the activity.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        setContentView(naviView);
        // Both dialogs are built once here and reused; each one runs its own onCreate the first
        // time it is shown.
        backDialog = new NaviBackDialog(this, R.style.Dialog);
        routeOptionDialog = new RouteOptionDialog(this, R.style.Dialog);
        try {
            // If getInstance throws AMapException, the exception is printed and the screen still
            // opens, but navigation never starts.
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mAMapNavi != null) {
            // the guidance is spoken (VoiceNaviListener through AudioProvider's TTS)
            if (VoiceNaviListener.instance == null) {
                VoiceNaviListener.instance = new VoiceNaviListener();
            }
            mAMapNavi.addAMapNaviListener(VoiceNaviListener.instance);
            // Without the extra, route id 0 is selected.
            mAMapNavi.selectRouteId(getIntent().getIntExtra("routeId", 0));
            mAMapNavi.startNavi(NaviType.GPS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first; the listener removal and stopNavi still run afterwards when
        // mAMapNavi exists.
        naviView.onDestroy();
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(VoiceNaviListener.instance);
            mAMapNavi.stopNavi();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; leaving goes through the dialog's confirm
        // button.
        backDialog.show();
    }

    /**
     * Calculates the route again when the strategy picked in the dialog differs from the one in
     * use.
     */
    public void onRouteStrategyPicked(int strategy) {
        if (mAMapNavi != null) {
            mAMapNavi.reCalculateRoute(strategy);
        }
    }

    @Override
    public void onNaviSetting() {
        routeOptionDialog.show();
    }

    @Override
    public void onNaviCancel() {
        // Unlike the back paths, cancelling from the navigation view finishes at once without
        // asking.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Shows the same dialog as the system back key.
        backDialog.show();
        return true;
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int type) {
    }

    @Override
    public void onNaviViewShowMode(int mode) {
    }

    /**
     * Asks whether to leave navigation; the confirm button closes the route map and this screen.
     */
    public static class NaviBackDialog extends Dialog {

        public final NaviActivity naviActivity;

        public NaviBackDialog(NaviActivity naviActivity, int theme) {
            super(naviActivity, theme);
            this.naviActivity = naviActivity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_dialog_textview);
            ((TextView) findViewById(R.id.contentTip)).setText(R.string.navi_exit_tip);
            Button sureButton = (Button) findViewById(R.id.sureBtn);
            sureButton.setText(R.string.ok_label);
            // The confirm click is handled by OpenRouteMapClickListener, which is given this
            // dialog.
            sureButton.setOnClickListener(new OpenRouteMapClickListener(this));
            Button cancelButton = (Button) findViewById(R.id.cancelBtn);
            cancelButton.setText(R.string.btn_cancel_guide);
            // Cancel is handled by the shared CancelClickListener, which is given this dialog.
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }
    }

    /**
     * Lists the four route strategies; the label shows the one picked. When the dialog closes
     * with another strategy than the one it opened with, the route is calculated again.
     */
    public static class RouteOptionDialog extends Dialog implements DialogInterface.OnDismissListener {

        public final NaviActivity naviActivity;
        /**
         * The pick in progress, written by updateRouteStrategy. shownStrategy keeps the value the
         * dialog opened with, so onDismiss can tell whether the pick changed.
         */
        public int routeStrategy;
        public int shownStrategy;
        public TextView routeLabel;

        public RouteOptionDialog(NaviActivity naviActivity, int theme) {
            super(naviActivity, theme);
            this.naviActivity = naviActivity;
            // Registered in the constructor, so every dismissal of the dialog is checked, however
            // it closes.
            setOnDismissListener(this);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_route_option);
            routeLabel = (TextView) findViewById(R.id.route_option_label);
            // One listener serves all four rows, so it must tell them apart by the clicked view.
            View.OnClickListener listener = new RouteOptionClickListener(this);
            findViewById(R.id.avoid_congestion_layout).setOnClickListener(listener);
            findViewById(R.id.shortest_distance_layout).setOnClickListener(listener);
            findViewById(R.id.fastest_time_layout).setOnClickListener(listener);
            findViewById(R.id.no_express_ways_layout).setOnClickListener(listener);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Both fields are reset from UserSettings each time the dialog starts, so they begin
            // equal. For example, opening with 1 and picking 4 gives 4 != 1 on dismiss, and the
            // route is recalculated with 4; picking 1 again does nothing.
            routeStrategy = UserSettings.getInstance().routeStrategy;
            shownStrategy = routeStrategy;
            updateRouteLabel(this, routeStrategy);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (routeStrategy != shownStrategy) {
                naviActivity.onRouteStrategyPicked(routeStrategy);
            }
        }

        public static void updateRouteStrategy(RouteOptionDialog dialog, int strategy) {
            // Only stores the pick. The label is changed through updateRouteLabel, and the route
            // is recalculated only when the dialog is dismissed.
            dialog.routeStrategy = strategy;
        }

        /**
         * Codes as in RouteDriveAllMap: 1 fastest time, 2 shortest distance, 3 no express ways,
         * 4 avoid congestion; any other code leaves the label empty.
         */
        public static void updateRouteLabel(RouteOptionDialog dialog, int strategy) {
            switch (strategy) {
                case 1:
                    dialog.routeLabel.setText(R.string.route_strategy_fastest_time);
                    break;
                case 2:
                    dialog.routeLabel.setText(R.string.route_strategy_shortest_distance);
                    break;
                case 3:
                    dialog.routeLabel.setText(R.string.route_strategy_no_express_ways);
                    break;
                case 4:
                    dialog.routeLabel.setText(R.string.route_strategy_avoid_congestion);
                    break;
                default:
                    dialog.routeLabel.setText("");
                    break;
            }
        }
    }
}
