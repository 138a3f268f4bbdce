/*
 * Three execution modes with fixed integer ids 1, 2 and 3, read back through getId.
 */
package app.offer;

public enum ExecutionType {
    EXECUTION_TYPE_ONLINE(1),
    EXECUTION_TYPE_ON_SITE(2),
    EXECUTION_TYPE_ON_SITE_AND_ONLINE(3);

    private final int id;

    private ExecutionType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
