/*
 * Observable holder for the park info binding: six text values and one Boolean flag. Each is a
 * final ObservableField that starts null and notifies its bound views when set.
 */
package app.listener.presenter;

import androidx.databinding.ObservableField;

/**
 * Values of the invoice view (InvoiceDetailBindingImpl over ParkInfoBinding).
 */
public class ParkInfoPresenter {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> num = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    /**
     * Boxed, so it stays null rather than false until it is set.
     */
    public final ObservableField<Boolean> visible = new ObservableField<>();
}
