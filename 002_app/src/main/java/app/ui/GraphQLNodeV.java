/*
 * GraphQL model whose getEffectUrl reads an optional child tree once and caches the wrapper in the
 * data object under this class, so later calls return the cached EffectUrlModel or null without
 * reading the tree again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeV extends GraphQLModelBase implements GraphQLModelInterface {
    public GraphQLNodeV(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }

    public final EffectUrlModel getEffectUrl() {
        GraphQLData adapter = this.innerData;
        Class cls = getClass();
        Object cached = adapter.getCached(1782764648, cls);
        EffectUrlModel effectUrl = null;
        if (cached != null) {
            // A cached null is stored as a marker object
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // A missing tree gives null, which is still cached, so the next call takes the cached
            // branch above instead of repeating the lookup.
            GraphQLData data = adapter.getTree(1782764648);
            if (data != null) {
                effectUrl = new EffectUrlModel(data);
            }
            cached = effectUrl;
            adapter.putCached(cls, effectUrl, 1782764648);
        }
        return (EffectUrlModel) cached;
    }
}
