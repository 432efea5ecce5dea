/*
 * Collects both sides of an identity card and uploads them together. showTips records which side
 * is being picked and opens the tips dialog. Its handler calls selectPic, which starts the picker
 * and, when asked to, routes the result through CutPhotoActivity. onActivityResult stores the
 * final path on the recorded side, and upload sends both files as Base64, then offers to edit the
 * card details.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.AddPhotoActivity;
import com.zaltelin.ui.CutPhotoActivity;
import com.zaltelin.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.core.api.service.wallet.WalletApi;
import app.dialog.UploadIdTipsDialog;
import app.dialog2.ConfirmDialog;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;
import app.wallet.handlers.UploadIdTipsHandler;
import app.wallet.handlers.UploadIdentityCloseListener;
import app.wallet.handlers.UploadIdentityDialogListener;

/**
 * The identity card photos of the real-name check, of the user named in
 * "user_real_name": each side is picked after its tips (the photo picker), cut to the card
 * (CutPhotoActivity) and shown; both are uploaded together, then the card's details are typed
 * (EditIdentityInfoActivity).
 */
public class UploadIdentityPicActivity extends BaseActivity {
    /**
     * Request codes: PICK_PHOTO for the picker, CUT_PHOTO for the cropper; any code other than
     * PICK_PHOTO is read as a cropper result.
     */
    public static final int PICK_PHOTO = 1;
    public static final int CUT_PHOTO = 2;

    public ImageView frontView;
    public ImageView backView;
    public String frontPath;
    public String backPath;
    /** The side being picked: the front (portrait) or the back (national emblem). */
    public boolean pickingFront;
    /** Whether the photo picked is cut to the card first. */
    public boolean cut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_identity_pic);
        ((TextView) findViewById(R.id.common_title_name)).setText("上传身份证照片");
        findViewById(R.id.common_title_back).setOnClickListener(new UploadIdentityCloseListener(this));
        String name = getIntent().getStringExtra("user_real_name");
        ((TextView) findViewById(R.id.identity_pic_tip_tv))
                .setText(getString(R.string.identity_pic_upload_tip, TextUtils.isEmpty(name) ? "本人" : name));
        frontView = findViewById(R.id.identity_front_iv);
        frontView.setOnClickListener(v -> showTips(true));
        backView = findViewById(R.id.identity_back_iv);
        backView.setOnClickListener(v -> showTips(false));
        findViewById(R.id.upload_btn).setOnClickListener(v -> upload());
    }

    /**
     * pickingFront is set before the dialog, so every later result, cut or not, lands on that
     * side.
     */
    public final void showTips(boolean front) {
        pickingFront = front;
        new UploadIdTipsDialog(this, new UploadIdTipsHandler(this)).show();
    }

    /**
     * Called by the tips handler; cut decides whether the picker's result goes on to the cropper.
     */
    public static void selectPic(UploadIdentityPicActivity activity, boolean cut) {
        activity.cut = cut;
        activity.startActivityForResult(new Intent(activity, AddPhotoActivity.class), PICK_PHOTO);
    }

    /** The side being picked loses its photo until a new one comes. */
    public static void resetPicState(UploadIdentityPicActivity activity) {
        if (activity.pickingFront) {
            activity.frontPath = null;
        } else {
            activity.backPath = null;
        }
        (activity.pickingFront ? activity.frontView : activity.backView).setImageDrawable(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both sides as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_PHOTO && cut) {
            Intent intent = new Intent(this, CutPhotoActivity.class);
            // The picker returns "picturepath" and the cropper takes and returns "picturePath";
            // the key case differs.
            intent.putExtra("picturePath", data.getStringExtra("picturepath"));
            startActivityForResult(intent, CUT_PHOTO);
            return;
        }
        // Chooses the key by request code: an uncut pick uses "picturepath", a cut result uses
        // "picturePath".
        String path = data.getStringExtra(requestCode == PICK_PHOTO ? "picturepath" : "picturePath");
        if (pickingFront) {
            frontPath = path;
        } else {
            backPath = path;
        }
        (pickingFront ? frontView : backView).setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public final void upload() {
        // The front is checked first, so with both missing only the front message shows.
        if (frontPath == null || backPath == null) {
            AppUtils.showToast(this, frontPath == null ? "请上传身份证人像面照片" : "请上传身份证国徽面照片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        try {
            // Both files are read before anything is sent; if either fails to read, nothing is
            // uploaded and no progress dialog opens.
            params.put("front", Base64.encodeToString(Files.readAllBytes(new File(frontPath).toPath()), Base64.NO_WRAP));
            params.put("back", Base64.encodeToString(Files.readAllBytes(new File(backPath).toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            AppUtils.showToast(this, "照片读取失败，请重新选择");
            return;
        }
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        AppUtils.createRetrofitClient().create(WalletApi.class)
                .uploadIdentityPhotos(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(this) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        // Shown only on success; its listener goes on to editing the card details.
                        new ConfirmDialog(activity, R.style.Dialog, getString(R.string.identity_pic_uploaded),
                                getString(R.string.identity_edit_info), "", new UploadIdentityDialogListener(UploadIdentityPicActivity.this)).show();
                    }
                });
    }
}
