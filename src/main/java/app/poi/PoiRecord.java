package app.poi;

/**
 * Plain public-field holder for one POI's open state, address, name and id.
 */
public class PoiRecord {
    public boolean isOpen;
    public String address;//地址
    public String name;//名称
    public String poiId;//id
}
