/*
 * Carries what is needed to pay several unpaid records of one car in a single batch: their count,
 * cost, ids, records, company and plate colour, mapped to JSON through the Gson names. It is
 * either filled by ArrearageRecordSummary.toCarRecord or parsed from a CarRecord's raw record.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkArrearagePayment {
    @SerializedName("bulk_num")
    public int bulkNum;
    @SerializedName("bulk_cost")
    public double bulkCost;
    @SerializedName("arrearage_records")
    public List<ParkingRecordSummary> arrearageRecords;
    @SerializedName("arrearage_record_ids")
    public String arrearageRecordIds;
    @SerializedName("company_id")
    public String companyId;
    @SerializedName("plate_color")
    public int plateColor;

    /**
     * Stores the value as given; ArrearageRecordSummary.toCarRecord passes an amount already
     * multiplied by 100.
     */
    public void setBulkCost(double cost) {
        bulkCost = cost;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public double getBulkCost() {
        return bulkCost;
    }

    public int getBulkNum() {
        return bulkNum;
    }

    public void setBulkNum(int num) {
        bulkNum = num;
    }

    public void setCompanyId(String cid) {
        companyId = cid;
    }

    public String getArrearageRecordIds() {
        return arrearageRecordIds;
    }

    public List<ParkingRecordSummary> getArrearageRecords() {
        return arrearageRecords;
    }

    public void setArrearageRecordIds(String ids) {
        arrearageRecordIds = ids;
    }

    public void setArrearageRecords(List<ParkingRecordSummary> records) {
        arrearageRecords = records;
    }
}
