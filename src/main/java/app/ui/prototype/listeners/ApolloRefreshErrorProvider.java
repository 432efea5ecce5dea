/*
 * A LinkHeaderParser whose parse returns null for every item. The ApolloRefreshResponseConsumer
 * argument is not kept.
 */
package app.ui.prototype.listeners;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class ApolloRefreshErrorProvider implements LinkHeaderParser {
  public ApolloRefreshErrorProvider(ApolloRefreshResponseConsumer consumer) {
  }

  @Override public String parse(LinkHeaderHolder.Item responseCode) {
    return null;
  }
}
