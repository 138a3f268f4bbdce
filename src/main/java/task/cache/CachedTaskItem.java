/*
 * Immutable record of one cached task, with equality, hashing and a string form over all ten
 * fields. The constructor takes the fields in a different order from their declarations, and
 * equals, hashCode and toString follow the constructor order.
 */
package task.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTaskItem {
  public final int id;

  public final String buttonTextCompleted;

  public final String buttonTextStart;

  public final String category;

  public final String image;

  public final int reportedCount;

  public final int requiredSteps;

  public final String text;

  public final int weekNumberEnd;

  public final int weekNumberStart;

  /**
   * The end week comes before the start week in this parameter list. No argument is null-checked,
   * yet hashCode calls text.hashCode without a guard, so text must be non-null for hashing; the
   * other strings may be null.
   */
  public CachedTaskItem(
      int id,
      String image,
      String text,
      String category,
      int reportedCount,
      String buttonTextCompleted,
      String buttonTextStart,
      int requiredSteps,
      int weekNumberEnd,
      int weekNumberStart
  ) {
    super();
    this.id = id;
    this.image = image;
    this.text = text;
    this.category = category;
    this.reportedCount = reportedCount;
    this.buttonTextCompleted = buttonTextCompleted;
    this.buttonTextStart = buttonTextStart;
    this.requiredSteps = requiredSteps;
    this.weekNumberEnd = weekNumberEnd;
    this.weekNumberStart = weekNumberStart;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CachedTaskItem)) {
      return false;
    }
    CachedTaskItem other = (CachedTaskItem) obj;
    // Ints are compared with != and strings with areEqual, which counts two nulls as equal. The
    // first field that differs returns false.
    if (this.id != other.id) {
      return false;
    } else if (!Intrinsics.areEqual(this.image, other.image)) {
      return false;
    } else if (!Intrinsics.areEqual(this.text, other.text)) {
      return false;
    } else if (!Intrinsics.areEqual(this.category, other.category)) {
      return false;
    } else if (this.reportedCount != other.reportedCount) {
      return false;
    } else if (!Intrinsics.areEqual(this.buttonTextCompleted, other.buttonTextCompleted)) {
      return false;
    } else if (!Intrinsics.areEqual(this.buttonTextStart, other.buttonTextStart)) {
      return false;
    } else if (this.requiredSteps != other.requiredSteps) {
      return false;
    } else if (this.weekNumberEnd != other.weekNumberEnd) {
      return false;
    } else if (this.weekNumberStart != other.weekNumberStart) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Integer.hashCode(x) is x itself, so the result is a base-31 fold in constructor order, and
    // each null string adds 0. Example: id 1 with a null image gives 1*31+0 = 31 before text is
    // folded in.
    int hashCode = java.lang.Integer.hashCode(this.id);
    hashCode = hashCode * 31 + (this.image == null ? 0 : this.image.hashCode());
    hashCode = hashCode * 31 + this.text.hashCode();
    hashCode = hashCode * 31 + (this.category == null ? 0 : this.category.hashCode());
    hashCode = hashCode * 31 + java.lang.Integer.hashCode(this.reportedCount);
    hashCode = hashCode * 31 + (this.buttonTextCompleted == null ? 0 : this.buttonTextCompleted.hashCode());
    hashCode = hashCode * 31 + (this.buttonTextStart == null ? 0 : this.buttonTextStart.hashCode());
    hashCode = hashCode * 31 + java.lang.Integer.hashCode(this.requiredSteps);
    hashCode = hashCode * 31 + java.lang.Integer.hashCode(this.weekNumberEnd);
    hashCode = hashCode * 31 + java.lang.Integer.hashCode(this.weekNumberStart);
    return hashCode;
  }

  @Override
  public String toString() {
    return "CachedTaskItem(id=" + this.id + ", image=" + this.image + ", text=" + this.text + ", category=" + this.category + ", reportedCount=" + this.reportedCount + ", buttonTextCompleted=" + this.buttonTextCompleted + ", buttonTextStart=" + this.buttonTextStart + ", requiredSteps=" + this.requiredSteps + ", weekNumberEnd=" + this.weekNumberEnd + ", weekNumberStart=" + this.weekNumberStart + ')';
  }
}
