/*
 * Holds an area's integer type code, name and region code as Gson maps them from JSON, and reads
 * them back through plain getters.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class AreaInfo {

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("name")
    public String name;

    @SerializedName("region_code")
    public String regionCode;

    public int getAreaType() {
        return areaType;
    }

    public String getName() {
        return name;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
