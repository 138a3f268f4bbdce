/*
 * Numbers the kinds of content block, each carrying an int code read through getValue.
 */
package app.report.type;

public enum ContentBlockType {
    TEXT(1),
    BULLET(2),
    MARKER(3),
    BILD(4),
    BILD_BULLET(5),
    CHART(6),
    AUFZAEHLUNG(7),
    HERVORGEHOBEN(8),
    HERVORGEHOBEN_10_ZEILEN_FIX(9),
    HERVORGEHOBEN_3_ZEILEN_FIX(10),
    TABELLENZEILE(11),
    TABELLENUEBERSCHRIFT(12),
    TEXT_KLEIN(13),
    TEXT_FARBIG(14),
    TEXT_FETT(15),
    /**
     * Code 16 is not assigned, so from here on a code is not ordinal() + 1: TABLE_WITH_ICON is
     * ordinal 15 but has code 17.
     */
    TABLE_WITH_ICON(17),
    TABLE_SUM(18);
    
    private final int value;

    private ContentBlockType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
