/*
 * A key made of a car id and a plate color code. It can match another RecordKey, a ParkingRecord
 * or a CarInfo, so a key can be compared directly with those records.
 */
package app.parking.model2;

import java.io.Serializable;

public class RecordKey implements Serializable {

    // ParkingRecord.carId 或者 CarInfo.carId
    public String keyValue;

    // ParkingRecord.plateColor 或者 CarInfo.plateColor
    public int keyIndex;

    public RecordKey(String value, int index) {
        keyValue = value;
        keyIndex = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecordKey) {
            RecordKey key2 = (RecordKey) obj;
            // A null keyValue never matches anything except this same instance, because every
            // branch requires a non-null keyValue.
            if (keyValue != null && keyValue.equals(key2.keyValue)
                    && keyIndex == key2.keyIndex) {
                return true;
            }
        }
        // Compares with the record's getCarId and getPlateColor. For example, key ("A1", 2) equals
        // a record whose car id is "A1" and plate color is 2.
        if (obj instanceof ParkingRecord) {
            ParkingRecord other = (ParkingRecord) obj;
            if (keyValue != null && keyValue.equals(other.getCarId())
                    && keyIndex == other.getPlateColor()) {
                return true;
            }
        }
        if (obj instanceof CarInfo) {
            CarInfo other = (CarInfo) obj;
            if (keyValue != null && keyValue.equals(other.getCarId())
                    && keyIndex == other.getPlateColor()) {
                return true;
            }
        }
        return false;
    }
}
