package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The wallet bills screen (area 12), opened from the wallet's bill row; its content comes with its
 * area's issue, until then it opens empty.
 */
public class WalletTradeRecordActivity extends BaseActivity {
}
