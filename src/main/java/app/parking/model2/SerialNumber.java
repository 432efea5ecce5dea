/*
 * Wraps the single string bound to the JSON key serie_no, spelled exactly that way.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class SerialNumber {

    @SerializedName("serie_no")
    public String serieNo;

    public String getSerieNo() {
        return serieNo;
    }
}
