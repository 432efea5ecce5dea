/*
 * Retrofit declaration fetching one invoice's details by id, emitting the whole HTTP response so
 * callers can check its status.
 */
package app.base.invoice.net.api;

import app.parking.model2.InvoiceInfo;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * One issued invoice of the user.
 */
public interface InvoiceApi {
    @GET("user/invoices/{invoice_id}")
    Observable<Response<InvoiceInfo>> getInvoiceDetail(@Path("invoice_id") String invoiceId);
}
