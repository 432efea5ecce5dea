package com.zaltelin.ui.apollo;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for choosing an in-road month card (area 9). The past-topics list opens it; its content comes with its
 * area's issue, until then it opens empty.
 */
public class InRoadMonthCardCategoryActivity extends BaseActivity {
}
