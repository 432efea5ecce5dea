package com.zaltelin.ui.apollo;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen for choosing another city's in-road pay card (area 10). The pay cards of my month service open it; its
 * content comes with its area's issue, until then it opens empty.
 */
public class OtherInRoadPayCardCategoryActivity extends BaseActivity {
}
