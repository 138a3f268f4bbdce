/*
 * Immutable value for one explanation page: button, header, image and text strings, an image media
 * item and an int position. Every field except position may be null. equals and hashCode both
 * cover all six fields and treat null the same on either side.
 */
package app.report.explanation;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class ExplanationPage {
    public final String button;
    public final String header;
    public final String image;
    public final MediaItem imageMediaItem;
    /**
     * A primitive, so equals compares it with != and hashCode adds it directly instead of calling
     * hashCode on it.
     */
    public final int position;
    public final String text;

    /**
     * Argument order differs from field order: position comes before text, and imageMediaItem is
     * last.
     */
    public ExplanationPage(String button, String header, String image, int position, String text, MediaItem imageMediaItem) {
        this.button = button;
        this.header = header;
        this.image = image;
        this.position = position;
        this.text = text;
        this.imageMediaItem = imageMediaItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExplanationPage)) {
            return false;
        }
        ExplanationPage explanationPage = (ExplanationPage) other;
        if (!Intrinsics.areEqual(this.button, explanationPage.button)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, explanationPage.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, explanationPage.image)) {
            return false;
        }
        if (this.position != explanationPage.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, explanationPage.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItem, explanationPage.imageMediaItem)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order button, header, image, position, text, imageMediaItem,
     * multiplying by 31 between steps and counting null as 0. For example, with every string and
     * the media item null and position 2, positionHash is (0 * 31 + 2) * 31 = 62, textHash is 62 *
     * 31 = 1922, and 1922 is returned.
     */
    @Override
    public int hashCode() {
        String button = this.button;
        int mediaHash = 0;
        int buttonHash = (button == null ? 0 : button.hashCode()) * 31;
        String header = this.header;
        int headerHash = (buttonHash + (header == null ? 0 : header.hashCode())) * 31;
        String image = this.image;
        int positionHash = (((headerHash + (image == null ? 0 : image.hashCode())) * 31) + this.position) * 31;
        String text = this.text;
        int textHash = (positionHash + (text == null ? 0 : text.hashCode())) * 31;
        MediaItem mediaItem = this.imageMediaItem;
        if (mediaItem != null) {
            mediaHash = mediaItem.hashCode();
        }
        return textHash + mediaHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExplanationPage(button=");
        sb.append(this.button);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageMediaItem=");
        sb.append(this.imageMediaItem);
        sb.append(')');
        return sb.toString();
    }
}
