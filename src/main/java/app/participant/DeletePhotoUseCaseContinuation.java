/*
 * Resumption state for a suspending execute. It keeps a saved local, the last result and the
 * label, and on resumption hands itself back to ParticipantSyncUseCase.runSync.
 */
package app.participant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.participant.usecase.DeletePhotoUseCase", f = "DeletePhotoUseCase.kt", l = {15, 16}, m = "execute")
public final class DeletePhotoUseCaseContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final ParticipantSyncUseCase this$0;

   public DeletePhotoUseCaseContinuation(ParticipantSyncUseCase participantSyncUseCase, Continuation<? super DeletePhotoUseCaseContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = participantSyncUseCase;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the top bit marks the label so runSync recognises this object as a resumed call
      // rather than a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSync(this);
   }
}
