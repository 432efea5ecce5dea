package app.net.dns;

import com.tencent.msdk.dns.MSDKDnsResolver;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsLookup implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Returns every usable address from the resolver's answer, and falls back to Dns.SYSTEM when none
        // are left.
        MSDKDnsResolver defaultResolver = MSDKDnsResolver.getInstance();
        String ipByName = defaultResolver.getAddrByName(hostname);

        // The answer is a ';'-separated list, and empty or "0" entries are skipped.
        String[] ips = ipByName.split(";");
        if (ips.length == 0) return Dns.SYSTEM.lookup(hostname);

        List<InetAddress> inetAddresses = new ArrayList<>(ips.length);
        for (String ip : ips) {
            if (!ip.isEmpty() && !"0".equals(ip)) {
                try {
                    InetAddress inetAddress = InetAddress.getByName(ip);
                    inetAddresses.add(inetAddress);
                } catch (UnknownHostException ignore) {
                    // ignore
                }
            }
        }

        if (inetAddresses.size() == 0) return Dns.SYSTEM.lookup(hostname);
        return inetAddresses;
    }
}
