/*
 * Builds Retrofit calls for the invoice features from the shared API client. Each call creates a
 * fresh InvoiceApplyApi proxy. getInvoiceHistory chooses between the first page, limited by
 * page_limit, and a later page fetched by its full address. getInvoiceDetail widens the invoice
 * list to a raw List response for its caller.
 */
package app.base.data.api.invoice;

import app.parking.model2.InvoiceApply;
import app.parking.model2.InvoiceHistory;
import app.parking.model2.InvoiceInfo;
import app.parking.model2.InvoiceInfo2;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's invoice applications, a page at a time (a page after the first is asked for by the
 * next-page address that the previous response's Link header gave), an application's invoices, a
 * new application, and the invoice titles the user used.
 */
public class InvoiceService {

    public interface InvoiceApplyApi {
        @GET("user/invoice_applies")
        Observable<Response<ArrayList<InvoiceApply>>> listInvoiceApplies(@QueryMap Map<String, String> params);

        @GET
        Observable<Response<ArrayList<InvoiceApply>>> listInvoiceAppliesByUrl(@Url String url);

        @GET("user/invoice_applies/{invoice_apply_id}/invoices")
        Observable<Response<ArrayList<InvoiceInfo>>> listInvoices(@Path("invoice_apply_id") String invoiceApplyId);

        @POST("user/invoice_applies")
        Observable<Response<ResponseBody>> createInvoiceApply(@Body InvoiceInfo2 apply);

        @GET("user/invoice_histories")
        Observable<Response<ArrayList<InvoiceHistory>>> listInvoiceTitles();

        @POST("user/invoice_histories")
        Observable<Response<ResponseBody>> saveInvoiceTitle(@Body InvoiceHistory title);
    }

    public InvoiceApplyApi api() {
        return IoUtils.getApiClient().create(InvoiceApplyApi.class);
    }

    /** The application's invoices (InvoiceInfo), for InvoiceDetailLoadConsumer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<Response<List>> getInvoiceDetail(String invoiceApplyId) {
        // The raw cast changes only the static type; the list elements are still InvoiceInfo, as
        // listInvoices declares.
        return (Observable) api().listInvoices(invoiceApplyId);
    }

    public Observable<Response<ArrayList<InvoiceApply>>> getInvoiceHistory(String pageLimit, String nextUrl) {
        InvoiceApplyApi api = IoUtils.getApiClient().create(InvoiceApplyApi.class);
        // When isValidText accepts nextUrl, that address wins and pageLimit is ignored. Otherwise
        // the first page is asked for with page_limit; for example, a null nextUrl and "20" send
        // page_limit=20.
        if (AppUtils.isValidText(nextUrl)) {
            return api.listInvoiceAppliesByUrl(nextUrl);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page_limit", pageLimit);
        return api.listInvoiceApplies(params);
    }
}
