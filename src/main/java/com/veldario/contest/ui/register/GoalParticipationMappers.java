/*
 * Three static helpers over a goal and its participations. One tests whether a participation is
 * scheduled on a date's weekday. One finds the newest participation that has not ended. One picks
 * the text a participation is titled with. resolveTitle accepts a null participation, which is
 * what findLastItemWithoutLabel returns when the list is empty or every participation has an end
 * date.
 */
package com.veldario.contest.ui.register;

import app.goal.Goal;
import app.goal.GoalCustomization;
import app.goal.GoalParticipation;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The goal participation helpers (weekday match, the open participation, its title), split out of
 * the R8-merged ContestRegistrationMappers.
 */
public final class GoalParticipationMappers {
    // Execution days store Sunday as 0 instead of 7.
    public static final boolean matchesWeekday(GoalParticipation goalParticipation, LocalDate localDate) {
        int value = localDate.getDayOfWeek().getValue();
        String str = goalParticipation.executionDays;
        // executionDays is searched as plain text for the single weekday digit. For a Wednesday
        // (value 3), "0135" contains "3" and matches. A null executionDays never matches.
        return str != null && kotlin.text.StringsKt.contains(str, String.valueOf(value == 7 ? 0 : value), false);
    }

    public static final GoalParticipation findLastItemWithoutLabel(Goal goal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goal, "<this>");
        List<GoalParticipation> list = goal.participations;
        // The iterator starts past the last element and walks backwards, so the latest
        // participation with a null endDateUtc wins. An empty list returns null.
        ListIterator<GoalParticipation> listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                return null;
            }
            GoalParticipation previous = listIterator.previous();
            if (previous.endDateUtc == null) {
                return previous;
            }
        }
    }

    public static final String resolveTitle(Goal goal, GoalParticipation goalParticipation) {
        String str = "";
        // With no participation, the title is the first customization's text. It is "" when the
        // list is null or empty, or when that text is null.
        if (goalParticipation == null) {
            List<GoalCustomization> list = goal.customizations;
            if (list != null) {
                GoalCustomization firstCustomization = kotlin.collections.CollectionsKt.firstOrNull(list);
                if (firstCustomization != null) {
                    String str2 = firstCustomization.text;
                    if (str2 != null) {
                        str = str2;
                    }
                }
            }
            return str;
        } else {
            String str3 = goalParticipation.individualCustomizationId;
            boolean hasCustomizationId = true;
            // A null or empty id counts as no id, so the participation's own text is tried
            // instead.
            if (str3 == null || str3.length() == 0) {
                hasCustomizationId = false;
            }
            Object obj = null;
            if (hasCustomizationId) {
                List<GoalCustomization> list2 = goal.customizations;
                if (list2 != null) {
                    Iterator<GoalCustomization> it = list2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((GoalCustomization) next).id, goalParticipation.individualCustomizationId)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    GoalCustomization goalCustomization = (GoalCustomization) obj;
                    if (goalCustomization != null) {
                        String str4 = goalCustomization.text;
                        if (str4 != null) {
                            str = str4;
                        }
                    }
                }
                // A non-empty id returns here even when no customization matches it, or the
                // matching text is null. That gives "" without trying individualCustomizationText
                // or the default customization.
                return str;
            }
            // Without an id, the participation's own text comes first.
            String str5 = goalParticipation.individualCustomizationText;
            if (str5 != null) {
                return str5;
            }
            List<GoalCustomization> list3 = goal.customizations;
            if (list3 != null) {
                Iterator<GoalCustomization> it2 = list3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((GoalCustomization) next2).isDefault) {
                            obj = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // obj is still null from its declaration when no customization is marked default.
                // In that case, and when the list is null, the result is "".
                GoalCustomization goalCustomization2 = (GoalCustomization) obj;
                if (goalCustomization2 != null) {
                    str5 = goalCustomization2.text;
                }
            }
            return str5 == null ? "" : str5;
        }
    }
}
