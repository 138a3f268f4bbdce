package hashing;

/** One step of a data class's hashCode: adds a field's hash to the running result, then multiplies. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int combineListHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int c(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
