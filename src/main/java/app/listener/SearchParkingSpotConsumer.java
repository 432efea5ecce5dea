package app.listener;

import android.util.Log;

import com.zaltelin.ui.SearchActiviy;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class SearchParkingSpotConsumer implements Consumer {

    public final SearchActiviy activity;

    public SearchParkingSpotConsumer(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Response response = (Response) t;
        Log.e("xxx","requestParkingSpotData");
        // searchPoi runs in both branches. The park list is replaced only when response.isSuccessful() is
        // true, so on failure the earlier list stays.
        if (response.isSuccessful()){
            ArrayList parkList = (ArrayList) response.body();
            SearchActiviy.setParkList(activity, parkList);
            SearchActiviy.searchPoi(activity);
        }else {
            SearchActiviy.searchPoi(activity);
        }
    }
}
