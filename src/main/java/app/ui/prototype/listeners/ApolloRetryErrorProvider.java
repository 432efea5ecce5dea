/*
 * A LinkHeaderParser whose parse returns null for every item. The ApolloRetryResponseConsumer
 * argument is not kept.
 */
package app.ui.prototype.listeners;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class ApolloRetryErrorProvider implements LinkHeaderParser {
  public ApolloRetryErrorProvider(ApolloRetryResponseConsumer consumer) {
  }

  @Override public String parse(LinkHeaderHolder.Item responseCode) {
    return null;
  }
}
