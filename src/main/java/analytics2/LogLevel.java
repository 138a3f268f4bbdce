/*
 * Log severities, each with an int id: Unknown is 0 and the others are 1, 2, 4 and 8.
 */
package analytics2;

public enum LogLevel {
    Unknown(0),
    Debug(1),
    Info(2),
    Warning(4),
    Error(8);

    private final int id;

    LogLevel(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
