/*
 * Lists every image the media store reports, newest added first, as square cropped thumbnails
 * loaded with Glide. Tapping a thumbnail remembers its path, loads it into the preview and shows
 * the photo panel. The panel's flag makes Back hide the panel before it leaves the screen. The
 * confirm button returns the remembered path with RESULT_OK, while the title's back button
 * finishes with no result.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.listener.HidePhotoPanelListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a photo of the device, newest first: a tap shows it in the photo panel, and confirming
 * returns its path in the extra "picturepath" (RESULT_OK).
 */
public class AddPhotoActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public final List<String> photos = new ArrayList<>();
    public View photoPanel;
    /**
     * Kept in step with the panel's visibility by onItemClick, onBackPressed and
     * setPhotoPanelShown, so Back knows whether to close the panel or the screen.
     */
    public boolean photoPanelShown;
    /**
     * Path of the last tapped thumbnail; null until a thumbnail is tapped.
     */
    public String selectedPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo);
        ((TextView) findViewById(R.id.common_title_name)).setText("选择图片");
        findViewById(R.id.common_title_back).setOnClickListener(this);
        photoPanel = findViewById(R.id.photo_panel);
        findViewById(R.id.photo_cancel_btn).setOnClickListener(new HidePhotoPanelListener(this));
        findViewById(R.id.photo_sure_btn).setOnClickListener(this);

        String[] columns = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor is allowed here, skips the loop and
        // leaves the grid empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column asked for, which holds the file path later
                // opened as a File.
                photos.add(cursor.getString(0));
            }
        }
        GridView grid = findViewById(R.id.photo_grid);
        grid.setAdapter(new PhotoGridAdapter());
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedPath = photos.get(position);
        Glide.with(this).load(new File(selectedPath)).into((ImageView) findViewById(R.id.photo_preview));
        photoPanel.setVisibility(View.VISIBLE);
        photoPanelShown = true;
    }

    @Override
    public void onClick(View v) {
        // The title's back button and the confirm button both land here; only confirm sets a
        // result, and either way the screen closes.
        if (v.getId() == R.id.photo_sure_btn) {
            setResult(RESULT_OK, new Intent().putExtra("picturepath", selectedPath));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (photoPanelShown) {
            photoPanel.setVisibility(View.GONE);
            photoPanelShown = false;
        } else {
            super.onBackPressed();
        }
    }

    public static View getPhotoPanel(AddPhotoActivity activity) {
        return activity.photoPanel;
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public static boolean setPhotoPanelShown(AddPhotoActivity activity, boolean shown) {
        activity.photoPanelShown = shown;
        return shown;
    }

    /**
     * One square thumbnail a photo.
     */
    public class PhotoGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A photo's id is its position in the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = (ImageView) convertView;
            if (image == null) {
                // Only a new view is sized: a square a third of the grid's width, e.g. 360 px for
                // a 1080 px grid. A recycled view keeps its size and gets only a new image.
                int size = parent.getWidth() / 3;
                image = new ImageView(AddPhotoActivity.this);
                image.setLayoutParams(new AdapterView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(AddPhotoActivity.this).load(new File(photos.get(position))).into(image);
            return image;
        }
    }
}
