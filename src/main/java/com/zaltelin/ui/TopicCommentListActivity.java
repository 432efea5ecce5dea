package com.zaltelin.ui;

import com.zaltelin.ui.base.BaseActivity;

/**
 * The screen with all comments of a topic (area 16). The topic screen opens it; its content comes with its area's
 * issue, until then it opens empty.
 */
public class TopicCommentListActivity extends BaseActivity {
}
