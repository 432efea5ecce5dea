/*
 * signIn sets a real name and identity number on the server's user record before any screen loads
 * them. pickPhoto drives one side of the card through the tips dialog, the photo picker and the
 * cut screen, and feeds each result back to the upload screen by hand. The first test uploads both
 * sides and submits the card details: they are refused while the name differs from the record and
 * accepted once it matches. The second test checks the start-date wheels, and the third cancels
 * the wallet account with the pay password and an SMS code.
 */
package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.wallet.WalletActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.AddPhotoActivity;
import com.zaltelin.ui.CutPhotoActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platform.server.PlatformServer;

/**
 * The real-name identity of the wallet, signed in, against the local server: its photos and
 * details, cancelling the wallet account.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameIdentityTest {

    private final AppDriver driver = new AppDriver();
    /**
     * The signed-in user's server record, set by signIn and null until then.
     */
    private PlatformServer.User user;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private MainActivity signIn() throws Exception {
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        // Set before the wallet screen loads, so its real-name display and the later identity
        // checks compare against these values.
        user.realName = "张三";
        user.identityId = "110101199001011234";
        return main;
    }

    /** Picks a photo for a side of the card after its tips, as the picker and the cut hand it back. */
    private void pickPhoto(UploadIdentityPicActivity upload, int side, File photo) throws Exception {
        // The side's image opens a tips dialog first, and only its confirm leads to the picker
        // intent.
        upload.findViewById(side).performClick();
        AppDriver.dialogView(R.id.sure_btn).performClick();
        Intent picker = driver.nextIntent(upload);
        assertEquals(new ComponentName(driver.app, AddPhotoActivity.class), picker.getComponent());
        // Returns the picked file by path in the picturepath extra, and that opens the cut screen.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picturepath", photo.getPath()));
        CutPhotoActivity cut = driver.next(upload, CutPhotoActivity.class);
        cut.findViewById(R.id.cut_sure_btn).performClick();
        AppDriver.waitUntil(cut::isFinishing);
        // The cut screen's own result code and intent are passed on unchanged, as the system would
        // pass them when it finishes.
        shadowOf(upload).receiveResult(cut.getIntent(),
                shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
    }

    /**
     * The wallet's identity row: both sides of the card picked, cut to the card's shape
     * and uploaded, then the card's details typed, their dates picked and confirmed.
     */
    @Test
    public void uploadsTheIdentityCardPhotosAndConfirmsTheDetails() throws Exception {
        MainActivity main = signIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        AppDriver.waitUntil(() -> "张三".equals(walletScreen.userRealName));
        walletScreen.identityPhotoText.performClick();
        UploadIdentityPicActivity upload = driver.next(walletScreen, UploadIdentityPicActivity.class);
        // The tip embeds the record's real name.
        assertEquals("请上传张三的身份证照片", ((TextView) upload.findViewById(R.id.identity_pic_tip_tv)).getText().toString());
        upload.findViewById(R.id.upload_btn).performClick();
        // With no photos picked, upload is refused with a toast and no screen opens.
        assertEquals("请上传身份证人像面照片", ShadowToast.getTextOfLatestToast());

        File photo = new File(driver.app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 200 by 100 PNG is written and then picked for both sides.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(upload, R.id.identity_front_iv, photo);
        pickPhoto(upload, R.id.identity_back_iv, photo);
        // A width of 159 differs from the 200-pixel source, so frontPath holds the cut output and
        // not the picked file, and the two sides land in separate files.
        assertEquals(159, BitmapFactory.decodeFile(upload.frontPath).getWidth());
        assertTrue(!upload.frontPath.equals(upload.backPath));

        upload.findViewById(R.id.upload_btn).performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        EditIdentityInfoActivity edit = driver.next(upload, EditIdentityInfoActivity.class);
        edit.binding.nameInput.setText("李四");
        GridView keys = edit.binding.keyboard.findViewById(R.id.keyboard_gridview);
        for (char key : "110101199001011234".toCharArray()) {
            // Key positions are '1' to '9' at 0 to 8 and '0' at 10; for example, '4' clicks
            // position 3.
            keys.getAdapter().getView(key == '0' ? 10 : key - '1', null, keys).performClick();
        }
        // Clicking remarkInput opens startDatePicker and clicking codeInput opens endDatePicker,
        // and each confirm writes its date into the field that was clicked.
        edit.binding.remarkInput.performClick();
        edit.startDatePicker.findViewById(R.id.confirm).performClick();
        edit.binding.codeInput.performClick();
        edit.endDatePicker.findViewById(R.id.confirm).performClick();
        String start = edit.binding.remarkInput.getText().toString();
        // The end date defaults to five years after the start, with the year parsed from the first
        // four characters; for example, a start of 2024-03-15 expects an end of 2029-03-15.
        assertEquals(Integer.parseInt(start.substring(0, 4)) + 5 + start.substring(4), edit.binding.codeInput.getText().toString());

        // the name is not the one of the user's real-name record: refused
        edit.binding.getRoot().findViewById(R.id.upload_btn).performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        AppDriver.waitUntil(() -> "姓名或身份证号有误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submission leaves the server's identityPhotos flag false.
        assertFalse(user.identityPhotos);

        edit.binding.nameInput.setText("张三");
        edit.binding.getRoot().findViewById(R.id.upload_btn).performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        AppDriver.waitUntil(edit::isFinishing);
        // Accepted details finish the edit screen with RESULT_OK and set identityPhotos on the
        // server.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(user.identityPhotos);
    }

    /**
     * The card's start date picked on 1月31日, then moved to February on the month wheel: the day
     * wheel offers February's days, and its last one is February's last day.
     */
    @Test
    public void theStartDateMovedToFebruaryKeepsFebruarysDays() throws Exception {
        MainActivity main = signIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        AppDriver.waitUntil(() -> "张三".equals(walletScreen.userRealName));
        walletScreen.identityPhotoText.performClick();
        UploadIdentityPicActivity upload = driver.next(walletScreen, UploadIdentityPicActivity.class);
        File photo = new File(driver.app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(upload, R.id.identity_front_iv, photo);
        pickPhoto(upload, R.id.identity_back_iv, photo);
        upload.findViewById(R.id.upload_btn).performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        EditIdentityInfoActivity edit = driver.next(upload, EditIdentityInfoActivity.class);

        edit.binding.remarkInput.performClick();
        // Scrolls back by the current index to month item 0, which the assertion below reads as
        // January; day item 30 is the 31st.
        edit.startDatePicker.monthWheel.scroll(-edit.startDatePicker.monthWheel.getCurrentItem(), 0);
        edit.startDatePicker.dayWheel.setCurrentItem(30);
        edit.startDatePicker.confirmView.performClick();
        String january = edit.binding.remarkInput.getText().toString();
        assertTrue(january, january.endsWith("-01-31"));

        edit.binding.remarkInput.performClick();
        DateTimePickerView picker = edit.startDatePicker;
        // One step forward to February; the day wheel's item count then follows February's length,
        // so its last item is that month's last day.
        picker.monthWheel.scroll(1, 0);
        picker.dayWheel.setCurrentItem(picker.dayWheel.getItemsCount() - 1);
        picker.confirmView.performClick();
        // The expected last day comes from Calendar for the same year: year 2024 gives
        // "2024-02-29", and 2023 gives 28.
        Calendar february = Calendar.getInstance();
        february.set(Integer.parseInt(january.substring(0, 4)), Calendar.FEBRUARY, 1);
        assertEquals(january.substring(0, 4) + "-02-" + february.getActualMaximum(Calendar.DATE),
                edit.binding.remarkInput.getText().toString());
    }

    /**
     * Me tab → 钱包 → 设置 → 注销钱包账户: the pay password, then the SMS code (a wrong
     * one first, which is refused) end the wallet, its cards and the real name.
     */
    @Test
    public void cancelsTheWalletAccountWithThePayPasswordAndTheSmsCode() throws Exception {
        MainActivity main = signIn();
        // A password and one card are seeded on the server, so the cancellation has a wallet and a
        // card to end.
        driver.server.wallet.wallet(user).password = "135790";
        driver.server.bankCards.giveCard(user, "6222020000001234", "ICBC", 1);
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        walletScreen.findViewById(R.id.setting_tv).performClick();
        WalletSettingActivity settings = driver.next(walletScreen, WalletSettingActivity.class);
        settings.findViewById(R.id.cancel_account_tv).performClick();
        IdentityVerificationCancelAcountActivity identity = driver.next(settings, IdentityVerificationCancelAcountActivity.class);
        type(identity.numberKeyBoard, "135790");
        SMSVerificationCancelAccountActivity sms = driver.next(identity, SMSVerificationCancelAccountActivity.class);

        String code = driver.server.smsCode(AppDriver.MOBILE);
        // Swaps the first digit for a different one to make a wrong code of the same length; for
        // example, "123456" becomes "223456".
        type(sms.numberKeyBoard, (code.startsWith("1") ? "2" : "1") + code.substring(1));
        sms.findViewById(R.id.sms_verify_btn).performClick();
        assertEquals("验证码不正确", ((TextView) AppDriver.dialogView(R.id.tips_content_tv)).getText().toString());
        AppDriver.dialogView(R.id.sure_btn).performClick();
        // After the refusal the real name is still on record.
        assertEquals("张三", user.realName);

        // The six deletes remove the earlier entry before the right code is typed.
        type(sms.numberKeyBoard, "<<<<<<" + code);
        sms.findViewById(R.id.sms_verify_btn).performClick();
        AppDriver.waitUntil(sms::isFinishing);
        assertEquals("钱包账户已注销", ShadowToast.getTextOfLatestToast());
        // Success clears the real name and every bank card of the user on the server.
        assertNull(user.realName);
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
    }
}
