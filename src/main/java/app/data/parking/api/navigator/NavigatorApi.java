package app.data.parking.api.navigator;

import java.util.List;
import java.util.Map;

import app.parking.model2.MenuItem;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The Home tab's service menu entries for this app version (params version, bundle_id), beside
 * the other home-page resources (app/home_page/activities, app/home_page/news).
 */
public interface NavigatorApi {

    @GET("app/home_page/navigators")
    Call<List<MenuItem>> getNavigators(@QueryMap Map<String, String> params);
}
