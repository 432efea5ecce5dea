package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for the news list (jobs.md 16.6). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class NewsListActivity extends BaseActivity {
}
