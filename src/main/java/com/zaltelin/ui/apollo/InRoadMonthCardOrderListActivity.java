package com.zaltelin.ui.apollo;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for in-road month card orders (area 9). The Home and Me tabs and the parking map open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class InRoadMonthCardOrderListActivity extends BaseActivity {
}
