/*
 * Immutable entry pairing a required id with a completed flag. DalneRoMyHeartsState keeps a list
 * of these entries, so list equality there relies on this equals.
 */
package rewards2;


import kotlin.jvm.internal.Intrinsics;


public final class DalneRoUIMyHearts {

    public final String id;

    public final boolean isCompleted;

    public DalneRoUIMyHearts(String id, boolean isCompleted) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.isCompleted = isCompleted;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalneRoUIMyHearts)) {
            return false;
        }
        DalneRoUIMyHearts dalneRoUIMyHearts = (DalneRoUIMyHearts) obj;
        if (!Intrinsics.areEqual(this.id, dalneRoUIMyHearts.id) || this.isCompleted != dalneRoUIMyHearts.isCompleted) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The id hash times 31, plus 1 when completed; e.g. id "a" (hash 97) gives 3007, or 3008
        // when completed, so the flag changes the hash.
        return (this.isCompleted ? 1 : 0) + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("DalneRoUIMyHearts(id=");
        sb.append(this.id);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(')');
        return sb.toString();
    }
}
