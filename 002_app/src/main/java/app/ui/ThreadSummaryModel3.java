/*
 * Wraps non-null GraphQL data as a SheetSource exposing sheet text, kind and an optional frame
 * subtree. The frame is wrapped only when first requested and is then cached on the data under
 * this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadSummaryModel3 extends PluginDataWrapper implements SheetSource {
    public ThreadSummaryModel3(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final FrameSource3 getFrame() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getCachedValue(1692543576, cls);
        SheetFrameSource sheetFrameSource = null;
        if (cached != null) {
            // The sentinel marks a field already known to be absent.
            if (cached == NullSentinel.SENTINEL) {
                cached = null;
            }
        } else {
            // On a cache miss the subtree is read once. A present subtree is wrapped in
            // SheetFrameSource, an absent one leaves null, and either result is stored so later
            // calls are answered from the cache.
            GraphQLData tree = graphQLData.getTree(1692543576);
            if (tree != null) {
                sheetFrameSource = new SheetFrameSource(tree);
            }
            cached = sheetFrameSource;
            graphQLData.setCachedValue(cls, sheetFrameSource, 1692543576);
        }
        return (SheetFrameSource) cached;
    }

    @Override
    public final String sheetText() {
        return this.innerData.getString(-1577374802);
    }

    @Override
    public final String sheetKind() {
        return CanvasDrawUtils2.readKind(this);
    }
}
