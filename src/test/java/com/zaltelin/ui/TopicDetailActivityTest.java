/*
 * Drives the topic screen that the Home teaser opens, signed in, against the local server that
 * AppDriver holds. openTopic is the shared way in: it waits for the teaser, opens
 * TopicDetailActivity and waits until both the topic and queuedUp are loaded. Each test then acts
 * on that screen and checks the views as well as the server's stored topics and comments. layOut
 * gives list screens a real size so that RecyclerView rows exist to be clicked.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.InRoadMonthCardCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platform.server.CommunityRoutes;
import platform.server.HomeRoutes;

/**
 * The topic PK that the Home tab's teaser opens, signed in, against the local
 * server: taking a side and commenting, the past topics, all comments.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** Home tab → the topic teaser → the topic, its side known (none taken yet). */
    private TopicDetailActivity openTopic() throws Exception {
        MainActivity main = driver.launchSignedIn();
        View teaser = main.homeLayout.binding.washBinding.topicContainer;
        AppDriver.waitUntil(() -> teaser.getVisibility() == View.VISIBLE);
        teaser.performClick();
        TopicDetailActivity topic = driver.next(main, TopicDetailActivity.class);
        // Both the topic and queuedUp must be set before a test taps a side, so that the support
        // button acts on a loaded topic.
        AppDriver.waitUntil(() -> topic.topic != null && topic.queuedUp);
        return topic;
    }

    /** Lays the screen out on a phone-sized window, as a frame would, so that list rows exist. */
    static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The root is measured with EXACTLY specs at 1080 by 2340 and laid out at the same bounds.
        // Without this pass the RecyclerView attaches no child views, and getChildAt(1) in the
        // caller would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    @Test
    public void takeASideAndComment() throws Exception {
        TopicDetailActivity topic = openTopic();
        assertEquals("路边停车应不应该免费半小时？", topic.binding.secondIncludedLayout.topicTitleTv.getText().toString());

        topic.findViewById(R.id.pos_support_btn).performClick();
        // After one vote, the server's first topic counts 1 supporter on side 0, and the rate
        // reads 100% because 1 of 1 votes backs that side.
        AppDriver.waitUntil(() -> "1人支持应该".contentEquals(topic.binding.secondIncludedLayout.posCountTv.getText()));
        assertEquals("支持率100%", topic.binding.secondIncludedLayout.posRateTv.getText().toString());
        assertEquals(1, driver.server.home.topics.get(0).supporters[0]);

        topic.binding.remarkEt.setText("应该免费");
        topic.findViewById(R.id.commit_tv).performClick();
        AppDriver.waitUntil(() -> topic.pageItems != null && topic.pageItems.size() == 1);
        assertEquals("提交成功，稍后可在列表中查看", ShadowToast.getTextOfLatestToast());
        assertEquals("应该免费", topic.pageItems.get(0).getContent());
        // The comment sent after the support side was taken carries standpoint "1-1"; the opposing
        // comment seeded in the third test carries "1-2".
        assertEquals("1-1", topic.pageItems.get(0).getStandpoint());
    }

    @Test
    public void pastTopicsOpenTheirTopicAndTheBuyButtonOpensMonthCards() throws Exception {
        // A second topic is inserted at index 0 of the server's list, so the past-topics list
        // holds 2 entries, and this one is what the test finds in row 1.
        driver.server.home.topics.add(0, new HomeRoutes.Topic("0", "夜间停车要不要收费？", "要", "不要"));
        TopicDetailActivity topic = openTopic();
        topic.findViewById(R.id.previous_topic_tv).performClick();
        TopicListActivity list = driver.next(topic, TopicListActivity.class);
        AppDriver.waitUntil(() -> list.topics.size() == 2);
        RecyclerView rows = list.binding.recyclerView;
        layOut(list);
        assertEquals("夜间停车要不要收费？", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.topic_title_tv)).getText().toString());

        rows.getChildAt(1).performClick();
        TopicDetailActivity older = driver.next(list, TopicDetailActivity.class);
        AppDriver.waitUntil(() -> older.topic != null);
        assertEquals("夜间停车要不要收费？", older.binding.secondIncludedLayout.topicTitleTv.getText().toString());

        // The buy button is still on the list screen after the older topic was opened from it, and
        // it leads to the in-road month card categories.
        list.findViewById(R.id.buy_tv).performClick();
        driver.next(list, InRoadMonthCardCategoryActivity.class);
    }

    @Test
    public void allCommentsAndAnEmptyComment() throws Exception {
        driver.server.community.comments.add(new CommunityRoutes.Comment("1", "topic-work", "1", "路边停车应不应该免费半小时？",
                "100009", "139****0000", "", "不应该，车位太紧张", "1-2"));
        TopicDetailActivity topic = openTopic();
        topic.findViewById(R.id.pos_support_btn).performClick();
        // Taking a side sets queueupViewpointId and loads pageItems; the more-comments row is
        // clicked only once it has become visible.
        AppDriver.waitUntil(() -> topic.queueupViewpointId != null && topic.pageItems != null);
        AppDriver.waitUntil(() -> topic.findViewById(R.id.more_comment_rl).getVisibility() == View.VISIBLE);
        topic.findViewById(R.id.more_comment_rl).performClick();
        TopicCommentListActivity all = driver.next(topic, TopicCommentListActivity.class);
        AppDriver.waitUntil(() -> all.comments.size() == 1);
        assertEquals("不应该，车位太紧张", all.comments.get(0).getContent());

        // Text made only of spaces counts as empty: it is refused with a toast, and the server's
        // comment count stays at 1.
        all.binding.commentEt.setText("  ");
        all.findViewById(R.id.commit_tv).performClick();
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, driver.server.community.comments.size());

        all.binding.commentEt.setText("应该，短停不占道");
        all.findViewById(R.id.commit_tv).performClick();
        AppDriver.waitUntil(() -> all.comments.size() == 2);
        assertEquals("提交成功，稍后可在列表中查看", ShadowToast.getTextOfLatestToast());
        // The new comment lands at index 0, ahead of the seeded one, and the input box is cleared
        // after a successful send.
        assertEquals("应该，短停不占道", all.comments.get(0).getContent());
        assertEquals("", all.binding.commentEt.getText().toString());
    }
}
