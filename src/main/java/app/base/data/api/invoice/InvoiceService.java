package app.base.data.api.invoice;

import app.parking.model2.InvoiceApply;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's invoice applications, a page at a time. A page after the first is asked for by the
 * next-page address that the previous response's Link header gave.
 */
public class InvoiceService {

    public interface InvoiceApplyApi {
        @GET("user/invoice_applies")
        Observable<Response<ArrayList<InvoiceApply>>> listInvoiceApplies(@QueryMap Map<String, String> params);

        @GET
        Observable<Response<ArrayList<InvoiceApply>>> listInvoiceAppliesByUrl(@Url String url);
    }

    public Observable<Response<ArrayList<InvoiceApply>>> getInvoiceHistory(String pageLimit, String nextUrl) {
        InvoiceApplyApi api = IoUtils.getApiClient().create(InvoiceApplyApi.class);
        if (AppUtils.isValidText(nextUrl)) {
            return api.listInvoiceAppliesByUrl(nextUrl);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page_limit", pageLimit);
        return api.listInvoiceApplies(params);
    }
}
