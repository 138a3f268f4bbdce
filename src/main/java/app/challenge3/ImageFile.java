/*
 * Immutable value pairing a file with an optional width and height. It is compared, hashed and
 * printed by all three fields.
 */
package app.challenge3;


import java.io.File;

public final class ImageFile {
    public final File file;
    /**
     * Boxed so that width and height can be absent. areEqual compares them by value, so two
     * Integers holding the same number are equal even when they are different objects.
     */
    public final Integer width;
    public final Integer height;

    public ImageFile(File file, Integer width, Integer height) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFile)) {
            return false;
        }
        ImageFile other = (ImageFile) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(width, other.width)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(height, other.height)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // file must be non-null. A missing dimension adds 0, so a file hash f, null width and
        // height 5 give (f * 31 + 0) * 31 + 5.
        int i = file.hashCode() * 31;
        Integer width = this.width;
        int i1 = (i + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return i1 + (height != null ? height.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageFile(file=")
                .append(file).append(", width=").append(width).append(", height=").append(height).append(')').toString();
    }
}
