package com.xiaomi.b.a;

import org.json.JSONObject;

/**
 * Stand-in for the base of the Xiaomi push SDK's stat items (a shrunk name; the SDK is not served
 * by the registries): a() is the item as JSON, which each item extends with its own fields, b() that
 * JSON as text.
 */
public class d_2 {

    public JSONObject a() {
        return new JSONObject();
    }

    public String b() {
        JSONObject json = a();
        return json == null ? null : json.toString();
    }
}
