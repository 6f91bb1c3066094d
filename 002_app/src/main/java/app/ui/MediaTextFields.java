/*
 * Exposes text and media details as typed reads from the wrapped GraphQLData. Most getters read
 * one field by integer key. getNested builds its wrapper once and stores the outcome back on the
 * data under the field key and this class. hasCount lets callers tell an absent count apart from a
 * stored one.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaTextFields extends PluginDataWrapper implements Details {
    public MediaTextFields(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public String getTitle() {
        return this.innerData.C51(-266185188);
    }

    @Override
    public int getCount() {
        // Returns a plain int, so an absent count is not visible here; hasCount, below, checks the
        // same key.
        return this.innerData.B0t(48012732);
    }

    @Override
    public String getSubtitle() {
        return this.innerData.C51(1948351375);
    }

    @Override
    public String getLabel() {
        return this.innerData.C51(-514625119);
    }

    @Override
    public String getDescription() {
        return this.innerData.C51(1819209676);
    }

    @Override
    public String getUrl() {
        return this.innerData.C51(2107208376);
    }

    @Override
    public String getFooter() {
        return this.innerData.C51(1691419069);
    }

    @Override
    public String getHeader() {
        return this.innerData.C51(-1271367749);
    }

    @Override
    public NestedFields getNested() {
        // The stored value has three states: null means not yet computed, NullSentinel.SENTINEL
        // means computed but absent, and any other value is the wrapper itself.
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(1655009844, cls);
        NestedFieldsImpl nestedFieldsImpl = null;
        if (cached != null) {
            if (cached == NullSentinel.SENTINEL) {
                // The sentinel is turned back into null so callers never receive it.
                cached = null;
            }
        } else {
            GraphQLData nestedData = graphQLData.C54(1655009844);
            if (nestedData != null) {
                // A wrapper is made only when nested data exists; otherwise the result stays null.
                nestedFieldsImpl = new NestedFieldsImpl(nestedData);
            }
            cached = nestedFieldsImpl;
            // The result is handed to ER4 under the same key and class as the BTy lookup, even
            // when it is null, so later calls take the cached branch.
            graphQLData.ER4(cls, nestedFieldsImpl, 1655009844);
        }
        return (NestedFieldsImpl) cached;
    }

    @Override
    public String getKind() {
        return this.innerData.C51(1656731303);
    }

    @Override
    public boolean hasCount() {
        // Pairs with getCount by using the same key, 48012732.
        return this.innerData.hasFieldValue(48012732);
    }
}
