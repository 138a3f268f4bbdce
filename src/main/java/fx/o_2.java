package fx;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the release build merged into
 * this one class: listOf, coroutineScope and the index overflow error of indexed loops. The
 * callers keep the merged name; each member hands on to the library function.
 */
public final class o_2 {

    private o_2() {
    }

    /** listOf(element) */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> B(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** coroutineScope(block) */
    public static <R> Object j(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** throwIndexOverflow(): an indexed loop went past Int.MAX_VALUE. */
    public static void W() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
