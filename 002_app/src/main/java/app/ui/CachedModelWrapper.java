/*
 * Wraps GraphQL data and lazily builds a LazyFieldValue from one child node, memoizing the result
 * in the wrapped data keyed by the wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelWrapper extends PluginDataWrapper {
    public CachedModelWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Checks.checkIndex(graphQLData, 0);
    }

    /**
     * The first call reads the child node and stores either a new LazyFieldValue or null; later
     * calls return the stored object. A stored NullSentinel is turned back into null.
     */
    public final LazyFieldValue getCachedValue() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        LazyFieldValue lazyFieldValue = null;
        Object objectOfType = graphQLData.getObjectOfType(-258240836, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.instance) {
                objectOfType = null;
            }
        } else {
            GraphQLData graphQLData2 = (GraphQLData) graphQLData.getNodeObject(-258240836);
            if (graphQLData2 != null) {
                lazyFieldValue = new LazyFieldValue(graphQLData2);
            }
            objectOfType = lazyFieldValue;
            graphQLData.storeValue(cls, lazyFieldValue, -258240836);
        }
        return (LazyFieldValue) objectOfType;
    }

    /**
     * Skips the argument check done by the one-argument constructor; ModelWrapperFunction uses it
     * after checking the data itself.
     */
    public CachedModelWrapper(GraphQLData graphQLData, int i) {
        super(graphQLData);
    }
}
