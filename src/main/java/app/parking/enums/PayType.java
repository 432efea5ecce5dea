/*
 * Gives each payment method a numeric code; the codes skip 4 to 7, so a lookup by code must allow
 * for finding no match.
 */
package app.parking.enums;

public enum PayType {
    other(0, "其他"),
    cash(1, "现金"),
    wx(2, "微信"),
    etc(3, "ETC"),
    parking_card(8, "停车卡"),
    non_inductive(9, "无感支付"),
    alipay(10, "支付宝"),
    bank_card(11, "银行卡"),
    city_card(12, "城市一卡通");

    public int code;

     PayType(int code, String name){
        this.code = code;
    }
}
