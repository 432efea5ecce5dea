package app.model.api;

import b.g.d.a.c_2;

/**
 * Links a bankCardId to a serieNo; either may be null until assigned.
 */
public class BankCardSerial {

    @c_2("bank_card_id")
    public String bankCardId;
    // 流水号
    @c_2("serie_no")
    public String serieNo;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getSerieNo() {
        return serieNo;
    }
}
