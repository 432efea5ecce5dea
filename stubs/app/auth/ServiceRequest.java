package app.auth;

import android.content.Context;

import com.amap.api.services.core.AMapException;

/**
 * Stand-in for the AMap search SDK's base of a service request (an internal, obfuscated class): a
 * request made with the context and its input, which says where it goes, what its body holds and
 * how its answer reads.
 */
public abstract class ServiceRequest {

    public final Context requestContext;
    public final Object input;

    public ServiceRequest(Context context, Object input) {
        this.requestContext = context;
        this.input = input;
    }

    public abstract Object parseResponse(String json) throws AMapException;

    public abstract String getBodyParams();

    public abstract String getURL();
}
