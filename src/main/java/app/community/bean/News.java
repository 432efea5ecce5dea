/*
 * Gson model of a news item: its texts, a cover URL, arrays of picture and link URLs, a numeric
 * publish time, a reading count and three boolean flags, each bound to its JSON key. Getters cover
 * only the id, title, cover, publish time, reading count and top flag.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class News {

    @SerializedName("news_id")
    public String newsId;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("brief")
    public String brief;

    @SerializedName("cover_url")
    public String coverUrl;

    /**
     * JSON arrays of strings; these stay null when the key is missing.
     */
    @SerializedName("picture_urls")
    public String[] pictureUrls;

    @SerializedName("link_urls")
    public String[] linkUrls;

    @SerializedName("content")
    public String content;

    /**
     * Kept as a double, so a fractional number from JSON parses without loss.
     */
    @SerializedName("pub_datetime")
    public double pubDatetime;

    @SerializedName("is_top")
    public boolean top;

    @SerializedName("reading_num")
    public int readingNum;

    @SerializedName("author")
    public String author;

    @SerializedName("home_page")
    public boolean homePage;

    @SerializedName("message_push")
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
