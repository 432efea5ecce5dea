package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for the identity card photos of the real-name check (jobs.md 13.5). MainActivity's
 * real-name reminder opens it; its content comes with its area's issue, until then it opens empty.
 */
public class UploadIdentityPicActivity extends BaseActivity {
}
