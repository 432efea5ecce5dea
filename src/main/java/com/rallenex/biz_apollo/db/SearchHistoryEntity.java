package com.rallenex.biz_apollo.db;

/**
 * One search the user made on the search screen: the text shown, and when the pick was one of
 * the platform's lots (open) its ids, which reopen the lot's page.
 */
public class SearchHistoryEntity {

    public Long id;
    public String text;
    public boolean open;
    public String parkingId;
    public String parkId;

    public SearchHistoryEntity() {
    }

    public SearchHistoryEntity(Long id, String text, boolean open, String parkingId, String parkId) {
        this.id = id;
        this.text = text;
        this.open = open;
        this.parkingId = parkingId;
        this.parkId = parkId;
    }


}
