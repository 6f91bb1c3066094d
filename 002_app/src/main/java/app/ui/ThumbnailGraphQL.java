/*
 * GraphQL model wrapper that exposes its nested thumbnail as a ThumbnailModel, created on first
 * access and memoized in the underlying data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThumbnailGraphQL extends GraphQLModelBase2 {
    public ThumbnailGraphQL(GraphQLData data) {
        super(checked(data));
    }

    // Null-checks the data before it reaches the base model.
    private static GraphQLData checked(GraphQLData data) {
        NullChecks.checkNotNull(data);
        return data;
    }

    public final ThumbnailModel getThumbnail() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-1846967862, cls);
        Object obj;
        if (objectOfType != null) {
            // NullSentinel records a field already checked and found absent, which reads back as
            // null without another node lookup.
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            obj = objectOfType;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-1846967862);
            obj = null;
            if (nodeObject != null) {
                obj = new ThumbnailModel(nodeObject);
            }
            // The result, which may be null, is handed back to the data so later calls can reuse
            // it.
            graphQLData.storeValue(cls, obj, -1846967862);
        }
        return (ThumbnailModel) obj;
    }
}
