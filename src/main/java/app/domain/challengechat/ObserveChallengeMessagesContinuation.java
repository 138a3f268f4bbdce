/*
 * Saves the state of a suspended observeMessages call and re-enters it. When the coroutine
 * resumes, invokeSuspend records the delivered value and calls observeMessages again with this
 * object, which carries the step to continue from.
 */
package app.domain.challengechat;

// Holds the suspended state of ObserveWebSocketChallengeMessagesUseCase.observeMessages between resumptions.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.veldario.veldario.domain.challenges.usecase.challengechat.ObserveWebSocketChallengeMessagesUseCase", f = "ObserveWebSocketChallengeMessagesUseCase.kt", l = {19, 21}, m = "execute")
public final class ObserveChallengeMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Local value kept across a suspension point so the resumed call can read it back.
    public Object savedLocal;
    public Object result;
    // State machine label; invokeSuspend sets its top bit on each resumption.
    public int labelBits;
    public final ObserveWebSocketChallengeMessagesUseCase useCase;

    public ObserveChallengeMessagesContinuation(ObserveWebSocketChallengeMessagesUseCase observeWebSocketChallengeMessagesUseCase, kotlin.coroutines.Continuation<? super ObserveChallengeMessagesContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.useCase = observeWebSocketChallengeMessagesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entering so observeMessages can read the resumed value or failure.
        this.result = $result;
        // Flag the call as a resumption of the suspended state machine
        this.labelBits |= 0x80000000;
        return this.useCase.observeMessages(this);
    }
}
