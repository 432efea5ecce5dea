/*
 * Numbers bank card types 1 to 4, each with a Chinese label, and looks up a label by its number.
 */
package app.parking.model;

public enum CardType {
    CASH_CARD(1, "储蓄卡"),
    CREDIT_CARD(2, "信用卡"),
    SEMI_CREDIT_CARD(3, "准贷记卡"),
    PREPAID_CARD(4, "预付费卡");
    public int code;
    public String label;

    CardType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static String getName(int id) {
        return nameById(id);
    }

    /**
     * Scans every constant without stopping early. An unmatched id, such as 0 or 5, keeps the
     * default and returns the first constant's label, 储蓄卡.
     */
    public static String nameById(int id) {
        String name = CASH_CARD.label;
        CardType[] cards = CardType.values();
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].code == id) {
                name = cards[i].label;
            }
        }
        return name;
    }
}
