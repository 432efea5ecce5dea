/*
 * Builds a plain-text share from the page's params and opens the system chooser on the UI thread,
 * with the title serving as both subject and chooser heading.
 */
package app.main.view.bridge.action;

import android.content.Intent;

import app.main.view.bridge.JsAction;

import org.json.JSONObject;

/**
 * Shares the page's title, text and url through the system share sheet.
 */
public class ShareAction extends JsAction {
    @Override
    public void execute(String params) {
        JSONObject object = parse(params);
        String title = object.optString("title");
        // If parse yields no keys, the raw params text becomes the body, so "hello" is shared as
        // is; otherwise a missing "content" gives an empty body.
        StringBuilder text = new StringBuilder(object.optString("content", object.length() == 0 ? String.valueOf(params) : ""));
        String url = object.optString("url");
        if (url.length() > 0) {
            // A space separates body and url only when the body is non-empty: "hi" and "u" give
            // "hi u", while "" and "u" give "u".
            text.append(text.length() > 0 ? " " : "").append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        final Intent chooser = Intent.createChooser(send, title);
        runOnUiThread(() -> getContext().startActivity(chooser));
    }
}
