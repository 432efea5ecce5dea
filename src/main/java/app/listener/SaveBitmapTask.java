/*
 * Background task that crops the photo from the activity's clip layout and writes it as a JPEG
 * file named from the current time into the activity's image directory. It then posts an
 * UploadIdentityRunnable to the UI thread. The path is stored on the activity before the file is
 * opened, so later steps can read it back. Once writing has been attempted, the bitmap is recycled
 * if it is not already.
 */
package app.listener;

import android.graphics.Bitmap;

import com.zaltelin.ui.CutPhotoActivity;

import app.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveBitmapTask implements Runnable {

    public final CutPhotoActivity activity;

    public SaveBitmapTask(CutPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Anything thrown while cropping or closing, including a stream that was never opened, is only printed
        try {
            Bitmap bitmap = CutPhotoActivity.getClipLayout(activity).clip();
            FileOutputStream out = null;
            try {
                // The pattern gives 17 digits, from year to millisecond, so two crops in the same
                // millisecond get the same name.
                SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.SIMPLIFIED_CHINESE);
                String fileName = sdfLocal.format(new Date());
                CutPhotoActivity.setImagePath(activity, CutPhotoActivity.getImageDir(activity) + File.separator + fileName + ".jpg");
                out = new FileOutputStream(CutPhotoActivity.getImagePath(activity));
                byte[] data = CommonUtils.compressBitmap(bitmap);
                out.write(data);
                // The upload is posted only after the write returns; any exception before this
                // point skips it.
                activity.runOnUiThread(new UploadIdentityRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
