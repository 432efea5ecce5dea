package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for car verification photos (area 11). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class UploadCarIdentityPicActivity extends BaseActivity {
}
