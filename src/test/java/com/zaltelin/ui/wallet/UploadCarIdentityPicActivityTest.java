/*
 * Gives the user two cars on the server, signs in and opens the Me tab's frequent places, which
 * first offer car certification in a two-button dialog. The upload screen loads both cars, and the
 * wheel dialog picks the second one. A licence photo chosen through the photo picker is then
 * uploaded. The server must mark only that car certified and keep the photo's exact bytes.
 */
package com.zaltelin.ui.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.AddPhotoActivity;
import com.zaltelin.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.TwoButtonDialog;
import app.dialog2.WheelPickerDialog;
import platform.server.CarRoutes;

/**
 * A car certified with its licence photo, from the Me tab's frequent places, which need a
 * certified car.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadCarIdentityPicActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    @Test
    public void theCarPickedIsCertifiedWithTheLicencePhoto() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        // Only the second car is kept, since it is the one picked and certified below.
        CarRoutes.Car car = driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 2);
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.tipLayout.performClick();
        // no certified car yet: its certification is offered
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        AppDriver.dialogView(R.id.sureBtn).performClick();
        UploadCarIdentityPicActivity upload = driver.next(main, UploadCarIdentityPicActivity.class);
        // Both cars must be loaded before the wheel opens, or item 1 would not exist.
        AppDriver.waitUntil(() -> upload.itemList.size() == 2);

        upload.selectedItemView.performClick();
        WheelPickerDialog wheel = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second car, and confirming writes its plate into selectedItemView.
        WheelPickerDialog.getWheel(wheel).setCurrentItem(1);
        wheel.findViewById(R.id.confirm).performClick();
        assertEquals("辽B54321", upload.selectedItemView.getText().toString());

        upload.findViewById(R.id.upload_btn).performClick();
        // Uploading without a photo is refused with a toast.
        assertEquals("请上传行驶证照片", ShadowToast.getTextOfLatestToast());

        // the photo picker hands back the photo of the licence
        upload.findViewById(R.id.car_license_iv).performClick();
        Intent picker = driver.nextIntent(upload);
        assertEquals(new ComponentName(driver.app, AddPhotoActivity.class), picker.getComponent());
        File photo = new File(driver.app.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker result only sets the photo, and nothing reaches the server until the upload
        // click.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picturepath", photo.getPath()));
        assertFalse(car.certified);

        upload.findViewById(R.id.upload_btn).performClick();
        AppDriver.waitUntil(upload::isFinishing);
        assertTrue(car.certified);
        // The server holds the file's bytes unchanged, and the first car stays uncertified.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), car.licensePhoto);
        assertFalse(driver.server.cars.cars.get(0).certified);
        assertEquals("车辆认证成功", ShadowToast.getTextOfLatestToast());
    }
}
