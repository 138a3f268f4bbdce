/*
 * Declares the checkup store. Its Flow methods stream checkups and pages. The others are Kotlin
 * suspend functions seen from Java: each takes a Continuation and returns either its result or a
 * suspension marker as Object. These load, fetch, update, delete and save checkups, answers,
 * statuses and list items.
 */
package app.repository;

import app.model.Checkup;
import app.model.CheckupListItem;
import app.model.Page;
import app.report.type.CheckupType;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckupRepository {
    Flow<List<Checkup>> observeCheckups();

    Object loadCheckup(@NotNull String id, @NotNull Continuation<? super Checkup> continuation);

    /**
     * Selects pages by both an integer status and a checkupId. fetchPages takes the same two
     * values for a one-time result.
     */
    @NotNull
    Flow<List<Page>> observePages(int status, @NotNull String checkupId);

    Object submitAnswer(@NotNull String id, @NotNull CheckupType checkupType, @NotNull Continuation<? super Unit> continuation);

    Object clearAnswer(@NotNull String id, @NotNull String value, @NotNull Continuation<? super Unit> continuation);

    /**
     * Emits Page values for the given checkupId rather than Checkup objects.
     */
    @NotNull
    Flow<Page> observeCheckup(@NotNull String checkupId);

    Object fetchCheckups(@NotNull Continuation<? super List<Checkup>> continuation);

    Object updateAnswer(@NotNull String id, @NotNull String value, @NotNull Continuation<? super Unit> continuation);

    Object updateStatus(@NotNull String id, int status, @NotNull Continuation<? super Unit> continuation);

    Object fetchPages(int status, @NotNull String checkupId, @NotNull Continuation<? super List<Page>> continuation);

    Object fetchPage(int status, @NotNull String checkupId, @NotNull Continuation<? super Page> continuation);

    Object deleteCheckup(@NotNull String checkupId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Takes an accessToken together with the checkup to save.
     */
    Object saveCheckup(@NotNull Checkup checkup, @NotNull String accessToken, @NotNull Continuation<? super Unit> continuation);

    Object saveCheckupListItems(@NotNull List<CheckupListItem> items, @NotNull Continuation<? super Unit> continuation);
}
