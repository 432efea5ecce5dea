package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The invoice details form (area 15), opened from the invoice list with the checked orders; its
 * content comes with its area's issue, until then it opens empty.
 */
public class SettingInvoiceInfoActivity extends BaseActivity {
}
