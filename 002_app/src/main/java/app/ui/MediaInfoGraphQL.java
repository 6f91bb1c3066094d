/*
 * GraphQL model wrapper that exposes its nested media info as a MediaInfoModel, built on first
 * access and memoized in the underlying data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaInfoGraphQL extends GraphQLModelBase2 {

    public MediaInfoGraphQL(GraphQLData data) {
        super(checked(data));
    }

    // Null-checks the data before it reaches the base model.
    private static GraphQLData checked(GraphQLData data) {
        NullChecks.checkNotNull(data);
        return data;
    }

    public final MediaInfoModel getMediaInfo() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(3386882, cls);
        Object obj;
        if (objectOfType != null) {
            // NullSentinel marks a field already looked up and found absent, so it reads back as
            // null without another lookup.
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            obj = objectOfType;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(3386882);
            obj = null;
            if (nodeObject != null) {
                obj = new MediaInfoModel(nodeObject);
            }
            // The result, which may be null, is handed back to the data for later calls.
            graphQLData.storeValue(cls, obj, 3386882);
        }
        return (MediaInfoModel) obj;
    }
}
