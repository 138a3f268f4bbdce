/*
 * Holds two streak counts, highest and current, as an immutable value with field-wise equality,
 * hashing and toString.
 */
package contest4;

public final class StreakData {
  public final int highestStreak;

  public final int currentStreak;

  public StreakData(int highestStreak, int currentStreak) {
    this.highestStreak = highestStreak;
    this.currentStreak = currentStreak;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StreakData)) return false;
    StreakData castOther = (StreakData) other;
    if (highestStreak != castOther.highestStreak) return false;
    if (currentStreak != castOther.currentStreak) return false;
    return true;
  }

  @Override public int hashCode() {
    // The hash is highest*31 + current, so (3, 1) gives 94. (0, 94) also gives 94, which shows
    // that equals, not the hash, is what tells such values apart.
    int result = (highestStreak * 31);
    result = result + currentStreak;
    return result;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("StreakData(");
    sb.append("highestStreak=");
    sb.append(highestStreak);
    sb.append((", currentStreak="));
    sb.append(currentStreak);
    sb.append(')');
    return sb.toString();
  }
}
