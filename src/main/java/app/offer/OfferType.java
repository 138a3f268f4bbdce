/*
 * Three offer kinds, each tagged with a fixed integer id.
 */
package app.offer;

public enum OfferType {
    DEFAULT(1),
    SEQUENCE(2),
    RECIPE(3),
    ;

    private final int id;

    OfferType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
