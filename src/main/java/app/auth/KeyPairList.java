/*
 * Holds a list of source/destination string pairs and converts it to and from a JSON array of
 * {"sk", "dk"} objects. An empty list turns into an empty string and back again.
 */
package app.auth;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyPairList {
  public List<KeyPair> pairs = new ArrayList<KeyPair>();

  /**
   * Empty input gives an empty list; if parsing fails partway, the pairs read so far are kept and
   * the error is swallowed.
   */
  public static KeyPairList fromJson(String paramString) {
    if (TextUtils.isEmpty(paramString)) {
      return new KeyPairList();
    }
    KeyPairList localKeyPairList = new KeyPairList();
    try {
      JSONArray localJSONArray = new JSONArray(paramString);
      for (int i = 0;i < localJSONArray.length();i++) {
        JSONObject localJSONObject = localJSONArray.getJSONObject(i);
        // Missing "sk" or "dk" becomes an empty string, so such pairs can appear here even though
        // add rejects them.
        localKeyPairList.pairs.add(new KeyPair(localJSONObject.optString("sk", ""), localJSONObject.optString("dk", "")));
      }
    }
    catch (Throwable localThrowable) {}
    return localKeyPairList;
  }

  public final void add(String paramString1, String paramString2)
  {
    // A pair is added only if both strings are non-empty; duplicates are not checked.
    if ((TextUtils.isEmpty(paramString1)) || (TextUtils.isEmpty(paramString2))) {
      return;
    }
    this.pairs.add(new KeyPair(paramString1, paramString2));
  }

  public final String toJson()
  {
    // Returns "" rather than "[]" so that an empty list matches what fromJson treats as empty.
    if ((this.pairs == null) || (this.pairs.size() ==0)) {
      return "";
    }
    JSONArray localJSONArray = new JSONArray();
    for (int i = 0;i < this.pairs.size();i++) {
      KeyPair localKeyPair = this.pairs.get(i);
      try {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("sk", localKeyPair.source);
        localJSONObject.put("dk", localKeyPair.destination);
        localJSONArray.put(localJSONObject);
      } catch (JSONException localJSONException) {
      }
    }
    return localJSONArray.toString();
  }

  public static final class KeyPair {
    public String source;
    public String destination;

    public KeyPair(String paramString1, String paramString2) {
      this.source = paramString1;
      this.destination = paramString2;
    }

  }
}
