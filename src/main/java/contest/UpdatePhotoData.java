/*
 * Wraps a single non-null File for a photo update; equality, hash and string form all come from
 * that file.
 */
package contest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePhotoData {
    public final File image;

    public UpdatePhotoData(File image) {
        // A null image throws here, which lets hashCode call image.hashCode without a guard.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public UpdatePhotoData() {
        // Delegates to the checked constructor, so image is non-null in every instance.
        this(new File(""));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdatePhotoData)) {
            return false;
        }
        UpdatePhotoData updatePhotoData = (UpdatePhotoData) object;
        if (!Intrinsics.areEqual(this.image, updatePhotoData.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.image.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UpdatePhotoData(image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
