package app.main.view.bridge;

import com.zaltelin.ui.web.JSWebView;

/**
 * Runs one page command with the action class that the web view registered for it.
 */
public class JsActionTask implements Runnable {

    public final JSWebView webView;
    public final JsActionType type;
    public final String action;
    public final String params;

    public JsActionTask(JSWebView webView, JsActionType type, String action, String params) {
        this.webView = webView;
        this.type = type;
        this.action = action;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            Class<?> handler = (Class<?>) JSWebView.getHandlerMap(webView).get(type);
            // A failing action is only logged; the page gets no answer.
            JsAction jsAction = (JsAction) handler.getDeclaredConstructor().newInstance();
            jsAction.webView = webView;
            jsAction.action = action;
            jsAction.execute(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
