package app.parking.ui.model;

import app.parking.model2.OrderEntity;

/**
 * One row of an order list that can be checked for an invoice: a date header (itemType 1) or an
 * order (itemType 2), built from an OrderEntity by InvoiceListActivity.
 */
public class InvoiceItem {

    public int itemType;
    /** Header rows: the year shown. */
    public String dateLabel;
    /** Order rows: the year-month the order falls in. */
    public String dateText;

    public String amount;
    public String orderId;
    public String setOrderId;
    public String invoiceId;
    public String orderType;
    public String orderSource;
    public String payTime;
    public String carId;
    public int plateColorCode;
    public String parkingName;
    public int areaType;
    public boolean invoiceable;
    public boolean refunded;
    public boolean noIcon;
    public boolean checked;
    public OrderEntity order;

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }
}
