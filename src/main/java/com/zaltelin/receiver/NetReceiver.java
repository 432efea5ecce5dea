/*
 * Broadcast receiver that checks for an available active network and, when there is one, opens a
 * new vendor push connection; otherwise it only logs. Any error during the check is printed and
 * counted as no network.
 */
package com.zaltelin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.account.session.ApiConfig;
import lib.app.push.vendor.VendorPushClient;

public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = false;
        try {
            // Uses the context stored in ApiConfig, not the one passed in; while that is unset,
            // the network counts as unavailable.
            Context appContext = ApiConfig.getInstance().appContext;
            if (appContext != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                available = info != null && info.isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (available) {
            Log.e("vendor_push", "net connected");
            // A new client is created on each broadcast that finds a network.
            VendorPushClient client = new VendorPushClient();
            client.connect();
        } else {
            Log.e("vendor_push", "net UnConnected");
        }
    }
}
