/*
 * Holds two flags read from the "yellow" and "blue" keys; either one is false when its key is
 * missing.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ColorFlags {

    @SerializedName("yellow")
    public boolean yellow;

    @SerializedName("blue")
    public boolean blue;

    public boolean isBlue() {
        return blue;
    }

    public boolean isYellow() {
        return yellow;
    }
}
