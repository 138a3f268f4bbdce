/*
 * Immutable value for one referenced offer group, holding a non-null id and name, a favorite flag
 * and an integer potential; equals, hashCode and toString cover all four fields.
 */
package app.goals;

import text.StringUtils;

public final class UIReferencedOfferGroup {
  public final String id;

  public final String name;

  public final boolean favorite;

  public final int potential;

  public UIReferencedOfferGroup(String id, String name, boolean favorite,
      int potential) {
    // Both strings are rejected when null, which lets hashCode call their hashCode without guards.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.favorite = favorite;
    this.potential = potential;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UIReferencedOfferGroup)) {
      return false;
    }
    UIReferencedOfferGroup _other = (UIReferencedOfferGroup) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, _other.id)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, _other.name)) {
      return false;
    }
    if (this.favorite != _other.favorite) {
      return false;
    }
    if (this.potential != _other.potential) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For id "a" (97), name "b" (98), favorite true and potential 0: (97*31 + 98)*31 = 96255, then
    // (96255 + 1)*31 + 0 = 2983936.
    int nameHash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    int favoriteHash = this.favorite ? 1 : 0;
    return ((nameHash + favoriteHash) * 31) + this.potential;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("UIReferencedOfferGroup(id=");
    sb.append(this.id);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", favorite=");
    sb.append(this.favorite);
    sb.append(", potential=");
    // StringUtils.appendLast receives the builder, potential and the closing parenthesis and
    // returns the finished string.
    return StringUtils.appendLast(sb, this.potential, ')');
  }
}
