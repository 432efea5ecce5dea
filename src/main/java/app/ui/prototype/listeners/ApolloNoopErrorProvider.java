/*
 * A LinkHeaderParser whose parse returns null for every item. The ApolloResponseConsumer argument
 * is not kept.
 */
package app.ui.prototype.listeners;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class ApolloNoopErrorProvider implements LinkHeaderParser {
  public ApolloNoopErrorProvider(ApolloResponseConsumer consumer) {
  }

  @Override public String parse(LinkHeaderHolder.Item responseCode) {
    return null;
  }
}
