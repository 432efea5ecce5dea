/*
 * Observable holder for the invoice detail layout. It has ten text values and eight Boolean flags,
 * each a separate final ObservableField that starts null. A binding sees no value until the code
 * filling the screen calls set(), which notifies the bound views. Because the fields are final,
 * bindings keep the same instances for the model's whole lifetime.
 */
package app.listener.model;

import androidx.databinding.ObservableField;

/**
 * Values of the invoice detail layout (InvoiceListBinding over InvoiceDetailBinding).
 */
public class InvoiceViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> tip = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    /**
     * The flags are boxed Booleans and start null, not false, until they are set.
     */
    public final ObservableField<Boolean> checked = new ObservableField<>();
    public final ObservableField<Boolean> open = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>();
    public final ObservableField<Boolean> visible = new ObservableField<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>();
    public final ObservableField<Boolean> loading = new ObservableField<>();
    public final ObservableField<Boolean> hidden = new ObservableField<>();
    public final ObservableField<Boolean> selected = new ObservableField<>();
}
