/*
 * Lists fifteen icon kinds, each bound at declaration to a fixed four-character string that
 * getUnicodeId returns unchanged.
 */
package icons;

public enum IconType {
    INFO("e958"),
    WARNING("e91e"),
    CHECK("e91f"),
    TROPHY("e925"),
    START("e924"),
    DURATION("e923"),
    AWARD("e947"),
    VERIFICATION("e948"),
    MAP("e949"),
    MESSAGE("e94a"),
    NAVIGATION("e944"),
    INFO_ACTIVE("e937"),
    FAVORITE("e93d"),
    FAVORITE_ADD("e93c"),
    TROPHY_FILLED("e94c");

    private final String unicodeId;

    private IconType(String unicodeId) {
        this.unicodeId = unicodeId;
    }

    public final String getUnicodeId() {
        return this.unicodeId;
    }
}
