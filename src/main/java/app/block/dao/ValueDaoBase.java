/*
 * Declares the page-content data access that a concrete subclass supplies. The Flow methods
 * observe content, while the Continuation-taking methods are Kotlin suspend functions seen from
 * Java, completing with a page, a list, or Unit.
 */
package app.block.dao;

import java.util.List;

import app.cache3.CachedPage;
import app.cache3.CachedPageContent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class ValueDaoBase {
    public abstract Flow<List<CachedPageContent>> observeItems(int tableId, String answerSetId);

    public abstract Object loadItem(int tableId, String position, Continuation<? super CachedPage> cont);

    public abstract Object loadItems(int tableId, String position, Continuation<? super List<CachedPageContent>> cont);

    public abstract Flow<CachedPageContent> observeItem(final String position);

    public abstract Object insertAll(List<CachedPage> pages, Continuation<? super kotlin.Unit> cont);
}
