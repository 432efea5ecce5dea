package com.zaltelin.ui.wallet;

import com.zaltelin.ui.base.BaseActivity;

/**
 * Binding a card without a real-name record (area 13, bank cards), opened from the password-free
 * deduction screen; its content comes with its area's issue, until then it opens empty.
 */
public class AddBankCardWithoutIdentity extends BaseActivity {
}
