package app.auth;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

/**
 * Stand-in for the route-search core of the AMap search SDK (an internal, obfuscated class that
 * Java source can't name): calculateDrivePlanAsyn runs app.auth.DrivePlanTask on a thread, which
 * plans with the served RouteSearch and hands the result to the main thread (MainHandler), where
 * the listener hears it.
 */
public class RouteSearchCore {

    public final Context context;
    public RouteSearch.OnRoutePlanSearchListener listener;
    public final Handler handler = MainHandler.getInstance();

    public RouteSearchCore(Context context) {
        this.context = context;
    }

    public DriveRoutePlanResult calculateDrivePlan(RouteSearch.DrivePlanQuery query) throws AMapException {
        return new RouteSearch(context).calculateDrivePlan(query);
    }

    public void calculateDrivePlanAsyn(RouteSearch.DrivePlanQuery query) {
        new Thread(new DrivePlanTask(this, query)).start();
    }
}
