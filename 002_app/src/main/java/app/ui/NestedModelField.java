/*
 * Wraps GraphQLData and exposes one nested field as a SearchModelC, built when BTy has nothing for
 * this class and id, then handed to ER4 under the same keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelField extends PluginDataWrapper {
    public NestedModelField(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    /**
     * All three calls must share id 578358482. A NullSentinel.INSTANCE entry and missing field
     * data both come back as null.
     */
    public final SearchModelC getNestedModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(578358482, cls);
        if (cached == null) {
            GraphQLData fieldData = graphQLData.C54(578358482);
            cached = fieldData != null ? new SearchModelC(fieldData) : null;
            graphQLData.ER4(cls, cached, 578358482);
        } else if (cached == NullSentinel.INSTANCE) {
            cached = null;
        }
        return (SearchModelC) cached;
    }
}
