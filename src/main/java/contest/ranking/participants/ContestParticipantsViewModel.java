/*
 * A participants state view model with no behaviour of its own: it starts from a new
 * ChatMessageItem state and keeps the lookup use case and number formatter as fields.
 */
package contest.ranking.participants;

import contest4.ContestLookupUseCase;
import roster.ChatMessageItem;
import participants.ParticipantsEvent;
import java.text.NumberFormat;
import kotlin.jvm.internal.Intrinsics;
import app.solvirio.StateViewModel;

public final class ContestParticipantsViewModel extends StateViewModel<ChatMessageItem, ParticipantsEvent> {
    public final ContestLookupUseCase getContestParticipantsUseCase;
    public final NumberFormat numberFormatter;

    public ContestParticipantsViewModel(ContestLookupUseCase contestLookupUseCase, NumberFormat numberFormat) {
        super(new ChatMessageItem(0, 0, null, 7));
        // A null dependency throws here, before either field is set.
        Intrinsics.checkNotNullParameter(contestLookupUseCase, "getContestParticipantsUseCase");
        Intrinsics.checkNotNullParameter(numberFormat, "numberFormatterInstance");
        this.getContestParticipantsUseCase = contestLookupUseCase;
        this.numberFormatter = numberFormat;
    }
}
