/*
 * Lists report pages, each with an int code read through getValue.
 */
package app.report.type;

public enum ReportPage {
    /**
     * Codes run from 1 to 12 in declaration order, so each code equals ordinal() + 1.
     */
    DECKBLATT(1),
    UEBERSICHT(2),
    ERGEBNISSE(3),
    VORSCHLAEGE(4),
    LABORWERTE(5),
    ANMERKUNGEN(6),
    LEBENSTILFAKTOREN(7),
    RISIKOFAKTOREN(8),
    GESUNDHEIT_DER_ORGANE(9),
    UEBERSICHT_LEBENSTILFAKTOREN(10),
    LEBENSTILVERGLEICH(11),
    SCORE_EXPLANATION(12);
    
    private final int value;

    private ReportPage(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
