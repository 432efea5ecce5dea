/*
 * Models a pushed message: an id, a numeric code, a sender, a creation time and a body. The body's
 * fields cover many message kinds at once, such as parking, arrearage, payment, invoice and
 * service-time notices. All values come from JSON through the Gson names, and most body values are
 * kept as strings for display. The body's formatServiceTimes joins its service-time list into one
 * line and uses AppUtils.isValidText to drop empty parts.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.AppUtils;

public class Message2 {
    @SerializedName("message_id")
    public String messageId;
    /**
     * Which body fields are filled depends on the kind of message; nothing in this class checks
     * the code against the body.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("sender_type")
    public String senderType;
    @SerializedName("sender")
    public MessageSender sender;
    @SerializedName("created_time")
    public double createdTime;
    @SerializedName("body")
    public MessageBody body;

    public MessageBody getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public double getCreatedTime() {
        return createdTime;
    }

    /**
     * One body class serves every kind of message. Fields that a given message lacks stay null, or
     * 0 for the int fields.
     */
    public class MessageBody {
        @SerializedName("business")
        public String business;
        @SerializedName("parking_time")
        public String parkingTime;
        @SerializedName("leave_time")
        public String leaveTime;
        @SerializedName("arrearage_num")
        public String arrearageNum;
        @SerializedName("arrearage_amount")
        public String arrearageAmount;
        @SerializedName("spot_num")
        public String spotNum;
        @SerializedName("alert")
        public String alert;
        @SerializedName("user_email")
        public String userEmail;
        @SerializedName("pay_type")
        public String payType;
        @SerializedName("pay_amount")
        public String payAmount;
        @SerializedName("amount")
        public String amount;
        @SerializedName("present_amount")
        public String presentAmount;
        @SerializedName("remark")
        public String remark;
        /**
         * Order count and area type are ints, so they read 0 when absent, while the string fields
         * read null.
         */
        @SerializedName("order_num")
        public int orderNum;
        @SerializedName("entrance_time")
        public String entranceTime;
        @SerializedName("parking_duration")
        public String parkingDuration;
        @SerializedName("car_id")
        public String carId;
        @SerializedName("parking_address")
        public String parkingAddress;
        @SerializedName("exit_time")
        public String exitTime;
        @SerializedName("company_name")
        public String companyName;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;
        /**
         * Null when the key is absent; formatServiceTimes then returns an empty string.
         */
        @SerializedName("service_time")
        public List<ServiceTime> serviceTime;
        @SerializedName("area_type")
        public int areaType;
        @SerializedName("invoice_amount")
        public String invoiceAmount;
        @SerializedName("invoice_title")
        public String invoiceTitle;
        @SerializedName("invoice_number")
        public String invoiceNumber;

        public String getUserEmail() {
            return userEmail;
        }

        public String getAlert() {
            return alert;
        }

        public String getAmount() {
            return amount;
        }

        public int getAreaType() {
            return areaType;
        }

        public String getArrearageAmount() {
            return arrearageAmount;
        }

        public String getArrearageNum() {
            return arrearageNum;
        }

        public String getCarId() {
            return carId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEntranceTime() {
            return entranceTime;
        }

        public String getExitTime() {
            return exitTime;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getParkingAddress() {
            return parkingAddress;
        }

        public String getParkingDuration() {
            return parkingDuration;
        }

        public String getParkingTime() {
            return parkingTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getPresentAmount() {
            return presentAmount;
        }

        public String getProductName() {
            return productName;
        }

        public String getRemark() {
            return remark;
        }

        // Joins every service time as "date start-end", skipping empty parts
        public String formatServiceTimes() {
            String ret = "";
            // A null or empty list skips the loop, and the method returns the empty string it
            // started with.
            if (serviceTime != null && serviceTime.size() > 0) {
                for (int i = 0; i < serviceTime.size(); i++) {
                    ServiceTime st = serviceTime.get(i);
                    String d = st.getDate();
                    String t1 = st.getStartTime();
                    String t2 = st.getEndTime();
                    // Each part is added only if AppUtils.isValidText accepts it. For example, day
                    // Mon, start 08:00 and end 18:00 give Mon 08:00-18:00. With no end time the
                    // text stops at Mon 08:00, and with no day it starts with a space before the
                    // start time.
                    if (AppUtils.isValidText(d)) {
                        ret = ret + st.getDate();
                    }
                    if (AppUtils.isValidText(t1)) {
                        ret = ret + " " + st.getStartTime();
                    }
                    if (AppUtils.isValidText(t2)) {
                        ret = ret + "-" + st.getEndTime();
                    }
                    if (i < serviceTime.size()-1) {
                        ret = ret + "";
                    }
                }
            }
            return ret;
        }

        public String getSpotNum() {
            return spotNum;
        }

        public String getStartTime() {
            return startTime;
        }
    }

    /**
     * Holds only the htcode value from the sender object.
     */
    public class MessageSender {
        @SerializedName("htcode")
        public String htCode;
    }

    /**
     * One service window. All three parts are strings and any of them may be missing, which
     * formatServiceTimes allows for.
     */
    public class ServiceTime {

        @SerializedName("date")
        public String date;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;

        public String getDate() {
            return date;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
