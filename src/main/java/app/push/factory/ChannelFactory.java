/*
 * Picks a PushChannel by brand name, ignoring case: "OPPO" gives OppoChannel. Any other value
 * gives XingeChannel, and so does null, because equalsIgnoreCase(null) returns false.
 */
package app.push.factory;

import app.push.channel.OppoChannel;
import app.push.channel.PushChannel;
import app.push.channel.VivoChannel;
import app.push.channel.XingeChannel;

public class ChannelFactory {
    public PushChannel createChannel(String brand) {
        if ("xinge".equalsIgnoreCase(brand)) {
            return new XingeChannel();
        } else if ("oppo".equalsIgnoreCase(brand)) {
            return new OppoChannel();
        } else if ("vivo".equalsIgnoreCase(brand)) {
            return new VivoChannel();
        } else {
            return new XingeChannel();
        }
    }
}
