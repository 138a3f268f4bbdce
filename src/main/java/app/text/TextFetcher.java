package app.text;

import app.coroutines.AppCoroutineDispatchers;
import app.request.RequestHandler;
import app.usecase.SingleUseCase;
import com.veldario.contest.ui.detail.container.ClassStringJoiner;
import fx.o_2;
import p4.c_2;
import rt.d_2;

public final class TextFetcher extends SingleUseCase {
    public final RequestHandler textRemote;

    public TextFetcher(RequestHandler textRemote, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null);
        c_2.h(textRemote, "textRemote");
        c_2.h(dispatchers, "dispatchers");
        this.textRemote = textRemote;
    }

    @Override
    public Object execute(Object params, d_2 continuation) {
        Class<TextFetcher> type = TextFetcher.class;
        String text = (String) params;
        String key = ClassStringJoiner.join(type, new StringBuilder(), text);
        return o_2.j(new FetchTextCoroutine(key, 3, null, this, text), continuation);
    }
}
