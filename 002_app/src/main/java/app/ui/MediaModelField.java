/*
 * Wraps GraphQLData and exposes one nested field as a MediaModel, built when BTy has nothing for
 * this class and id, then handed to ER4 under the same keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaModelField extends PluginDataWrapper {
    public MediaModelField(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    /**
     * All three calls must share id 852243595. A NullSentinel.INSTANCE entry and missing field
     * data both come back as null.
     */
    public final MediaModel getMediaModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(852243595, cls);
        if (cached == null) {
            GraphQLData fieldData = graphQLData.C54(852243595);
            cached = fieldData != null ? new MediaModel(fieldData) : null;
            graphQLData.ER4(cls, cached, 852243595);
        } else if (cached == NullSentinel.INSTANCE) {
            cached = null;
        }
        return (MediaModel) cached;
    }
}
