/*
 * Gives InvoiceViewModel's observable fields the names that InvoiceDetailActivity uses, so one
 * object serves both the activity's code and the layout's binding. No new observables are made;
 * each field is the same reference as a parent field.
 */
package app.parking.ui.model;

import androidx.databinding.ObservableField;

import app.listener.model.InvoiceViewModel;

/**
 * InvoiceDetailActivity's names for the values of an invoice application, which the layout's
 * binding (InvoiceViewModel) knows under its own: each field here is the binding's field.
 */
public class InvoiceDetailInfo extends InvoiceViewModel {
    /**
     * These initializers run after InvoiceViewModel's constructor, so each takes the object the
     * parent field holds at that point. Setting userName, for example, changes what the binding
     * reads as price.
     */
    public final ObservableField<String> createdTime = date;
    public final ObservableField<String> userName = price;
    public final ObservableField<String> userEmail = name;
    public final ObservableField<String> bankName = amount;
    public final ObservableField<Boolean> bankNameVisible = hidden;
    public final ObservableField<String> bankAccount = remark;
    public final ObservableField<Boolean> bankAccountVisible = loading;
    public final ObservableField<String> userAddress = count;
    public final ObservableField<Boolean> userAddressVisible = open;
    public final ObservableField<String> userTel = title;
    public final ObservableField<Boolean> userTelVisible = expanded;
    public final ObservableField<String> taxpayerNumber = subtitle;
    public final ObservableField<Boolean> taxpayerNumberVisible = selected;
    public final ObservableField<Boolean> successVisible = enabled;
    public final ObservableField<Boolean> failVisible = checked;
    public final ObservableField<String> failMessage = tip;
    public final ObservableField<Boolean> pendingVisible = visible;
    public final ObservableField<String> pendingMessage = phone;
}
