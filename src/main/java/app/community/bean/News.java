package app.community.bean;

import b.g.d.a.c_2;

public class News {

    @c_2("news_id")
    public String newsId;

    @c_2("title")
    public String title;

    @c_2("subtitle")
    public String subtitle;

    @c_2("brief")
    public String brief;

    @c_2("cover_url")
    public String coverUrl;

    /**
     * Both URL fields are arrays, where other beans here use List.
     */
    @c_2("picture_urls")
    public String[] pictureUrls;

    @c_2("link_urls")
    public String[] linkUrls;

    @c_2("content")
    public String content;

    /**
     * pub_datetime is a double, like the time fields in the other beans.
     */
    @c_2("pub_datetime")
    public double pubDatetime;

    /**
     * The is_top key is stored in top and read through isTop.
     */
    @c_2("is_top")
    public boolean top;

    @c_2("reading_num")
    public int readingNum;

    @c_2("author")
    public String author;

    @c_2("home_page")
    public boolean homePage;

    @c_2("message_push")
    public boolean messagePush;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public double getPubDatetime() {
        return pubDatetime;
    }

    public int getReadingNum() {
        return readingNum;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTop() {
        return top;
    }
}
