package com.tencent.msdk.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the vendor's HTTP-DNS resolver (not served by the registries): it resolves through
 * the system DNS and answers the addresses as the SDK does, ';'-separated, "0" when there is none.
 */
public class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public String getAddrByName(String domain) {
        StringBuilder ips = new StringBuilder();
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (ips.length() > 0) {
                    ips.append(';');
                }
                ips.append(address.getHostAddress());
            }
        } catch (UnknownHostException e) {
            return "0";
        }
        return ips.length() == 0 ? "0" : ips.toString();
    }
}
