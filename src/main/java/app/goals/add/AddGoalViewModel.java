/*
 * Holds the add-goal screen's AddGoalState and emits ErrorViewState events through StateViewModel.
 * The participation being edited lives in currentParticipationRequest. The listeners in this
 * package replace that request with modified copies and write matching AddGoalState copies, so the
 * two are updated together. buildParticipantList turns the request and the participants'
 * customizations into list items.
 */
package app.goals.add;

import app.solvirio.StateViewModel;

import app.goal.GoalCustomization;
import app.goal.GoalParticipationRequest;
import app.goal.usecase.GetGoalWithFormattedDateUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.goal.usecase.TakePartInGoalUseCase;
import app.datetime.DateFormatHelper;
import analytics.usecase.TrackEventAction;
import app.error2.ErrorDialogMapper;
import app.labels.ListItem;

import marker.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class AddGoalViewModel extends StateViewModel<AddGoalState, ErrorViewState> {
    /**
     * Null until it is assigned elsewhere; every reader in this package throws Kotlin's
     * uninitialized-property exception while it is still null.
     */
    public GoalParticipationRequest currentParticipationRequest;
    public final DateFormatHelper simpleDateFormatter;
    /**
     * Customization choices for the goal; it starts as the empty list, so buildParticipantList can
     * iterate before any are loaded.
     */
    public List<GoalCustomization> participants;
    public final GetGoalWithFormattedDateUseCase getGoalStatisticsUseCase;
    public final ErrorDialogMapper errorDialogFactory;
    public final TrackEventAction trackUseCase;
    public final TakePartInGoalUseCase takePartInGoalUseCase;
    /**
     * When set, this gives the label of the free-text item that closes the participant list.
     */
    public String defaultParticipantName;
    public boolean isDirty;
    public String lastError;
    /** The goal the screen shows, set by the screen before the goal loads; tracked when it is set. */
    public String _goalId;

    public AddGoalViewModel(TakePartInGoalUseCase takePartInGoalUseCase, GetGoalWithFormattedDateUseCase getGoalWithFormattedDateUseCase, DateFormatHelper dateFormatHelper, TrackEventAction trackEventAction, ErrorDialogMapper errorDialogFactory, RefreshGoalsUseCase refreshGoalsUseCase) {
        super(new AddGoalState(null, null, false, null, null, null, null, null, 0, false, 1023));
        Intrinsics.checkNotNullParameter(takePartInGoalUseCase, "takePartInGoalUseCase");
        Intrinsics.checkNotNullParameter(getGoalWithFormattedDateUseCase, "getGoalStatisticsUseCase");
        Intrinsics.checkNotNullParameter(dateFormatHelper, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(trackEventAction, "trackUseCase");
        Intrinsics.checkNotNullParameter(errorDialogFactory, "errorDialogFactory");
        Intrinsics.checkNotNullParameter(refreshGoalsUseCase, "refreshGoalsUseCase");
        this.takePartInGoalUseCase = takePartInGoalUseCase;
        this.getGoalStatisticsUseCase = getGoalWithFormattedDateUseCase;
        this.simpleDateFormatter = dateFormatHelper;
        this.trackUseCase = trackEventAction;
        this.errorDialogFactory = errorDialogFactory;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.participants = emptyList;
        // The refresh use case is started once, at construction, through invokeWithViewState with
        // Tag.Second.
        invokeWithViewState(refreshGoalsUseCase, Tag.Second.INSTANCE);
    }

    /**
     * The result has one item per participants entry, in order, plus one final free-text item. An
     * item is selected when its text equals the value derived from the request and the
     * participants. For example, participants A and B with a derived value of B give A unselected,
     * then B selected, then the free-text item.
     */
    public static final List buildParticipantList(AddGoalViewModel addGoalViewModel) {
        addGoalViewModel.getClass();
        ArrayList arrayList = new ArrayList();
        GoalParticipationRequest goalParticipationRequest = addGoalViewModel.currentParticipationRequest;
        if (goalParticipationRequest != null) {
            String participantCustomization = com.google.android.play.core.appupdate.d_2.e(goalParticipationRequest, addGoalViewModel.participants);
            for (GoalCustomization goalCustomization : addGoalViewModel.participants) {
                String text = goalCustomization.text;
                boolean selected = Intrinsics.areEqual(text, participantCustomization);
                String id = goalCustomization.id;
                // Items for known customizations carry their id and false as the last flag; the
                // free-text item below has a null id and true.
                arrayList.add(new ListItem.CustomTextItem(id, text, selected, false));
            }
            String customText = addGoalViewModel.defaultParticipantName;
            // Label fallback order: defaultParticipantName, then the request's
            // individualCustomizationText, then a fixed placeholder text.
            if (customText == null) {
                GoalParticipationRequest fallbackRequest = addGoalViewModel.currentParticipationRequest;
                if (fallbackRequest != null) {
                    customText = fallbackRequest.individualCustomizationText;
                    if (customText == null) {
                        customText = "Ich...";
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                    throw null;
                }
            }
            GoalParticipationRequest currentRequest = addGoalViewModel.currentParticipationRequest;
            if (currentRequest != null) {
                String individualText = currentRequest.individualCustomizationText;
                // The free-text item is selected only when the request's own individual text
                // equals the derived value, so a null individual text leaves it unselected unless
                // the derived value is null too.
                arrayList.add(new ListItem.CustomTextItem((String) null, customText, Intrinsics.areEqual(individualText, participantCustomization), true));
                // Returns a new list built by toList, separate from the working ArrayList.
                return CollectionsKt.toList(arrayList);
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
        throw null;
    }
}
