package app.main.ui.viewmodel;

import androidx.databinding.ObservableField;

import app.listener.presenter.ParkInfoPresenter;

/**
 * ViewInvoiceDetailActivity's names for the values of the invoice view, which the layout's binding
 * (ParkInfoPresenter) knows under its own: each field here is the binding's field.
 */
public class InvoiceViewModel extends ParkInfoPresenter {
    public final ObservableField<String> invoiceType = title;
    public final ObservableField<String> invoiceContent = num;
    public final ObservableField<String> buyerName = name;
    public final ObservableField<String> taxNumber = super.amount;
    public final ObservableField<Boolean> taxNumberVisible = visible;
    public final ObservableField<String> amount = code;
    public final ObservableField<String> invoiceTime = createTime;
}
