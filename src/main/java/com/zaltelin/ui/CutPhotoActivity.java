/*
 * Lets the user crop a picked photo in a ClipLayout and saves the crop. onCreate loads the image
 * named by the "picturePath" extra and prepares the cache's identity folder. The confirm button
 * shows a progress dialog and runs SaveBitmapTask on a new thread. The static accessors give that
 * task the clip layout and the folder, and let it record the saved file's path.
 */
package com.zaltelin.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.ClipLayout;

import java.io.File;

import app.listener.SaveBitmapTask;
import app.util.CommonUtils;

/**
 * Cuts the identity card out of a picked photo (extra "picturePath"): 确定 saves the cut in the
 * cache's identity folder off the main thread (SaveBitmapTask) and hands its path back in
 * "picturePath" with RESULT_OK.
 */
public class CutPhotoActivity extends BaseActivity {
    public ClipLayout clipLayout;
    public String imageDir;
    /** The saved cut. */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_photo);
        ((TextView) findViewById(R.id.common_title_name)).setText("裁剪照片");
        findViewById(R.id.common_title_back).setOnClickListener(v -> finish());
        clipLayout = findViewById(R.id.clip_layout);
        clipLayout.setImagePath(getIntent().getStringExtra("picturePath"));
        File dir = new File(getCacheDir(), "identity");
        // mkdirs returns false when the folder already exists. Its result is not checked, so an
        // existing folder is simply reused.
        dir.mkdirs();
        // Kept as a path string so the save task can build the file name under it.
        imageDir = dir.getPath();
        findViewById(R.id.cut_sure_btn).setOnClickListener(v -> {
            CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
            // A new thread runs each time the button is pressed, so the save never blocks the main
            // thread.
            new Thread(new SaveBitmapTask(this)).start();
        });
    }

    public static ClipLayout getClipLayout(CutPhotoActivity activity) {
        return activity.clipLayout;
    }

    public static String getImageDir(CutPhotoActivity activity) {
        return activity.imageDir;
    }

    public static void setImagePath(CutPhotoActivity activity, String imagePath) {
        activity.imagePath = imagePath;
    }

    public static String getImagePath(CutPhotoActivity activity) {
        return activity.imagePath;
    }

    public static String getPicturePath(CutPhotoActivity activity) {
        return activity.imagePath;
    }
}
