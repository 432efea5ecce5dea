/*
 * Holds one car's unpaid-parking summary, parsed from JSON through the Gson key names. It also
 * turns that summary into a CarRecord for a list that mixes record kinds. toCarRecord copies the
 * car fields onto a CarRecord of type 3. It packs the amount, count, ids, records, company and
 * plate colour into a BulkArrearagePayment and attaches it to that record. Callers then read the
 * batch data through CarRecord.getArrearageBulk, with no JSON round trip.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/****
 * 欠费记录概述
 *
 */
public class ArrearageRecordSummary {


    @SerializedName("car_id")
    public String carId;

    @SerializedName("certification_type")
    public int certificationType;


    @SerializedName("total_amount")
    public double totalAmount;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("arrearage_record_num")
    public int arrearageRecordNum;
    @SerializedName("company_id")
    public String companyId;
    /***
     *支持批量缴费的欠费记录id
     */
    @SerializedName("arrearage_record_ids")
    public String arrearageRecordIds;
    /******
     * 支持批量缴费的欠费停车记录
     */
    @SerializedName("arrearage_records")
    public List<ParkingRecordSummary> arrearageRecords;
    /**
     * Has no annotation, so Gson reads and writes it under its Java name. It starts false and
     * changes only through setConverted.
     */
    public boolean converted = false;


    public void setConverted(boolean converted) {
        this.converted = converted;
    }

    public String getArrearageRecordIds() {
        return arrearageRecordIds;
    }

    public int getArrearageRecordNum() {
        return arrearageRecordNum;
    }

    public List<ParkingRecordSummary> getArrearageRecords() {
        return arrearageRecords;
    }

    public String getCarId() {
        return carId;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public int getPlateColor() {
        return plateColor;
    }


    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * True only for certification types 1 and 2; 0 or any other value counts as not certified.
     */
    public boolean isCertified() {
        return certificationType == 1 || certificationType == 2;
    }


    public boolean isConverted() {
        return converted;
    }

    public CarRecord toCarRecord() {
        CarRecord carRecord = new CarRecord();
        carRecord.setCarId(carId);
        carRecord.setPlateColor(plateColor);
        carRecord.setCertificationType(certificationType);
        // Type 3 marks a batch arrearage record. Because the bulk is set below,
        // CarRecord.getArrearageBulk returns it directly and never parses record.
        carRecord.setRecordType(3);
        BulkArrearagePayment bulk = new BulkArrearagePayment();
        // The amount is multiplied by 100 before it is stored, so a total of 12.5 becomes a bulk
        // cost of 1250.0.
        bulk.setBulkCost(totalAmount * 100);
        bulk.setBulkNum(arrearageRecordNum);
        bulk.setArrearageRecordIds(arrearageRecordIds);
        bulk.setArrearageRecords(arrearageRecords);
        bulk.setPlateColor(plateColor);
        bulk.setCompanyId(companyId);
        carRecord.setArrearageBulk(bulk);
        return carRecord;
    }
}
