package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The parking payment records screen (area 6). The pay page opens it once a fee or arrears are
 * paid; its content comes with its area's issue, until then it opens empty.
 */
public class ParkingFeeOrderListActivity extends BaseActivity {
}
