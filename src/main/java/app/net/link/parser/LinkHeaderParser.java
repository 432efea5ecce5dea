/*
 * Turns one LinkHeaderHolder.Item into a string; parseResponseBody passes it to
 * AppUtils.httpErrorMessage.
 */
package app.net.link.parser;

public interface LinkHeaderParser {
    String parse(LinkHeaderHolder.Item item);
}
