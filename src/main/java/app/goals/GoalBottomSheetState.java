/*
 * Immutable state for a goal bottom sheet: name, description, image, referenced offer groups, done
 * flag, selected date, series and achievement counts, and a one-shot dismiss value. Only
 * referencedOffers is checked for null, and every other reference may be null. Two bit-mask
 * helpers supply defaults: one copies an existing state and one builds a fresh one, and the
 * no-argument constructor relies on the latter. equals, hashCode and toString all use the same
 * nine fields in declaration order, so equal states produce equal hashes.
 */
package app.goals;

import hashing.HashCombiner;

import java.time.LocalDate;

import java.util.List;

import media.MediaItem;

import kotlin.collections.EmptyList;

import app.data2.OneShotValue;

public final class GoalBottomSheetState {
  public final String goalName;

  public final String goalDescription;

  public final MediaItem goalImage;

  /**
   * Must be non-null; the constructor throws otherwise, and the defaulting constructor substitutes
   * EmptyList.
   */
  public final List<UIReferencedOfferGroup> referencedOffers;

  public final boolean done;

  public final LocalDate selectedDate;

  public final int currentSeries;

  public final int totalAchieved;

  public final OneShotValue<Boolean> dismissAction;

  public GoalBottomSheetState(String goalName, String goalDescription,
      MediaItem goalImage, List<UIReferencedOfferGroup> referencedOffers,
      boolean done, LocalDate selectedDate, int currentSeries, int totalAchieved,
      OneShotValue<Boolean> dismissAction) {
    // Only this argument is checked; the remaining eight are stored as given.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referencedOffers, "referencedOffers");
    this.goalName = goalName;
    this.goalDescription = goalDescription;
    this.goalImage = goalImage;
    this.referencedOffers = referencedOffers;
    this.done = done;
    this.selectedDate = selectedDate;
    this.currentSeries = currentSeries;
    this.totalAchieved = totalAchieved;
    this.dismissAction = dismissAction;
  }

  /**
   * Each set bit in mask takes that field from inst instead of the argument: 1 goalName, 2
   * goalDescription, 4 goalImage, 8 referencedOffers, 16 done, 32 selectedDate, 64 currentSeries,
   * 128 totalAchieved, 256 dismissAction. For mask 257 (256 + 1), goalName and dismissAction come
   * from inst.
   */
  public static GoalBottomSheetState copy(GoalBottomSheetState inst, String goalName,
      String goalDescription, MediaItem goalImage, List referencedOffers, boolean done,
      LocalDate selectedDate, int currentSeries, int totalAchieved,
      OneShotValue dismissAction, int mask) {
    goalName = (mask & 1) != 0 ? inst.goalName : goalName;
    goalDescription = (mask & 2) != 0 ? inst.goalDescription : goalDescription;
    goalImage = (mask & 4) != 0 ? inst.goalImage : goalImage;
    referencedOffers = (mask & 8) != 0 ? inst.referencedOffers : referencedOffers;
    done = (mask & 16) != 0 ? inst.done : done;
    selectedDate = (mask & 32) != 0 ? inst.selectedDate : null;
    currentSeries = (mask & 64) != 0 ? inst.currentSeries : currentSeries;
    totalAchieved = (mask & 128) != 0 ? inst.totalAchieved : totalAchieved;
    dismissAction = (mask & 256) != 0 ? inst.dismissAction : dismissAction;
      // Fails before construction if the chosen list is null, whether it came from inst or from
      // the argument.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referencedOffers, "referencedOffers");
    return new GoalBottomSheetState(goalName, goalDescription, goalImage, referencedOffers, done,
        selectedDate, currentSeries, totalAchieved, dismissAction);
  }

  /**
   * Bit 8 swaps in the empty list, and bits 16, 64 and 128 reset done, currentSeries and
   * totalAchieved to false or 0, using the argument when the bit is clear. With bit 8 clear, null
   * reaches the checked constructor and throws, so callers must set it.
   */
  public GoalBottomSheetState(String goalName, String goalDescription, MediaItem goalImage,
      List referencedOffers, boolean done, LocalDate selectedDate, int currentSeries,
      int totalAchieved, OneShotValue dismissAction, int mask) {
    this(null, null, null, (mask & 8) != 0 ? EmptyList.INSTANCE : null, (mask & 16) != 0 ? false : done,
        null, (mask & 64) != 0 ? 0 : currentSeries, (mask & 128) == 0 ? totalAchieved : 0,
        null);
  }

  public GoalBottomSheetState() {
    // 511 is 1 + 2 + ... + 256, every bit set, giving an empty offer list, done false, both counts
    // 0 and null for the other fields.
    this(null, null, null, null, false, null, 0, 0, null, 511);
  }

  /**
   * Stops at the first differing field; Intrinsics.areEqual counts two nulls as equal, so two
   * states built with no arguments compare equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GoalBottomSheetState)) {
      return false;
    }
    GoalBottomSheetState _other = (GoalBottomSheetState) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalName, _other.goalName)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalDescription, _other.goalDescription)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalImage, _other.goalImage)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.referencedOffers, _other.referencedOffers)) {
      return false;
    }
    if (this.done != _other.done) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedDate, _other.selectedDate)) {
      return false;
    }
    if (this.currentSeries != _other.currentSeries) {
      return false;
    }
    if (this.totalAchieved != _other.totalAchieved) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dismissAction, _other.dismissAction)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in equals order with multiplier 31, with nulls counting as 0 and done as 1 or
   * 0; referencedOffers enters through HashCombiner.combine with the running value and 31, and int
   * overflow wraps.
   */
  @Override
  public int hashCode() {
    String name = this.goalName;
    int nameHash = (name == null ? 0 : name.hashCode()) * 31;
    String description = this.goalDescription;
    int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
    MediaItem image = this.goalImage;
    int offersHash = HashCombiner.combine(this.referencedOffers, (descriptionHash + (image == null ? 0 : image.hashCode())) * 31, 31);
    int doneHash = this.done ? 1 : 0;
    int dateBase = (offersHash + doneHash) * 31;
    LocalDate date = this.selectedDate;
    int dateHash = date == null ? 0 : date.hashCode();
    OneShotValue action = this.dismissAction;
    return ((((dateBase + dateHash) * 31 + this.currentSeries) * 31 + this.totalAchieved) * 31) + (action == null ? 0 : action.hashCode());
  }

  /**
   * Null fields print as null, so the default state shows goalName=null, referencedOffers=[] and
   * so on.
   */
  public String toString() {
    StringBuilder sb2 = new StringBuilder("GoalBottomSheetState(goalName=");
    sb2.append(this.goalName);
    sb2.append(", goalDescription=");
    sb2.append(this.goalDescription);
    sb2.append(", goalImage=");
    sb2.append(this.goalImage);
    sb2.append(", referencedOffers=");
    sb2.append(this.referencedOffers);
    sb2.append(", done=");
    sb2.append(this.done);
    sb2.append(", selectedDate=");
    sb2.append(this.selectedDate);
    sb2.append(", currentSeries=");
    sb2.append(this.currentSeries);
    sb2.append(", totalAchieved=");
    sb2.append(this.totalAchieved);
    sb2.append(", dismissAction=");
    sb2.append(this.dismissAction);
    sb2.append(')');
    return sb2.toString();
  }
}
