/*
 * Two kinds, VALUE and LABEL, whose codes 0 and 1 match their ordinals.
 */
package app.report.type;

public enum ValueKind {
    VALUE(0),
    LABEL(1);
    
    private final int value;

    private ValueKind(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
