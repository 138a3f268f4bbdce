package app.data2;

public class OneShotValue<T> {
    public final T value;
    public boolean consumed;

    public OneShotValue(T value) {
        this.value = value;
    }

    /**
     * The first call returns value; every later call returns null.
     */
    public final T consume() {
        T result;

        if (consumed) {
            result = null;
        } else {
            consumed = true;
            result = value;
        }

        return result;
    }

    /** The value, whether or not it was consumed. */
    public final T peekContent() {
        return value;
    }

    /** The name the screens call consume() by. */
    public final T getContentIfNotHandled() {
        return consume();
    }
}
