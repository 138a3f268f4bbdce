/*
 * Combining step for a contest messages stream: takes the latest message list and contest list
 * item and produces a ContestMessagesUseCase.Bundle holding the list and the item's allowCrossChat
 * flag. invoke copies the arguments into a fresh instance and runs invokeSuspend immediately, and
 * invokeSuspend builds the result without suspending.
 */
package contest.messages;

import app.contest.model.ContestListItem;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.contest.usecases.messsages.GetContestMessagesUseCase$buildStream$1", f = "GetContestMessagesUseCase.kt", l = {}, m = "invokeSuspend")
public final class ContestMessagesStream extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object messages;

    public Object state;

    public ContestMessagesStream(kotlin.coroutines.Continuation<? super ContestMessagesStream> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        // The second argument must be a ContestListItem; a null one passes the cast but fails when
        // allowCrossChat is read in invokeSuspend.
        ContestListItem contestListItem = (ContestListItem) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        ContestMessagesStream contestMessagesStream = new ContestMessagesStream(continuation);
        contestMessagesStream.messages = list;
        contestMessagesStream.state = contestListItem;
        return contestMessagesStream.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Only allowCrossChat is kept from the item, yet any new item still produces a new Bundle,
        // because nothing here deduplicates.
        return new ContestMessagesUseCase.Bundle((List) this.messages, ((ContestListItem) this.state).allowCrossChat);
    }
}
