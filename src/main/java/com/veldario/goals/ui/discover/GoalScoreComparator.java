/*
 * Sorts Goal objects by potential from highest to lowest, because compare passes the second goal's
 * potential first.
 */
package com.veldario.goals.ui.discover;

import app.goal.Goal;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class GoalScoreComparator<T> implements Comparator {
  @Override // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    return ComparisonsKt.compareValues(((Goal) obj2).potential, ((Goal) obj).potential);
  }
}
