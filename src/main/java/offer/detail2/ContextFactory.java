package offer.detail2;

import android.content.Context;

/**
 * Every call to a() creates a new u7.c_2 over the stored context.
 */
public final class ContextFactory implements u7.h_2.a_2 {

    public final Context context;

    @Override
    public final u7.h_2 a() {
        Context context = this.context;
        // The check runs on each call, not once in the constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        return new u7.c_2(context);
    }

    public ContextFactory(Context context) {
        super();
        this.context = context;
    }
}
