package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for the car picker of the Home car card (jobs.md 3.5). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class SelectCarListActivity extends BaseActivity {
}
