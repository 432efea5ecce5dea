/*
 * Maps bank code strings to a display name and to Android drawables for a bank icon and a card
 * background. Each constant pairs a code with a Chinese display name. The name lookup scans
 * values() and falls back to an empty string, while the enum lookup falls back to the first
 * constant. The two drawable lookups test the code against each constant in declaration order and
 * fall back to a default drawable. The get-prefixed methods only delegate to these lookups.
 */
package app.parking.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zaltelin.R;

/**
 * Declaration order matters: bankByCode returns values()[0], the first constant listed, when no
 * code matches, so reordering the constants changes that fallback.
 */
public enum BankCode {
    CCB("CCB", "中国建设银行"),
    ABC("ABC", "中国农业银行"),
    ICBC("ICBC", "中国工商银行"),
    BOC("BOC", "中国银行"),
    PSBC("PSBC", "中国邮政银行"),
    BCM("BCM", "交通银行"),
    CMBC("CMBC", "中国民生银行"),
    CMSB("CMSB", "招商银行"),
    CIB("CIB", "兴业银行"),
    CEB("CEB", "中国光大银行"),
    GDB("GDB", "广东发展银行"),
    CITICIB("CITICIB", "中信银行"),
    PABC("PABC", "平安银行"),
    HB("HB", "华夏银行"),
    SPDB("SPDB", "浦发银行"),
    CZB("CZB", "浙商银行"),
    EGB("EGB", "恒丰银行"),
    CBHB("CBHB", "渤海银行"),
    SJB("SJB", "盛京银行")
    ;

    /**
     * Public and non-final, so reassigning a constant's code at runtime changes what every lookup
     * below matches, for all callers; the empty-string initializer is always overwritten by the
     * constructor.
     */
    public String code = "";
    public String name = "";

    BankCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Delegates unchanged to bankNameByCode, so both return the same result for any input.
     */
    public static String getBankName(String code) {
        return bankNameByCode(code);
    }

    /**
     * Linear scan over the 19 constants, with the constant's code as the receiver of equals, so a
     * null argument fails every match and yields "" rather than throwing. Matching is exact and
     * case-sensitive: "ABC" returns that constant's name, while "abc" finds nothing and returns
     * "".
     */
    public static String bankNameByCode(String code) {
        String result = "";
        BankCode[] sorts = BankCode.values();
        for (int i = 0; i < sorts.length; i++) {
            if (sorts[i].code.equals(code)) {
                result = sorts[i].name;
                break;
            }
        }
        return result;
    }

    /**
     * An unknown or null code returns the first constant, the same value a real "CCB" match gives,
     * so a caller that must detect an unknown code has to check it separately, for example with
     * bankNameByCode returning "".
     */
    public static BankCode bankByCode(String code){
        BankCode[] sorts = BankCode.values();
        BankCode result = sorts[0];
        for (int i = 0; i < sorts.length; i++) {
            if (sorts[i].code.equals(code)) {
                result = sorts[i];
                break;
            }
        }
        return result;
    }

    /**
     * Precondition: code must be non-null, because each test calls code.equals(...) on it and a
     * null throws NullPointerException. The default background is loaded first and then replaced
     * on a match, so a matched code loads two resources. Example: "ABC" fails the first test,
     * matches the second and returns abc_card_bg, while "XYZ" matches none and returns
     * default_card_bg.
     */
    public static Drawable cardBackgroundFor(Context context, String code) {
        Drawable icon = context.getResources().getDrawable(R.drawable.default_card_bg);
        if (code.equals(BankCode.CCB.code)) {
            icon = context.getResources().getDrawable(R.drawable.ccb_card_bg);
        } else if (code.equals(BankCode.ABC.code)) {
            icon = context.getResources().getDrawable(R.drawable.abc_card_bg);
        } else if (code.equals(BankCode.ICBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.icbc_card_bg);
        } else if (code.equals(BankCode.BOC.code)) {
            icon = context.getResources().getDrawable(R.drawable.boc_card_bg);
        } else if (code.equals(BankCode.PSBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.psbc_card_bg);
        } else if (code.equals(BankCode.BCM.code)) {
            icon = context.getResources().getDrawable(R.drawable.bcm_card_bg);
        } else if (code.equals(BankCode.CMBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.cmbc_card_bg);
        } else if (code.equals(BankCode.CMSB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cmsb_card_bg);
        } else if (code.equals(BankCode.CIB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cib_card_bg);
        } else if (code.equals(BankCode.CEB.code)) {
            icon = context.getResources().getDrawable(R.drawable.ceb_card_bg);
        } else if (code.equals(BankCode.GDB.code)) {
            icon = context.getResources().getDrawable(R.drawable.gdb_card_bg);
        } else if (code.equals(BankCode.CITICIB.code)) {
            icon = context.getResources().getDrawable(R.drawable.citicib_card_bg);
        } else if (code.equals(BankCode.PABC.code)) {
            icon = context.getResources().getDrawable(R.drawable.pabc_card_bg);
        } else if (code.equals(BankCode.HB.code)) {
            icon = context.getResources().getDrawable(R.drawable.hb_card_bg);
        } else if (code.equals(BankCode.SPDB.code)) {
            icon = context.getResources().getDrawable(R.drawable.spdb_card_bg);
        } else if (code.equals(BankCode.CZB.code)) {
            icon = context.getResources().getDrawable(R.drawable.czb_card_bg);
        } else if (code.equals(BankCode.EGB.code)) {
            icon = context.getResources().getDrawable(R.drawable.egb_card_bg);
        } else if (code.equals(BankCode.CBHB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cbhb_card_bg);
        } else if (code.equals(BankCode.SJB.code)) {
            icon = context.getResources().getDrawable(R.drawable.sjb_card_bg);
        }
        return icon;
    }

