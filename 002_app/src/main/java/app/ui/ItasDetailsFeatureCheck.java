/*
 * Reads an enabled flag from the details' GraphQL data through an ItasDetailsHelper query keyed to
 * itas-android. It returns true only when the read item exists and its flag is present and true.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasDetailsFeatureCheck {
    public static final boolean isDetailsEnabled(ItasDetails itasDetails) {
        boolean z;
        GraphQLData graphQLData;
        GraphQLData data = LayoutInflaterUtils.getData(itasDetails, 1680998405);
        if (data != null) {
            graphQLData = data;
            ContentItem contentItem = new ItasDetailsHelper(CollectionUtils4.queryKey("itas-android", 1680998405), graphQLData).read();
            if (contentItem != null) {
                Boolean enabled = contentItem.fields.getBoolean(-1387806465);
                if (enabled != null && enabled.booleanValue()) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
            return false;
        }
        // Missing data is not treated as false. The null is reported and an exception is thrown
        // instead.
        Preconditions.reportNull(data);
        throw ExceptionFactory.createAndThrow();
    }
}
