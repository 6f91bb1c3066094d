/*
 * For each key and filter pair, resolves the sub-filter host for that key under the owner and
 * passes the two stored float arrays to the filter.
 */
package app.ui;

import java.util.function.BiConsumer;

public final class FloatArrayConsumer implements BiConsumer {
    public final FilterChainHolder resolver;

    /**
     * Held by reference, so the same two arrays go to every filter visited.
     */
    public final float[] first;

    public final float[] second;

    public final SubFilterHost owner;

    public FloatArrayConsumer(SubFilterHost nodeFilter,
                              FilterChainHolder iterCtx,
                              float[] arr1,
                              float[] arr2) {
        this.resolver = iterCtx;
        this.owner = nodeFilter;
        this.first = arr1;
        this.second = arr2;
    }

    @Override
    public final void accept(Object key, Object filter) {
        String filterKey = (String) key;
        FilterHolder4 filterNode = (FilterHolder4) filter;
        Preconditions.requireNonNull(filterKey);
        Preconditions.requireNonNullValue(filterNode);
        // Resolution happens once per pair, so each key may map to a different host.
        SubFilterHost target = resolver.resolveFor(owner, filterKey);
        float[] fArr2 = this.first;
        float[] fArr3 = this.second;
        filterNode.applyFloats(target, fArr2, fArr3);
    }
}
