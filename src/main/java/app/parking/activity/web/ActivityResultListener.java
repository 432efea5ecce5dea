package app.parking.activity.web;

import android.content.Intent;

/**
 * Takes one activity result in place of the screen that started the activity.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
