package app.listener;

import android.util.Log;

import com.zaltelin.ui.SearchActiviy;

import java.util.ArrayList;

import c.a.d.b_2;
import i.I;

public class SearchParkingSpotConsumer implements b_2 {

    public final SearchActiviy activity;

    public SearchParkingSpotConsumer(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        I response = (I) t;
        Log.e("xxx","requestParkingSpotData");
        // searchPoi runs in both branches. The park list is replaced only when response.a() is
        // true, so on failure the earlier list stays.
        if (response.a()){
            ArrayList parkList = (ArrayList) response.b;
            SearchActiviy.setParkList(activity, parkList);
            SearchActiviy.searchPoi(activity);
        }else {
            SearchActiviy.searchPoi(activity);
        }
    }
}
