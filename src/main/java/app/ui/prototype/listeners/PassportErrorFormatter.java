/*
 * A LinkHeaderParser whose parse returns null for every item. The PassportApolloResponseConsumer
 * argument is not kept.
 */
package app.ui.prototype.listeners;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

public class PassportErrorFormatter implements LinkHeaderParser {
  public PassportErrorFormatter(PassportApolloResponseConsumer passportApolloResponseConsumer) {
  }

  @Override public String parse(LinkHeaderHolder.Item responseCode) {
    return null;
  }
}
