/*
 * Immutable value pairing an integer id with a latest version number; equality, hashing and the
 * debug string all use exactly these two fields, so instances built from the same numbers are
 * interchangeable as map keys or set members.
 */
package app.cache.service;

public final class CachedServiceContainer {

    public final int id;
    public final int latestVersionNumber;

    public CachedServiceContainer(int id, int latestVersionNumber) {
        this.id = id;
        this.latestVersionNumber = latestVersionNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedServiceContainer)) return false;
        CachedServiceContainer o = (CachedServiceContainer) other;

        if (this.id != o.id) return false;
        if (this.latestVersionNumber != o.latestVersionNumber) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Weights id by 31 before adding the version, so id=2 with version=5 gives 2*31+5 = 67;
        // very large ids overflow silently, which only changes the hash value.
        int result = id * 31;
        result += Integer.hashCode(latestVersionNumber);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedServiceContainer(id=");
        sb.append(id);
        sb.append(", latestVersionNumber=");
        sb.append(latestVersionNumber);
        sb.append(')');
        return sb.toString();
    }
}
