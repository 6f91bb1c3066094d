/*
 * Wraps a non-null GraphQLData and lazily builds a TextDataWrapper from one of its fields. The
 * result is stored back in that same data, keyed by the field id and this class, so later calls
 * return the stored wrapper without rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedTextDataHolder extends PluginDataWrapper {

    public CachedTextDataHolder(GraphQLData innerData) {
        super(Preconditions.requireNonNull(innerData));
    }

    // The wrapper is cached in the backing data; a sentinel marks a cached null.
    public final TextDataWrapper getCachedTextData() {
        GraphQLData storage = this.innerData;
        Class type = this.getClass();
        Object cached = storage.BTy(413341383, type);
        if (cached != null) {
            return cached == NullSentinel.INSTANCE ? null : (TextDataWrapper) cached;
        }
        GraphQLData fieldData = storage.C54(413341383);
        // A missing field gives null rather than a wrapper around null data.
        TextDataWrapper textData = fieldData != null ? new TextDataWrapper(fieldData) : null;
        // The result is written back even when it is null, so an absent field is not rebuilt on
        // later calls.
        storage.ER4(type, textData, 413341383);
        return textData;
    }
}
