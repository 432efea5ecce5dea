package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The bank card list screen (area 13), opened from the wallet's bank card row; its content comes
 * with its area's issue, until then it opens empty.
 */
public class WalletBankCardActivity extends BaseActivity {
}
