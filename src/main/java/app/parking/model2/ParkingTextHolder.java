/*
 * Serializable, mutable holder for a single string value, with no Gson annotations.
 */
package app.parking.model2;

import java.io.Serializable;

public class ParkingTextHolder implements Serializable {
    public String value;
}
