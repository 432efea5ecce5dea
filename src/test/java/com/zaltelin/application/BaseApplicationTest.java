/*
 * Checks what BaseApplication sets up when Robolectric creates it from the manifest, before either
 * test runs: the ApiConfig singleton filled from manifest meta-data, the crash handler made the
 * thread default, and a list of live activities. Both tests only read state that the application's
 * own startup produced, fetched through RuntimeEnvironment.
 */
package com.zaltelin.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account.session.ApiConfig;

/**
 * The Application as the manifest starts it: ApiConfig filled from the meta-data, open activities
 * tracked, the crash handler installed.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void fillsApiConfigFromManifest() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ApiConfig config = ApiConfig.getInstance();
        assertEquals("com.zaltelin", config.packageName);
        assertEquals("1.2.16", config.versionName);
        assertEquals("zaltelin", config.appName);
        assertEquals("local-ht-client", config.htClientId);
        assertEquals("topic-work", config.topicCommentWorkId);
        assertEquals("local-comment-client", config.commentClientId);
        // the API clients read the client id and the context under other names
        assertEquals("local-ht-client", config.clientId);
        // Identity, not equality: ApiConfig must hold this very application object as its context,
        // so code that reads it gets the running application.
        assertSame(app, config.context);
    }

    @Test
    public void tracksOpenActivitiesAndInstallsCrashHandler() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app.exceptionHandler, Thread.getDefaultUncaughtExceptionHandler());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // setup() takes the activity from create through resume, so it is listed by then; destroy
        // must take it off again.
        assertTrue(app.activities.contains(activity));
        controller.destroy();
        assertFalse(app.activities.contains(activity));
    }
}
