/*
 * Use case that turns a string parameter into a TextResponse through a RequestHandler, running on
 * the dispatchers handed to SingleUseCase. execute builds a key from this class's name and the
 * parameter, then passes a lambda that runs a FetchTextCoroutine to o_2.j together with the
 * caller's continuation.
 */
package app.text;

import app.coroutines.AppCoroutineDispatchers;
import app.request.RequestHandler;
import app.usecase.SingleUseCase;
import response.TextResponse;
import fx.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class TextFetcher extends SingleUseCase<String, TextResponse> {
    public final RequestHandler textRemote;

    public TextFetcher(RequestHandler textRemote, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null);
        Intrinsics.checkNotNullParameter(textRemote, "textRemote");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.textRemote = textRemote;
    }

    @Override
    public Object execute(String params, Continuation<? super TextResponse> continuation) {
        Class<TextFetcher> type = TextFetcher.class;
        String text = (String) params;
        // The key has no separator: the parameter "abc" gives "app.text.TextFetcherabc".
        String key = new StringBuilder().append(type.getName()).append(text).toString();
        return o_2.j((scope, cont) -> new FetchTextCoroutine(key, 3, this, text).run(scope, (Continuation) cont), continuation);
    }
}
