package b.l.a.b;

import retrofit2.Retrofit;

/**
 * The sign-in screen's access to the platform API; network.http.IoUtils builds it.
 */
public class IoUtils {

    public static Retrofit getApiClient() {
        return network.http.IoUtils.getApiClient();
    }
}
