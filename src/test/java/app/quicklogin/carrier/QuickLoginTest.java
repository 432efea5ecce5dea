/*
 * Exercises the carrier one-tap login that OperatorDetector picks from the SIM's operator code.
 * With 46001 set, the strategy is UnicomAuthProvider, and under Robolectric its pre-login answers
 * at once with a result that leaves it not successful. The first test follows that into the
 * quick-login screen and its link to the other login. The second checks that a login that cannot
 * start leaves that screen ready for another tap. Heard counts every callback so each test can
 * assert exactly what was reported.
 */
package app.quicklogin.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.operator.LoginCallback;
import app.operator.OperatorDetector;
import app.operator.ResourceIds;

/**
 * The carrier's one-tap login is picked from the SIM. Here it answers that it is not
 * available, and the user goes on with the SMS code login.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    @Test
    public void unicomOneTapLoginIsNotAvailable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 46001 is China Unicom's mobile country and network code, which OperatorDetector reads
        // from the TelephonyManager.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        OperatorDetector detector = new OperatorDetector();
        detector.start(app, false);
        assertTrue(detector.strategy instanceof UnicomAuthProvider);
        Heard heard = new Heard();

        // The answer comes back within the call: results is checked right after it, without
        // waiting.
        detector.strategy.preLogin(app, heard);

        assertEquals(1, heard.results.size());
        // The single answer is JSON whose resultCode is "1", and the strategy records the
        // pre-login as failed.
        assertEquals("1", new JSONObject(heard.results.get(0)).getString("resultCode"));
        assertFalse(detector.strategy.isPreLoginSuccess());

        // the one-tap page, opened all the same, leads to the other login
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // login still starts the quick-login screen from host; that intent is then built into the
        // screen as the system would.
        detector.strategy.login(host, heard);
        Intent page = shadowOf(host).getNextStartedActivity();
        UnicomQuickLoginActivity quickLogin = Robolectric.buildActivity(UnicomQuickLoginActivity.class, page).setup().get();
        quickLogin.loginButton.performClick();
        // Tapping login after the failed pre-login does not sign the user in.
        assertFalse(detector.strategy.isLoginSuccess());
        quickLogin.findViewById(ResourceIds.unicom_login_text).performClick();
        // The link to the other login is reported through onPrepared, counted once in others.
        assertEquals(1, heard.others);
    }

    /** A one-tap login that cannot start leaves the button for another tap, without the spinner. */
    @Test
    public void aOneTapLoginThatCannotStartCanBeTappedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        OperatorDetector detector = new OperatorDetector();
        detector.start(app, false);
        Heard heard = new Heard();
        detector.strategy.preLogin(app, heard);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        detector.strategy.login(host, heard);
        UnicomQuickLoginActivity quickLogin = Robolectric.buildActivity(UnicomQuickLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The same tap as above, here checked for what it leaves on the screen.
        quickLogin.loginButton.performClick();

        // The failed start must not leave the screen mid-login: flag cleared, button clickable
        // again, spinner gone.
        assertFalse(quickLogin.loggingIn);
        assertTrue(quickLogin.loginButton.isClickable());
        assertEquals(View.GONE, quickLogin.loadingProgressBar.getVisibility());
    }

    /**
     * Success and failure both land in results as their raw strings, and onPrepared is counted in
     * others; initialised and cancelled are ignored.
     */
    static class Heard implements LoginCallback {
        final List<String> results = new ArrayList<>();
        int others;

        @Override
        public void onInitialized() {
        }

        @Override
        public void onPrepared() {
            others++;
        }

        @Override
        public void onSuccess(String data) {
            results.add(data);
        }

        @Override
        public void onFailure(String data) {
            results.add(data);
        }

        @Override
        public void onCancelled() {
        }
    }
}
