/*
 * A zero-argument callback that captures a footer view holder, a sticky news model and a Context.
 * When invoked, it reads the holder's selections listener and checks the news model.
 */
package app.feed2;

import android.content.Context;

import adapter.NewsFooterBinder;

import com.veldario.core.ui.feed.NewsItemSelectionsListener;
import com.veldario.core.ui.ui.StringOrResourceExtensionsKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import news.NewsItemStickyUIModel;

public final class NewsSelectionCallback extends Lambda implements Function0 {
    public final NewsFooterBinder.ViewHolder viewHolder;
    public final NewsItemStickyUIModel news;
    public final Context context;

    public NewsSelectionCallback(NewsFooterBinder.ViewHolder viewHolder, NewsItemStickyUIModel news, Context context) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.viewHolder = viewHolder;
        this.news = news;
        this.context = context;
    }

    @Override
    public Object invoke() {
        NewsItemSelectionsListener newsItemSelectionsListener = this.viewHolder.selectionsListener;
        // A null news model throws here, before the Context is used.
        Objects.requireNonNull(this.news);
        Context context = this.context;
        StringOrResourceExtensionsKt.toStringOrNull(null, context);
        // The text to resolve is always missing, so this always ends in a NullPointerException.
        throw null;
    }
}
