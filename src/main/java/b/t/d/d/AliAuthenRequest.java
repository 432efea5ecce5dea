package b.t.d.d;

import b.k.f.UrlConstants;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks that the slider check page can be reached before the login screen loads it again.
 */
public class AliAuthenRequest {

    /**
     * The address comes from UrlConstants already pointed at the zaltelin.server setting, so this
     * client sends it as it is.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Emits true when the page answers; fails with an IOException otherwise.
     */
    public Observable<Boolean> request() {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(UrlConstants.INSTANCE.getAliAuthenUrl()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return true;
            }
        });
    }
}
