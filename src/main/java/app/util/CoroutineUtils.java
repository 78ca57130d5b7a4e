package app.util;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin stdlib and coroutine calls that the Java classes of the app make, in the forms they
 * call them (the shrunk build had merged them into one class). Each member does what the library
 * function of the same name does; {@link #launch} takes the default-argument mask of Kotlin's
 * {@code launch$default}, which Java cannot call directly.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Throws the exception held by a failed {@code Result} value; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed {@code Result} value that holds {@code exception}. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * {@code scope.launch(context, start, block)}: bit 1 of {@code mask} leaves the context
     * empty, bit 2 starts the coroutine with {@link CoroutineStart#DEFAULT}.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask, Object unused) {
        return launch(scope, context, start, block, mask, unused);
    }

    public static Object withContext(CoroutineContext context, Function2 block,
            Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** An immutable list holding just {@code element}. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> collectionOf(T element) {
        return listOf(element);
    }

    public static <T> List<T> singleItemOf(T element) {
        return listOf(element);
    }

    /** An immutable map holding just {@code pair}. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return mapOf(pair);
    }

    /** The size of a collection, or {@code defaultSize} for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
