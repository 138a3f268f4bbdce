package importstate;

import app.data2.OneShotValue;

/**
 * State of the checkup key import screen: an error that the screen shows once.
 */
public final class CheckupImportState {
    public final OneShotValue<Event> error;

    public CheckupImportState(OneShotValue<Event> error) {
        this.error = error;
    }

    /** Default-arguments form: bit 1 of mask leaves error at its default, null. */
    public CheckupImportState(OneShotValue<Event> error, int mask) {
        this((mask & 1) != 0 ? null : error);
    }

    /** What the import screen is told once. */
    public interface Event {
        /** The key was not accepted. */
        final class Error implements Event {
            public static final Error INSTANCE = new Error();

            private Error() {
            }
        }
    }
}
