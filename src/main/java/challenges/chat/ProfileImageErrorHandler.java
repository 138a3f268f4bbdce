/*
 * Shared no-op error callback that ChatAdapter passes to loadBitmap for ContestMessageBindingBase
 * rows; invoking it only returns Unit.
 */
package challenges.chat;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProfileImageErrorHandler extends Lambda implements Function0 {
    public static final ProfileImageErrorHandler INSTANCE = new ProfileImageErrorHandler();

    public ProfileImageErrorHandler() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
