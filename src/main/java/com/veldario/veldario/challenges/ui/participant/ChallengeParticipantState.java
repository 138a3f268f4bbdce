/*
 * Holds an immutable snapshot of what is shown for one challenge participant: image, name, streak
 * texts, tracker and sync texts, value, average and max strings, chart entries with their labels,
 * a scroll position and an int recommendation field. New snapshots come from one of two places.
 * The mask constructor replaces flagged arguments with defaults, and copy takes flagged fields
 * from an existing state. Both end in the primary constructor, which null-checks the non-null
 * fields. Equality, hashing and text form cover all seventeen fields in declaration order.
 */
package com.veldario.veldario.challenges.ui.participant;

import chart.ChartEntry;
import com.veldario.core.ui.ui.StringOrResource;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChallengeParticipantState {
  @Nullable
  public final String participantImageUrl;
  @NotNull
  public final String participantName;
  @Nullable
  public final StringOrResource lastUpdate;
  /**
   * The mask constructor gives this field a fresh mutable ArrayList as its default, while
   * rawLabels defaults to the shared immutable EmptyList, so the two lists cannot be assumed to be
   * equally mutable.
   */
  @NotNull
  public final List<ChartEntry> chartEntries;
  @NotNull
  public final List<String> rawLabels;
  @NotNull
  public final String highestStreak;
  @NotNull
  public final String currentStreak;
  @NotNull
  public final String streakSum;
  @Nullable
  public final String trackerName;
  @NotNull
  public final String lastSync;
  @Nullable
  public final String value;
  @Nullable
  public final String average;
  @NotNull
  public final String level;
  @Nullable
  public final String max;
  /**
   * Defaults to 0 and is stored exactly as given, with no check against the number of chart
   * entries.
   */
  public final int initialScrollPosition;
  @Nullable
  public final StringOrResource valueLabel;
  public final int recommendation;

  public ChallengeParticipantState(
      @Nullable String participantImageUrl,
      @NotNull String participantName,
      @Nullable StringOrResource lastUpdate,
      @NotNull List<ChartEntry> chartEntries,
      @NotNull List<String> rawLabels,
      @NotNull String highestStreak,
      @NotNull String currentStreak,
      @NotNull String streakSum,
      @Nullable String trackerName,
      @NotNull String lastSync,
      @Nullable String value,
      @Nullable String average,
      @NotNull String level,
      @Nullable String max,
      int initialScrollPosition,
      @Nullable StringOrResource valueLabel,
      int recommendation
  ) {
    // Only the eight @NotNull parameters are checked, and all of them before any field is
    // assigned. A null in any of them throws an exception naming that parameter, while the
    // nullable and primitive ones pass through as given.
    Intrinsics.checkNotNullParameter(participantName, "participantName");
    Intrinsics.checkNotNullParameter(chartEntries, "chartEntries");
    Intrinsics.checkNotNullParameter(rawLabels, "rawLabels");
    Intrinsics.checkNotNullParameter(highestStreak, "highestStreak");
    Intrinsics.checkNotNullParameter(currentStreak, "currentStreak");
    Intrinsics.checkNotNullParameter(streakSum, "streakSum");
    Intrinsics.checkNotNullParameter(lastSync, "lastSync");
    Intrinsics.checkNotNullParameter(level, "level");

    this.participantImageUrl = participantImageUrl;
    this.participantName = participantName;
    this.lastUpdate = lastUpdate;
    this.chartEntries = chartEntries;
    this.rawLabels = rawLabels;
    this.highestStreak = highestStreak;
    this.currentStreak = currentStreak;
    this.streakSum = streakSum;
    this.trackerName = trackerName;
    this.lastSync = lastSync;
    this.value = value;
    this.average = average;
    this.level = level;
    this.max = max;
    this.initialScrollPosition = initialScrollPosition;
    this.valueLabel = valueLabel;
    this.recommendation = recommendation;
  }

  /**
   * Copies the given state; every field whose bit is set in mask keeps the value of that state.
   */
  public static ChallengeParticipantState copy(
      ChallengeParticipantState state,
      String participantImageUrl,
      String participantName,
      StringOrResource lastUpdate,
      List chartEntries,
      List rawLabels,
      String highestStreak,
      String currentStreak,
      String streakSum,
      String trackerName,
      String lastSync,
      String value,
      String average,
      String level,
      String max,
      int initialScrollPosition,
      StringOrResource valueLabel,
      int recommendation,
      int mask
  ) {
    // Each of the seventeen fields has its own bit, 1 through 65536 in declaration order. For
    // example, mask 2 | 4096 = 4098 keeps participantName and level from state and takes every
    // other field from the arguments. This calls the checking constructor directly, so a null
    // argument for a non-null field whose bit is clear still fails the null check.
    return new ChallengeParticipantState(
        (mask & 1) != 0 ? state.participantImageUrl : participantImageUrl,
        (mask & 2) != 0 ? state.participantName : participantName,
        (mask & 4) != 0 ? state.lastUpdate : lastUpdate,
        (mask & 8) != 0 ? state.chartEntries : chartEntries,
        (mask & 16) != 0 ? state.rawLabels : rawLabels,
        (mask & 32) != 0 ? state.highestStreak : highestStreak,
        (mask & 64) != 0 ? state.currentStreak : currentStreak,
        (mask & 128) != 0 ? state.streakSum : streakSum,
        (mask & 256) != 0 ? state.trackerName : trackerName,
        (mask & 512) != 0 ? state.lastSync : lastSync,
        (mask & 1024) != 0 ? state.value : value,
        (mask & 2048) != 0 ? state.average : average,
        (mask & 4096) != 0 ? state.level : level,
        (mask & 8192) != 0 ? state.max : max,
        (mask & 16384) != 0 ? state.initialScrollPosition : initialScrollPosition,
        (mask & 32768) != 0 ? state.valueLabel : valueLabel,
        (mask & 65536) != 0 ? state.recommendation : recommendation
    );
  }

  /**
   * Every field whose bit is set in mask gets its default value.
   */
  public ChallengeParticipantState(
      @Nullable String participantImageUrl,
      @NotNull String participantName,
      @Nullable StringOrResource lastUpdate,
      @NotNull List chartEntries,
      @NotNull List rawLabels,
      @NotNull String highestStreak,
      @NotNull String currentStreak,
      @NotNull String streakSum,
      @Nullable String trackerName,
      @NotNull String lastSync,
      @Nullable String value,
      @Nullable String average,
      @NotNull String level,
      @Nullable String max,
      int initialScrollPosition,
      @Nullable StringOrResource valueLabel,
      int recommendation,
      int mask
  ) {
    // Uses the same bit layout as copy, but here a set bit substitutes a default. Non-null text
    // gets an empty string, nullable fields get null, the two ints get 0, chartEntries gets a new
    // ArrayList and rawLabels gets EmptyList.INSTANCE. With mask 8, chartEntries is replaced by a
    // fresh list, so states built this way never share that list. The primary constructor then
    // validates the result.
    this(
        (mask & 1) != 0 ? null : participantImageUrl,
        (mask & 2) != 0 ? "" : participantName,
        (mask & 4) != 0 ? null : lastUpdate,
        (mask & 8) != 0 ? (List)(new ArrayList()) : chartEntries,
        (mask & 16) != 0 ? (List)EmptyList.INSTANCE : rawLabels,
        (mask & 32) != 0 ? "" : highestStreak,
        (mask & 64) != 0 ? "" : currentStreak,
        (mask & 128) != 0 ? "" : streakSum,
        (mask & 256) != 0 ? null : trackerName,
        (mask & 512) != 0 ? "" : lastSync,
        (mask & 1024) != 0 ? null : value,
        (mask & 2048) != 0 ? null : average,
        (mask & 4096) != 0 ? "" : level,
        (mask & 8192) != 0 ? null : max,
        (mask & 16384) != 0 ? 0 : initialScrollPosition,
        (mask & 32768) != 0 ? null : valueLabel,
        (mask & 65536) != 0 ? 0 : recommendation
    );
  }

  public ChallengeParticipantState() {
    // 131071 is 2^17 - 1, which sets all seventeen bits, so every argument is replaced by its
    // default. The nulls passed here never reach the null checks, and the state ends with empty
    // strings, empty lists, nulls and zeros.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 131071);
  }

  /**
   * Compares fields in declaration order and returns false at the first difference. Object fields
   * go through Intrinsics.areEqual, which treats two nulls as equal. The two ints use a plain
   * comparison, and lists compare element by element under the List contract.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ChallengeParticipantState)) {
      return false;
    } else {
      if (!Intrinsics.areEqual(this.participantImageUrl, ((ChallengeParticipantState)other).participantImageUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.participantName, ((ChallengeParticipantState)other).participantName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lastUpdate, ((ChallengeParticipantState)other).lastUpdate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.chartEntries, ((ChallengeParticipantState)other).chartEntries)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rawLabels, ((ChallengeParticipantState)other).rawLabels)) {
        return false;
      } else if (!Intrinsics.areEqual(this.highestStreak, ((ChallengeParticipantState)other).highestStreak)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currentStreak, ((ChallengeParticipantState)other).currentStreak)) {
        return false;
      } else if (!Intrinsics.areEqual(this.streakSum, ((ChallengeParticipantState)other).streakSum)) {
        return false;
      } else if (!Intrinsics.areEqual(this.trackerName, ((ChallengeParticipantState)other).trackerName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lastSync, ((ChallengeParticipantState)other).lastSync)) {
        return false;
      } else if (!Intrinsics.areEqual(this.value, ((ChallengeParticipantState)other).value)) {
        return false;
      } else if (!Intrinsics.areEqual(this.average, ((ChallengeParticipantState)other).average)) {
        return false;
      } else if (!Intrinsics.areEqual(this.level, ((ChallengeParticipantState)other).level)) {
        return false;
      } else if (!Intrinsics.areEqual(this.max, ((ChallengeParticipantState)other).max)) {
        return false;
      } else if (this.initialScrollPosition != ((ChallengeParticipantState)other).initialScrollPosition) {
        return false;
      } else if (!Intrinsics.areEqual(this.valueLabel, ((ChallengeParticipantState)other).valueLabel)) {
        return false;
      } else {
        return this.recommendation == ((ChallengeParticipantState)other).recommendation;
      }
    }
  }

  @NotNull
  @Override
  public String toString() {
    // Prints every field as name=value in declaration order; null fields appear as the text null.
    return (new StringBuilder()).append("ChallengeParticipantState(participantImageUrl=").append(this.participantImageUrl).append(", participantName=").append(this.participantName).append(", lastUpdate=").append(this.lastUpdate).append(", chartEntries=").append(this.chartEntries).append(", rawLabels=").append(this.rawLabels).append(", highestStreak=").append(this.highestStreak).append(", currentStreak=").append(this.currentStreak).append(", streakSum=").append(this.streakSum).append(", trackerName=").append(this.trackerName).append(", lastSync=").append(this.lastSync).append(", value=").append(this.value).append(", average=").append(this.average).append(", level=").append(this.level).append(", max=").append(this.max).append(", initialScrollPosition=").append(this.initialScrollPosition).append(", valueLabel=").append(this.valueLabel).append(", recommendation=").append(this.recommendation).append(')').toString();
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as result = result * 31 + fieldHash, starting from the
    // first field's hash, using 0 for any null nullable field and adding the ints as they are.
    // With just two fields a and b this would give hash(a) * 31 + hash(b). Folding all the fields
    // compared by equals keeps equal states hashing equally.
    int hash = this.participantImageUrl == null ? 0 : this.participantImageUrl.hashCode();
    int result = hash * 31 + this.participantName.hashCode();
    result = result * 31 + (this.lastUpdate == null ? 0 : this.lastUpdate.hashCode());
    result = result * 31 + this.chartEntries.hashCode();
    result = result * 31 + this.rawLabels.hashCode();
    result = result * 31 + this.highestStreak.hashCode();
    result = result * 31 + this.currentStreak.hashCode();
    result = result * 31 + this.streakSum.hashCode();
    // The temporaries hash and text only split the same fold into steps; each next field is still
    // added after multiplying by 31.
    hash = result * 31;
    String text = this.trackerName;
    result = hash + (text == null ? 0 : text.hashCode());
    result = result * 31 + this.lastSync.hashCode();
    hash = result * 31;
    text = this.value;
    result = hash + (text == null ? 0 : text.hashCode());
    hash = result * 31;
    text = this.average;
    result = hash + (text == null ? 0 : text.hashCode());
    result = result * 31 + this.level.hashCode();
    hash = result * 31;
    text = this.max;
    // Folds in max and then initialScrollPosition in one expression; the return adds valueLabel
    // and recommendation the same way.
    result = (hash + (text == null ? 0 : text.hashCode())) * 31 + this.initialScrollPosition;
    result *= 31;
    StringOrResource label = this.valueLabel;
    return (result + (label == null ? 0 : label.hashCode())) * 31 + this.recommendation;
  }
}
