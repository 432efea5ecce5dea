/*
 * Plain mutable holder pairing a display label and an icon with a PayChannel.
 */
package app.parking.model;

import android.graphics.drawable.Drawable;

public class PayOption {
    public String label;
    public Drawable icon;
    public PayChannel channel;
}
