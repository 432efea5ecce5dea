package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The wallet settings screen (area 14), opened from the wallet's setting row; its content comes
 * with its area's issue, until then it opens empty.
 */
public class WalletSettingActivity extends BaseActivity {
}
