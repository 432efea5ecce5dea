/*
 * Builds a delete request for a user's nearby data. The body is form-encoded with the key and user
 * id, and the reply body is not used.
 */
package app.auth;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class NearbyDataDeleteRequest extends ServiceRequest {
  public Context context;

  public String userId;

  public NearbyDataDeleteRequest(Context context, String userId) {
    super(context, userId);
    this.context = context;
    this.userId = userId;
  }

  @Override
  public final Object parseResponse(String json) throws AMapException {
    // The response text is ignored, and any reply that gets here parses to 0.
    return Integer.valueOf(0);
  }

  @Override
  public final String getBodyParams() {
    StringBuffer stringBuffer = new StringBuffer();
    // The key is read from the context each time the body is built.
    stringBuffer.append("key=").append(KeyUtil.getKey(context));
    stringBuffer.append("&userid=").append(userId);
    return stringBuffer.toString();
  }

  @Override
  public final String getURL() {
    // The path is added to whatever server URL UrlConfig returns at call time.
    return UrlConfig.getServerUrl() + "/nearby/data/delete";
  }
}
