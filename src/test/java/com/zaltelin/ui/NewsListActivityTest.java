/*
 * Seeds ten news items on the local server, opens the news list from the Home menu grid, pages
 * through it, and opens an article. The first page holds ten items, highest id first; load-more
 * fetches the next page by the first page's Link header. Opening a row starts WebViewActivity on
 * the article URL, and the server counts one reading.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.parking.model2.MenuItem;
import platform.server.HomeRoutes;

/**
 * The Home menu's "热门资讯" opens the news list; a row opens the article in the web page
 * screen and its reading is reported to the news server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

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
    public void readANewsArticle() throws Exception {
        // Ids 2 to 11 give ten items; with the server's own item they fill one page of ten plus
        // one on the next page.
        for (int i = 2; i <= 11; i++) {
            driver.server.home.news.add(new HomeRoutes.News(String.valueOf(i), "资讯" + i, false));
        }
        MainActivity main = driver.launch();
        GridView menus = main.homeLayout.binding.shopGridView;
        int position = 0;
        // The menu is found by its title rather than a fixed position, so the test holds whatever
        // the grid's order.
        while (!"热门资讯".equals(((MenuItem) menus.getAdapter().getItem(position)).getTitle())) {
            position++;
        }
        // performItemClick with a null view still fires the grid's item click listener for that
        // position.
        menus.performItemClick(null, position, position);
        NewsListActivity list = driver.next(main, NewsListActivity.class);
        AppDriver.waitUntil(() -> list.newsList.size() == 10);
        assertEquals("资讯11", list.newsList.get(0).getTitle());

        // the next page, by the Link header of the first
        list.binding.refreshLayout.startLoadMore();
        // The second page holds only the server's own item, which ends up at index 10.
        AppDriver.waitUntil(() -> list.newsList.size() == 11);
        assertEquals("路内停车收费时段调整", list.newsList.get(10).getTitle());

        ListView rows = list.binding.listView;
        // populateItems makes the ListView create its child rows without a layout pass.
        shadowOf(rows).populateItems();
        assertEquals("资讯11", ((TextView) rows.getChildAt(0).findViewById(R.id.information_title_name_tv)).getText().toString());
        rows.getChildAt(0).performClick();
        WebViewActivity article = driver.next(list, WebViewActivity.class);
        assertEquals("资讯详情", WebViewActivity.getTitleView(article).getText().toString());
        assertEquals("https://mx-news.platform.example/#/content/11", shadowOf(WebViewActivity.getWebView(article)).getLastLoadedUrl());
        // Index 10 of the server's list is item 11, the article just opened, since the server's
        // own item comes first and ids 2 to 10 follow it.
        AppDriver.waitUntil(() -> driver.server.home.news.get(10).readings == 1);
    }
}