    /**
     * Delegates to bankIconFor and carries its non-null precondition on code.
     */
    public static Drawable getBankIcon(Context context, String code) {
        return bankIconFor(context, code);
    }

    /**
     * Delegates to cardBackgroundFor and carries its non-null precondition on code.
     */
    public static Drawable getCardBackground(Context context, String code) {
        return cardBackgroundFor(context, code);
    }

    /**
     * Same chain as cardBackgroundFor but with icon drawables and bank_default_icon as the
     * fallback. Every one of the 19 constants has a branch, so any code that bankNameByCode
     * resolves also gets its own icon here.
     */
    public static Drawable bankIconFor(Context context, String code) {
        Drawable icon = context.getResources().getDrawable(R.drawable.bank_default_icon);
        if (code.equals(BankCode.CCB.code)) {
            icon = context.getResources().getDrawable(R.drawable.ccb_icon);
        } else if (code.equals(BankCode.ABC.code)) {
            icon = context.getResources().getDrawable(R.drawable.abc_icon);
        } else if (code.equals(BankCode.ICBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.icbc_icon);
        } else if (code.equals(BankCode.BOC.code)) {
            icon = context.getResources().getDrawable(R.drawable.boc_icon);
        } else if (code.equals(BankCode.PSBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.psbc_icon);
        } else if (code.equals(BankCode.BCM.code)) {
            icon = context.getResources().getDrawable(R.drawable.bcm_icon);
        } else if (code.equals(BankCode.CMBC.code)) {
            icon = context.getResources().getDrawable(R.drawable.cmbc_icon);
        } else if (code.equals(BankCode.CMSB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cmsb_icon);
        } else if (code.equals(BankCode.CIB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cib_icon);
        } else if (code.equals(BankCode.CEB.code)) {
            icon = context.getResources().getDrawable(R.drawable.ceb_icon);
        } else if (code.equals(BankCode.GDB.code)) {
            icon = context.getResources().getDrawable(R.drawable.gdb_icon);
        } else if (code.equals(BankCode.CITICIB.code)) {
            icon = context.getResources().getDrawable(R.drawable.citicib_icon);
        } else if (code.equals(BankCode.PABC.code)) {
            icon = context.getResources().getDrawable(R.drawable.pabc_icon);
        } else if (code.equals(BankCode.HB.code)) {
            icon = context.getResources().getDrawable(R.drawable.hb_icon);
        } else if (code.equals(BankCode.SPDB.code)) {
            icon = context.getResources().getDrawable(R.drawable.spdb_icon);
        } else if (code.equals(BankCode.CZB.code)) {
            icon = context.getResources().getDrawable(R.drawable.czb_icon);
        } else if (code.equals(BankCode.EGB.code)) {
            icon = context.getResources().getDrawable(R.drawable.egb_icon);
        } else if (code.equals(BankCode.CBHB.code)) {
            icon = context.getResources().getDrawable(R.drawable.cbhb_icon);
        } else if (code.equals(BankCode.SJB.code)) {
            icon = context.getResources().getDrawable(R.drawable.sjb_icon);
        }
        return icon;
    }
}
