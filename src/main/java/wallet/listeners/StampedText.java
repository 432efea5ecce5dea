/*
 * Plain holder that pairs a text value with a long timestamp.
 */
package wallet.listeners;

public class StampedText {
   public String text;
   public long timestamp;
}
