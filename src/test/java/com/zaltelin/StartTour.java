package com.zaltelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.zaltelin.boot.BootActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.passport.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.permission.PermissionConstants;
import platform.server.PlatformServer;

/**
 * The README's start command: runs the app in Robolectric from its launcher with the local server
 * (platform.server.PlatformServer) and a fixed location fix (zaltelin.location), goes through the
 * agreement, the permissions and the first-run guide to MainActivity, signs in from the Home tab's
 * add-car card through the login screen as a user whose car (given by the server's
 * CarRoutes.giveCar) is parked, and opens the three tabs (Home with the my-car card), and saves
 * what each screen shows under target/start/: the visible texts (n-screen.txt) and a picture
 * (n-screen.png, drawn in Robolectric's native graphics mode). Not a test of the normal run:
 * mvn -B test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartTour {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/start");
    private int screen;

    @Test
    public void tour() throws Exception {
        AppDriver driver = new AppDriver();
        driver.start();
        PlatformServer server = driver.server;
        try {
            dir.mkdirs();
            Robolectric.setupContentProvider(InitializationProvider.class, "com.zaltelin.androidx-startup");

            // the launcher: the agreement dialog of a first start
            BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage("com.zaltelin")).setup().get();
            Dialog agreement = ShadowDialog.getLatestDialog();
            save("agreement", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.sureBtn).performClick();
            idle();

            // the permissions it asks for, granted as the user would
            shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
            int[] granted = new int[PermissionConstants.REQUIRED_PERMISSIONS.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            boot.onRequestPermissionsResult(2, PermissionConstants.REQUIRED_PERMISSIONS, granted);
            idle();

            // the first-run guide, page by page; its start button opens MainActivity
            for (int page = 0; page < boot.viewPager.getAdapter().getCount(); page++) {
                boot.viewPager.setCurrentItem(page);
                settle();
                save("guide-" + (page + 1), boot.getWindow().getDecorView());
            }
            boot.viewPager.findViewWithTag(boot.viewPager.getAdapter().getCount() - 1)
                    .findViewById(R.id.start_btn).performClick();
            Intent main = shadowOf(boot).getNextStartedActivity();
            assertEquals(new ComponentName(app, MainActivity.class), main.getComponent());

            // the three tabs, each once its answers arrived; Home signed out first
            ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
            MainActivity activity = mainScreen.get();
            waitFor(() -> activity.homeLayout.binding.shopMoreTv.getText().length() > 0);
            save("home", activity.getWindow().getDecorView());

            // the add-car card asks a signed-out user to log in: the user whose car is parked now
            server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
            server.fees.park("辽A12345", 1, server.home.lots.get(0), 95);
            activity.homeLayout.binding.topLayout.performClick();
            LoginActivity login = driver.signIn(activity);
            save("login", login.getWindow().getDecorView());
            mainScreen.pause().resume();
            waitFor(() -> activity.homeLayout.binding.bannerBinding.parkingFeeTv.length() > 0);
            save("home-my-car", activity.getWindow().getDecorView());
            activity.findViewById(R.id.park_radio_btn).performClick();
            waitFor(() -> !activity.parkingLayout.parkList.isEmpty());
            settle();
            save("parking-map", activity.getWindow().getDecorView());
            activity.findViewById(R.id.me_radio_btn).performClick();
            settle();
            save("me", activity.getWindow().getDecorView());
        } finally {
            driver.stop();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the frames of the page change run (the pager scrolls to the page). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Writes the screen's visible texts and its picture as the next numbered screen. */
    private void save(String name, View root) throws IOException {
        screen++;
        String base = screen + "-" + name;
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // a layout pass and a frame for what changed since the last one (a pager's scroll to its
        // page ends in a frame); the looper runs no frames by itself
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // checked states show at once, not through their drawables' animations, which no frame runs
        root.jumpDrawablesToCurrentState();
        root.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(dir, base + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the views shown on the screen (not those of the pager's other pages). */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
