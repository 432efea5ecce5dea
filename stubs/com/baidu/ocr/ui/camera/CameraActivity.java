package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Baidu OCR SDK's camera screen (the SDK is not served by the registries, and
 * the recognition it feeds is an outside service). It takes no picture: it closes at once with no
 * result, so the screen that opened it lets the user type the card's fields.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
