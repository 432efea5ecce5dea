package app.util.view;

import com.zaltelin.R;

import java.util.regex.Pattern;

import app.parking.model.BankCode;

/**
 * Plate colours and plate numbers. The colour codes are those the plate colour dialog sets:
 * 1 blue, 2 yellow; further 3 black, 4 white, 5 green (new energy), 6 yellow-green (large new
 * energy vehicle).
 */
public class CarColorUtils {

    public static final int BLUE = 1;
    public static final int YELLOW = 2;
    public static final int BLACK = 3;
    public static final int WHITE = 4;
    public static final int GREEN = 5;
    public static final int YELLOW_GREEN = 6;

    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";

    /**
     * Province, issuing letter, then five letters or digits (letters I and O unused) and an
     * optional special last character; or a new energy plate with D or F first or last.
     */
    public static final Pattern PLATE = Pattern.compile("^[" + PROVINCES + "][A-Z]("
            + "[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳领使]"
            + "|[DF][A-HJ-NP-Z0-9][0-9]{4}"
            + "|[0-9]{5}[DF])$");

    /**
     * Bank icons in the order of BankCode.values().
     */
    public static final int[] BANK_ICONS = {
            R.drawable.ccb_icon, R.drawable.abc_icon, R.drawable.icbc_icon, R.drawable.boc_icon,
            R.drawable.psbc_icon, R.drawable.bcm_icon, R.drawable.cmbc_icon, R.drawable.cmsb_icon,
            R.drawable.cib_icon, R.drawable.ceb_icon, R.drawable.gdb_icon, R.drawable.citicib_icon,
            R.drawable.pabc_icon, R.drawable.hb_icon, R.drawable.spdb_icon, R.drawable.czb_icon,
            R.drawable.egb_icon, R.drawable.cbhb_icon, R.drawable.sjb_icon
    };

    public static boolean isValidPlate(String plate) {
        return plate != null && PLATE.matcher(plate.trim().toUpperCase()).matches();
    }

    public static boolean isValidPlateNumber(String plate) {
        return isValidPlate(plate);
    }

    /**
     * The colour a plate number shows: learner and trailer plates are yellow, police plates white,
     * embassy plates black, eight characters green (yellow-green with D or F last). Any other
     * plate gives blue, which may as well be yellow, so callers ask the user for 1.
     */
    public static int detectColor(String plate) {
        String p = plate == null ? "" : plate.trim().toUpperCase();
        if (p.length() == 8) {
            return p.endsWith("D") || p.endsWith("F") ? YELLOW_GREEN : GREEN;
        }
        if (p.endsWith("学") || p.endsWith("挂")) {
            return YELLOW;
        }
        if (p.endsWith("警")) {
            return WHITE;
        }
        if (p.startsWith("使") || p.endsWith("使") || p.endsWith("领")) {
            return BLACK;
        }
        return BLUE;
    }

    public static int getPlateType(String plate) {
        return detectColor(plate);
    }

    public static int getPlateColor(String plate) {
        return detectColor(plate);
    }

    /**
     * The plate icon of a colour code; unknown codes get the blue one.
     */
    public static int getPlateColorIcon(int color) {
        switch (color) {
            case YELLOW:
                return R.drawable.plate_yellow_icon;
            case BLACK:
                return R.drawable.plate_black_icon;
            case WHITE:
                return R.drawable.plate_white_icon;
            case GREEN:
                return R.drawable.plate_green_icon;
            case YELLOW_GREEN:
                return R.drawable.plate_yellow_green_icon;
            default:
                return R.drawable.plate_blue_icon;
        }
    }

    public static int getPlateColorIconRes(int color) {
        return getPlateColorIcon(color);
    }

    public static int getPlateIconRes(int color) {
        return getPlateColorIcon(color);
    }

    public static int getCarIconRes(int color) {
        return getPlateColorIcon(color);
    }

    public static int getColorIcon(int color) {
        return getPlateColorIcon(color);
    }

    public static int getColorResId(int color) {
        return getPlateColorIcon(color);
    }

    public static int getIconResource(int color) {
        return getPlateColorIcon(color);
    }

    public static int getCarColorResource(int color) {
        return getPlateColorIcon(color);
    }

    public static int getColorBackground(int color) {
        return getPlateColorIcon(color);
    }

    /**
     * Index of the bank code in BankCode.values(), or -1.
     */
    public static int findIndex(String code) {
        BankCode[] banks = BankCode.values();
        for (int i = 0; i < banks.length; i++) {
            if (banks[i].code.equals(code)) {
                return i;
            }
        }
        return -1;
    }

    public static int getIconRes(int index) {
        return index >= 0 && index < BANK_ICONS.length ? BANK_ICONS[index] : R.drawable.bank_default_icon;
    }
}
