package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The balance screen (area 12), opened from the wallet's balance row; its content comes with its
 * area's issue, until then it opens empty.
 */
public class BalanceActivity extends BaseActivity {
}
