/*
 * Wraps GraphQLData and exposes one nested field as a LinkedModel, built when BTy has nothing for
 * this class and id, then handed to ER4 under the same keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkedModelField extends PluginDataWrapper {
    public LinkedModelField(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    /**
     * All three calls must share id -384552231. A NullSentinel.INSTANCE entry and missing field
     * data both come back as null.
     */
    public final LinkedModel getLinkedModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(-384552231, cls);
        if (cached == null) {
            GraphQLData fieldData = graphQLData.C54(-384552231);
            cached = fieldData != null ? new LinkedModel(fieldData) : null;
            graphQLData.ER4(cls, cached, -384552231);
        } else if (cached == NullSentinel.INSTANCE) {
            cached = null;
        }
        return (LinkedModel) cached;
    }
}
