package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for a parking lot's details (jobs.md 4.4). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class ParkDetailActivity extends BaseActivity {
}
