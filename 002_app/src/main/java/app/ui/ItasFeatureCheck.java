/*
 * Reads a boolean flag from the model's GraphQL data through an OtherCacheHolder query under the
 * itas-android key. It returns false when the item or the flag is absent, and the flag's value
 * otherwise.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasFeatureCheck {
    public static final boolean isItasEnabled(GraphQLSimpleModel2 graphQLSimpleModel2) {
        GraphQLData graphQLData;
        GraphQLData data = LayoutInflaterUtils.getData(graphQLSimpleModel2, 401239844);
        if (data != null) {
            graphQLData = data;
            ContentItem contentItem = new OtherCacheHolder(CollectionUtils4.queryKey("itas-android", 401239844), graphQLData).read();
            if (contentItem != null) {
                Boolean enabled = contentItem.fields.getBoolean(-1275697362);
                if (enabled != null) {
                    return enabled.booleanValue();
                }
                return false;
            }
            return false;
        }
        // Missing data does not yield false. The null is reported and an exception is thrown.
        Preconditions.reportNull(data);
        throw ExceptionFactory.createAndThrow();
    }
}
