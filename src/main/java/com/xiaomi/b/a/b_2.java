/*
 * Extends the parent's JSON from a() with eventId, eventType, eventTime and eventContent taken
 * from the four fields.
 */
package com.xiaomi.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends d_2 {
  public String a;
  public int b;
  public long c;
  public String d;
  
  @Override
public String b() {
    return super.b();
}
  
  @Override
public JSONObject a() {
    try {
      JSONObject json = super.a();
      // A null parent object, or a failed put reported through c_2.a, makes a() return null.
      if (json == null) return null;
      json.put("eventId", this.a);
      json.put("eventType", this.b);
      json.put("eventTime", this.c);
      json.put("eventContent", this.d);
      return json;
    } catch (JSONException e) {
      com.xiaomi.a.a.a.c_2.a(4, e);
    } 
    return null;
  }
}
