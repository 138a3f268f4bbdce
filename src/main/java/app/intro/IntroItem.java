/*
 * Value pair of an image resource id and a text; two items are equal when both match, and the
 * texts are compared through areEqual, so two null texts count as equal.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

public final class IntroItem {
    public final int imageId;

    public final String text;

    public IntroItem(final int imageId, final String text) {
        this.imageId = imageId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntroItem)) return false;

        IntroItem introItem = (IntroItem) other;

        if (imageId != introItem.imageId) return false;
        if (!Intrinsics.areEqual(text, introItem.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: imageId 2 and text "a" (hash 97) give 2*31 + 97 = 159.
        int result = imageId * 31;
        return result + text.hashCode();
    }

    @Override
    public String toString() {
        return "IntroItem(imageId=" + imageId + ", text=" + text + ')';
    }
}
