package network.info;

/**
 * 运营商类型
 */
public enum CarrierType {
    UNKNOWN("UN"),//未知
    MOBILE("CM"),//中国移动
    UNICOM("CU"),//中国联通
    TIANYI("CT");//中国电信
    /**
     * Each constant carries a two-letter code; UNKNOWN uses "UN".
     */
    public String label;


    CarrierType(String label) {
        this.label = label;
    }
}
