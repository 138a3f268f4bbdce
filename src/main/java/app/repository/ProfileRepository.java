/*
 * Declares Kotlin suspend functions that fetch, create and save checkups, checkup list items and
 * health profile data. Each takes a Continuation and returns its result, or a suspension marker,
 * as Object.
 */
package app.repository;

import app.health.HealthProfilesResponseItem;
import app.health.SaveHealthProfileRequestItem;
import app.model.Checkup;
import app.model.CheckupListItem;
import app.questionnaire.QuestionnaireAnswerSet;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileRepository {
    /**
     * date is nullable here and in createCheckup. What a null date selects is left to the
     * implementation.
     */
    Object fetchCheckupByDate(@NotNull String checkupId, @Nullable String date, @NotNull Continuation<? super Checkup> continuation);

    Object fetchCheckupFor(@NotNull SaveHealthProfileRequestItem item, @NotNull Continuation<? super Checkup> continuation);

    Object fetchCheckupListItems(@NotNull Continuation<? super List<CheckupListItem>> continuation);

    Object fetchSections(int status, @NotNull Continuation<? super List<HealthProfilesResponseItem>> continuation);

    Object createCheckup(@NotNull String id, @Nullable String date, @NotNull QuestionnaireAnswerSet answerSet, @NotNull Continuation<? super Checkup> continuation);

    Object saveCharts(@NotNull List<SaveHealthProfileRequestItem> items, @NotNull Continuation<? super Unit> continuation);
}
