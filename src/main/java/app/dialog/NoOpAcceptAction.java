/*
 * Provides one shared Function0 that does nothing and returns Unit.INSTANCE. TutorialDialog uses
 * it as the default accept action.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAcceptAction extends Lambda implements Function0 {
    public static final NoOpAcceptAction INSTANCE = new NoOpAcceptAction();

    public NoOpAcceptAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
