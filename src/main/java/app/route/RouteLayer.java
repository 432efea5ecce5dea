/*
 * Route layer holding a name and a point; setType ignores its argument.
 */
package app.route;

import com.amap.api.navi.model.NaviLatLng;

public class RouteLayer implements Cloneable {
    public String name;
    public NaviLatLng point;
    public void setType(int type) {
    }
}
