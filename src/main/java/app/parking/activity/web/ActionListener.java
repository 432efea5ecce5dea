package app.parking.activity.web;

import app.main.view.bridge.JsActionListener;

/**
 * The web screen's side of the JS bridge; the same contract as JsActionListener, which JSWebView
 * takes.
 */
public interface ActionListener extends JsActionListener {
}
