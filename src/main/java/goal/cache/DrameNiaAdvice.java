/*
 * Holds one advice entry tied to a goal through goalId, as an immutable value whose equality, hash
 * and text form cover all nine fields in constructor order. Only id and goalId are required. The
 * other strings may be null, and position and typeId are compared as plain ints.
 */
package goal.cache;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaAdvice {

    public final String id;

    public final String goalId;

    public final String header;

    public final String image;

    public final int position;

    public final String teaser;

    public final String text;

    public final int typeId;

    public final String pictureCredits;

    /**
     * id and goalId are checked before any field is assigned. header, image, teaser, text and
     * pictureCredits are stored as given, null included.
     */
    public DrameNiaAdvice(String id, String goalId, String header, String image, int position, String teaser, String text, int typeId, String pictureCredits) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        this.id = id;
        this.goalId = goalId;
        this.header = header;
        this.image = image;
        this.position = position;
        this.teaser = teaser;
        this.text = text;
        this.typeId = typeId;
        this.pictureCredits = pictureCredits;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, each field is compared in declaration order and the first
        // mismatch returns false. Intrinsics.areEqual treats two null strings as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaAdvice)) {
            return false;
        }
        DrameNiaAdvice drameNiaAdvice = (DrameNiaAdvice) obj;
        if (!Intrinsics.areEqual(this.id, drameNiaAdvice.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, drameNiaAdvice.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, drameNiaAdvice.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, drameNiaAdvice.image)) {
            return false;
        }
        if (this.position != drameNiaAdvice.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaser, drameNiaAdvice.teaser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, drameNiaAdvice.text)) {
            return false;
        }
        if (this.typeId != drameNiaAdvice.typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureCredits, drameNiaAdvice.pictureCredits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds each field into a running value that is multiplied by 31 between fields.
        // id and goalId need no null test because the constructor rejects null there. For id "a"
        // (97) and goalId "b" (98), this start value is (97*31+98)*31 = 96255.
        int hash = (this.id.hashCode() * 31 + this.goalId.hashCode()) * 31;
        String header = this.header;
        // Each nullable string adds 0 when null, so a null header and a header whose hash is 0
        // give the same hash; only equals tells them apart.
        int headerHash = (hash + (header != null ? header.hashCode() : 0)) * 31;
        String image = this.image;
        int positionHash = (((headerHash + (image != null ? image.hashCode() : 0)) * 31) + this.position) * 31;
        String teaser = this.teaser;
        int teaserHash = (positionHash + (teaser != null ? teaser.hashCode() : 0)) * 31;
        String text = this.text;
        int typeIdHash = (((teaserHash + (text != null ? text.hashCode() : 0)) * 31) + this.typeId) * 31;
        String pictureCredits = this.pictureCredits;
        // pictureCredits is added last without a further multiplication, matching the order in
        // which equals checks the fields.
        return typeIdHash + (pictureCredits != null ? pictureCredits.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaAdvice(id=");
        sb.append(this.id);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", teaser=");
        sb.append(this.teaser);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", pictureCredits=");
        // Fields are written as name=value pairs in declaration order, and
        // ToStringHelper.appendLast finishes the last value and the closing parenthesis.
        return ToStringHelper.appendLast(sb, this.pictureCredits, ')');
    }
}
