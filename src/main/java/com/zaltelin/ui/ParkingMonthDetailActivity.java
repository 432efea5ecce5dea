package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The month-card order detail (area 8, job 8.5). The month-card pay screen and the order list open it; its content
 * comes with its area's issue, until then it opens empty.
 */
public class ParkingMonthDetailActivity extends BaseActivity {
}
