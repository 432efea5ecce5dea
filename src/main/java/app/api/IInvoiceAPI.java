/*
 * Declares one Retrofit POST: the invoice id fills the path segment, the map is sent as the
 * request body, and the raw response comes back through an Observable.
 */
package app.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Sends an issued invoice again by e-mail ({"email"}).
 */
public interface IInvoiceAPI {
    @POST("user/invoices/{invoice_id}/email")
    Observable<Response<ResponseBody>> sendInvoiceEmail(@Path("invoice_id") String invoiceId, @Body Map<String, String> body);
}
