/*
 * Lets the user pick one of their cars and a driving-licence photo, then submits both for
 * certification. onCreate loads the car list into itemList and preselects the plate passed in
 * "carLicenses". The wheel dialog's callback and onActivityResult fill selectedItem and photoPath,
 * and submit checks both. On success, submit sends the photo as Base64, broadcasts the plate
 * locally and closes the screen.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.AddPhotoActivity;
import com.zaltelin.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.car.api.CarService;
import app.dialog2.WheelPickerDialog;
import app.model.api.BankInfo;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model.BroadcastActions;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.CarIdentityPickerCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Certifies one of the user's cars with a photo of its driving licence: the car is picked on a
 * wheel (the plate in "carLicenses" is picked first), the photo comes from the photo picker. A
 * certified car unlocks its parking records; the identity broadcast tells the open screens.
 */
public class UploadCarIdentityPicActivity extends BaseActivity {

    /**
     * Request code for the photo picker, checked in onActivityResult.
     */
    public static final int PICK_PHOTO = 1;

    /** The user's cars as the wheel shows them: name the plate, code its colour. */
    public final List<BankInfo> itemList = new ArrayList<>();
    /**
     * Null until the wheel callback or the carLicenses match sets it; submit refuses to run while
     * it is null.
     */
    public BankInfo selectedItem;
    public TextView selectedItemView;
    public ImageView photoView;
    public String photoPath;
    /**
     * Plate to preselect. If it is absent, equals never matches and nothing is preselected.
     */
    public String carLicenses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_car_identity_pic);
        carLicenses = getIntent().getStringExtra("carLicenses");
        ((TextView) findViewById(R.id.common_title_name)).setText("车辆认证");
        findViewById(R.id.common_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selectedItemView = (TextView) findViewById(R.id.car_select_tv);
        selectedItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows itemList as it stands, so the wheel is empty if it opens before
                // the car list has loaded.
                WheelPickerDialog dialog = new WheelPickerDialog(UploadCarIdentityPicActivity.this, "选择车辆", itemList);
                // The static accessors at the end of the class are how outside code reaches the
                // list, selection and label.
                dialog.callback = new CarIdentityPickerCallback(UploadCarIdentityPicActivity.this);
                dialog.show();
            }
        });
        photoView = (ImageView) findViewById(R.id.car_license_iv);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UploadCarIdentityPicActivity.this, AddPhotoActivity.class), PICK_PHOTO);
            }
        });
        findViewById(R.id.upload_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The car list is fetched once per creation; the result is handled on the main thread
        // because it touches views.
        new CarService().listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ArrayList<Car>>>() {
                    @Override
                    public void accept(Response<ArrayList<Car>> response) throws Exception {
                        // A failed response or empty body shows the parsed error text and leaves
                        // the list empty.
                        if (!response.isSuccessful() || response.body() == null) {
                            AppUtils.showToast(UploadCarIdentityPicActivity.this, LinkHeaderUtils.parseResponseBody(response, null));
                            return;
                        }
                        // Each car becomes a wheel item: its plate as the name and its colour
                        // number as a decimal string. For example, colour 1 becomes "1", which
                        // submit turns back into 1 with Integer.parseInt.
                        for (Car car : response.body()) {
                            BankInfo item = new BankInfo();
                            item.name = car.getCarId();
                            item.code = String.valueOf(car.getPlateColor());
                            itemList.add(item);
                            // The car whose plate matches is preselected and labelled; if several
                            // match, the last one wins.
                            if (car.getCarId().equals(carLicenses)) {
                                setSelectedItem(UploadCarIdentityPicActivity.this, item);
                                selectedItemView.setText(item.getName());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppUtils.showToast(UploadCarIdentityPicActivity.this, AppUtils.errorMessage(throwable));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a "picturepath" replaces the photo; a cancel keeps
        // the previous one.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getStringExtra("picturepath") != null) {
            photoPath = data.getStringExtra("picturepath");
            photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        }
    }

    /** Sends the picked car with its licence photo. */
    public void submit() {
        // The car is checked before the photo, so with both missing only the car message shows.
        if (selectedItem == null) {
            AppUtils.showToast(this, "请选择要认证的车辆");
            return;
        }
        if (photoPath == null) {
            AppUtils.showToast(this, "请上传行驶证照片");
            return;
        }
        String photo;
        try {
            // The whole file is read into memory and encoded without line breaks. A read failure
            // returns before the progress dialog opens, so there is nothing to dismiss.
            photo = Base64.encodeToString(Files.readAllBytes(new File(photoPath).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            AppUtils.showToast(this, "照片读取失败，请重新选择");
            return;
        }
        // Captured as final so the success consumer can broadcast the same plate that was
        // submitted.
        final String plate = selectedItem.getName();
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        new CarService().certifyCar(plate, Integer.parseInt(selectedItem.getCode()), photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ResponseBody>>() {
                    @Override
                    public void accept(Response<ResponseBody> response) throws Exception {
                        // The progress dialog is dismissed first in both consumers, whatever the
                        // outcome.
                        CommonUtils.dismissProgressDialog();
                        if (!response.isSuccessful()) {
                            AppUtils.showToast(UploadCarIdentityPicActivity.this, LinkHeaderUtils.parseResponseBody(response, null));
                            return;
                        }
                        AppUtils.showToast(UploadCarIdentityPicActivity.this, "车辆认证成功");
                        // The local identityAction broadcast carries the plate to the open screens
                        // that listen for it.
                        LocalBroadcastManager.getInstance(UploadCarIdentityPicActivity.this)
                                .sendBroadcast(new Intent(BroadcastActions.identityAction).putExtra("", plate));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CommonUtils.dismissProgressDialog();
                        AppUtils.showToast(UploadCarIdentityPicActivity.this, AppUtils.errorMessage(throwable));
                    }
                });
    }

    /**
     * Static accessors through which code outside the activity reads and writes the list, the
     * selection and the label.
     */
    public static List<BankInfo> getItemList(UploadCarIdentityPicActivity activity) {
        return activity.itemList;
    }

    public static BankInfo getSelectedItem(UploadCarIdentityPicActivity activity) {
        return activity.selectedItem;
    }

    public static void setSelectedItem(UploadCarIdentityPicActivity activity, BankInfo item) {
        activity.selectedItem = item;
    }

    public static TextView getSelectedItemView(UploadCarIdentityPicActivity activity) {
        return activity.selectedItemView;
    }
}
