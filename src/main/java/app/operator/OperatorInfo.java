/*
 * Plain data holder for operator and network details; networkType starts as the UNKNOWN carrier
 * label, and only ip has a getter.
 */
package app.operator;

import network.info.CarrierType;

public class OperatorInfo {
    public String operatorType;
    public String imsi;
    public String imei;
    public String ip;
    public String mac;
    public String ssid;
    public String networkType = CarrierType.UNKNOWN.label;

    public String getIp() {
        return ip;
    }
}
