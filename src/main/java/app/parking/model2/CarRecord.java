/*
 * Wraps one list entry whose raw record payload can be a parking record, an arrearage record or a
 * bulk arrearage payment, chosen by recordType. Each typed getter converts the untyped record on
 * its first call. It writes the record back to JSON with Gson, parses that JSON into the target
 * class, and caches the result in its own field. Later calls return the cached object.
 */
package app.parking.model2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CarRecord {

    @SerializedName("car_id")
    public String carId;
    /*****
     *
     * 1-停车记录， 2-欠费记录，3-批量欠费记录
     */

    @SerializedName("record_type")
    public int recordType;

    @SerializedName("certification_type")
    public int certificationType;
    /**
     * Kept untyped so that any of the three payload shapes can be parsed into it; only the typed
     * getters read it.
     */
    @SerializedName("record")
    public Object record;

    @SerializedName("plate_color")
    public int plateColor;

    /**
     * Caches for the typed getters. A cache that is already set is returned without reading
     * record, which is how setArrearageBulk avoids parsing. These fields have no annotation, so
     * Gson maps them by their Java names.
     */
    public ParkingRecord feeRecord;
    public BulkArrearagePayment arrearageBulk;
    public ArrearageRecord detailRecord;
    public boolean converted = false;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarId() {
        return carId;
    }

    public void setRecordType(int type) {
        recordType = type;
    }

    public BulkArrearagePayment getArrearageBulk() {
        // Parses only when the type is 3 and nothing is cached. With another type or a null
        // record, the field is returned as it is, which may be null.
        if (recordType == 3 && arrearageBulk == null) {
            if (record != null) {
                Gson gson = new Gson();
                arrearageBulk = gson.fromJson(gson.toJson(record), BulkArrearagePayment.class);
            }
        }
        return arrearageBulk;
    }

    public ParkingRecord getFeeRecord() {
        // Same lazy conversion as getArrearageBulk, but into ParkingRecord and only for type 1.
        if (recordType == 1 && feeRecord == null) {
            if (record != null) {
                Gson gson = new Gson();
                feeRecord = gson.fromJson(gson.toJson(record), ParkingRecord.class);
            }
        }
        return feeRecord;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public int getRecordType() {
        return recordType;
    }

    public boolean isCertified() {
        return certificationType == 1 || certificationType == 2;
    }

    public boolean isConverted() {
        return converted;
    }

    public void setCertificationType(int type) {
        certificationType = type;
    }

    public void setPlateColor(int color) {
        plateColor = color;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public ArrearageRecord getDetailRecord() {
        // Type 2 records are parsed into ArrearageRecord the same way; for any other type, the
        // cached value or null is returned.
        if (recordType == 2 && detailRecord == null) {
            if (record != null) {
                Gson gson = new Gson();
                detailRecord = gson.fromJson(gson.toJson(record), ArrearageRecord.class);
            }
        }
        return detailRecord;
    }

    public void setArrearageBulk(BulkArrearagePayment bulk) {
        arrearageBulk = bulk;
    }

    public void setConverted(boolean converted) {
        this.converted = converted;
    }
}
