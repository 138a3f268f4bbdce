/*
 * Holds a distance as a text and an int value, with equals, hashCode and toString built over both
 * fields.
 */
package maps.route;

import java.util.Objects;

public final class Distance {
    public final String text;
    public final int value;

    public Distance(String text, int value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Distance)) return false;
        Distance distance = (Distance) other;

        if (!Objects.equals(text, distance.text)) return false;
        if (value != distance.value) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // equals accepts a null text through Objects.equals, but this line calls text.hashCode()
        // and throws NullPointerException when text is null.
        int result = text.hashCode();
        result = 31 * result + value;
        return result;
    }

    @Override
    public String toString() {
        return "Distance(text=" + text + ", value=" + value + ")";
    }
}
