/*
 * Works as a list query function: each call resolves the lazy index and selects from the given
 * list using the captured limit and preferLatest flag.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListQueryLambda extends LambdaBase implements Function1 {
    public final long limit;
    public final boolean preferLatest;
    public final LazyValue2 lazyIndex;

    public ListQueryLambda(LazyValue2 lazyIndex, long limit, boolean preferLatest) {
        super(1);
        this.limit = limit;
        this.preferLatest = preferLatest;
        this.lazyIndex = lazyIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        List list = (List) arg;
        NullChecks.checkParam0(list);
        // The index is fetched through getValue on each call, not at construction.
        return ListQueries.select((QueryIndex) lazyIndex.getValue(), list, limit, preferLatest);
    }
}
