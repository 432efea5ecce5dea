package com.zaltelin.ui.apollo;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for a car's consumption records (area 6). The pay cards of my month service open it; its content comes
 * with its area's issue, until then it opens empty.
 */
public class ConsumeRecordsActivity extends BaseActivity {
}
