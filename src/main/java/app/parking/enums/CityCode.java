/*
 * Maps four cities to a six-digit code string and a Chinese display name, both kept in public,
 * mutable fields.
 */
package app.parking.enums;

public enum CityCode {

    SHENYANG("210100", "沈阳"),
    BENXI("210500", "本溪"),
    DANDONG("210600", "丹东"),
    ANSHAN("210300", "鞍山");

    public String code;
    public String name;

    CityCode(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
