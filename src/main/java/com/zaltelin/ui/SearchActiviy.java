package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for search a place or lot (jobs.md 4.3). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class SearchActiviy extends BaseActivity {
}
