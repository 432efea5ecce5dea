package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for a merged arrears order (jobs.md 7.1). The payment records open it; its content comes with its area's issue,
 * until then it opens empty.
 */
public class ArrearageDetailActivity extends BaseActivity {
}
