/*
 * Registered as lifecycle callbacks, it keeps BaseApplication's activity list in step with each
 * activity's lifetime. Only creation and destruction touch the list; the other callbacks do
 * nothing.
 */
package com.app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zaltelin.application.BaseApplication;

/**
 * Keeps BaseApplication's list of open activities: an activity is added when it is created and
 * removed when it is destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public BaseApplication application;

    public ActivityTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list is reached through the static BaseApplication.getActivities, so this tracker
        // needs the application it was built with.
        BaseApplication.getActivities(application).add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing on destroy stops the list from holding finished activities, so it only ever
        // names activities that have not yet been destroyed.
        BaseApplication.getActivities(application).remove(activity);
    }
}
