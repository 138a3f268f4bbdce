/*
 * Saved state for a suspended call to DeleteAllSettingsUseCase.execute: when the awaited work
 * resumes, invokeSuspend stores the delivered value and calls execute again with this object, so
 * execute can carry on from where it stopped.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.settings.usecase.DeleteAllSettingsUseCase", f = "DeleteAllSettingsUseCase.kt", l = {31}, m = "execute")
public final class DeleteAllSettingsContinuation extends ContinuationImpl {

    // Records which suspension point execute had reached, alongside the high flag set in
    // invokeSuspend.
    public int label;
    public Object result;
    public final DeleteAllSettingsUseCase useCase;
    public Object cachedArg;

    public DeleteAllSettingsContinuation(DeleteAllSettingsUseCase deleteAllSettingsUseCase, Continuation<? super DeleteAllSettingsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = deleteAllSettingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so execute can read the value its suspension produced.
        this.result = obj;
        // Flags the continuation as resumed before re-entering execute
        this.label |= 0x80000000;
        return this.useCase.execute(null, this);
    }
}
