package network.info;

/**
 * 网络状态
 */
public enum NetworkType {
    UNKNOWN("UNKNOWN"),//未知
    FLOW("FLOW"),//流量
    WIFI("WIFI"),//wifi
    FLOW_AND_WIFI("FLOW_AND_WIFI");//全部
    /**
     * Each label is the same text as its constant's name, so label equals name().
     */
    public String label;

    NetworkType(String label) {
        this.label = label;
    }
}
