/*
 * Signs in through AppDriver, seeds comments on the local server's community routes, and walks
 * from the Me tab to MyCommentsActivity and on to CommentDetailActivity. One test checks which
 * comments are listed and what a row opens; the other checks that a pull-down reloads and then
 * ends its refresh.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.server.CommunityRoutes;

/**
 * The Me tab's "my comments" row, signed in, lists the user's reviews of wash
 * and car-line services (written on those services' web pages, which the test stands in for); a
 * row opens the review.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsActivityTest {

    /**
     * A new driver for each test instance; setUp starts it and tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    @Test
    public void myReviewsAndOneOfThem() throws Exception {
        // The seeded comments must belong to the user the driver signs in, so the author id is
        // looked up by AppDriver.MOBILE.
        String me = driver.server.userByMobile(AppDriver.MOBILE).id;
        driver.server.community.comments.add(new CommunityRoutes.Comment("1", "washcar-work", "shop-1", "市府洗车店",
                me, "138****8000", "", "洗得很干净", ""));
        // A topic comment by the same user; the list must leave it out, so only one row is
        // expected.
        driver.server.community.comments.add(new CommunityRoutes.Comment("2", "topic-work", "1", "话题",
                me, "138****8000", "", "不在评价里", "1-1"));
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.myCommentsLayout.performClick();
        MyCommentsActivity mine = driver.next(main, MyCommentsActivity.class);
        // The comments load asynchronously; a size of 1 also shows that the topic comment was
        // filtered out.
        AppDriver.waitUntil(() -> mine.comments.size() == 1);
        // Lays out the screen so the list has child rows to read and click.
        TopicDetailActivityTest.layOut(mine);
        View row = mine.binding.commentListView.getChildAt(0);
        assertEquals("洗得很干净", ((android.widget.TextView) row.findViewById(R.id.left_content_tv)).getText().toString());

        row.performClick();
        CommentDetailActivity review = driver.next(mine, CommentDetailActivity.class);
        // The detail screen fetches the comment itself, so the test waits for it before reading
        // the view.
        AppDriver.waitUntil(() -> review.comment != null);
        assertEquals("洗得很干净", review.binding.commentContent.getText().toString());
        // onScreen checks that the time view is shown within the screen.
        assertTrue(AppDriver.onScreen(review.findViewById(R.id.time_tv)));
    }

    @Test
    public void aPullDownReloadsMyReviewsAndEndsItsRefresh() throws Exception {
        String me = driver.server.userByMobile(AppDriver.MOBILE).id;
        driver.server.community.comments.add(new CommunityRoutes.Comment("1", "washcar-work", "shop-1", "市府洗车店",
                me, "138****8000", "", "洗得很干净", ""));
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.myCommentsLayout.performClick();
        MyCommentsActivity mine = driver.next(main, MyCommentsActivity.class);
        AppDriver.waitUntil(() -> mine.comments.size() == 1);
        // startRefresh acts as a pull-down; the wait passes only once the layout has ended its
        // refresh.
        mine.binding.refreshLayout.startRefresh();
        AppDriver.waitUntil(() -> !mine.binding.refreshLayout.refreshing);
        // Still one comment after the reload, so the reload replaces the list and does not append
        // to it.
        assertEquals(1, mine.comments.size());
    }
}
