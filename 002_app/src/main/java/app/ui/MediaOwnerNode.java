/*
 * Wraps a GraphQL record that holds one nested owner. The owner is exposed as a MediaOwner that is
 * built lazily and cached on the underlying data under its field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaOwnerNode extends PluginDataWrapper {
    public MediaOwnerNode(GraphQLData data) {
        super(data);
    }

    /**
     * Reads the nested record under -783559607 from the given data and wraps it in a throwaway
     * MediaOwnerNode. It returns that wrapper's owner, which is null when the owner field is
     * missing.
     */
    public static MediaOwner parseOwner(GraphQLData data) {
        GraphQLData nested = data.getNestedDataValue(-783559607);
        return new MediaOwnerNode(nested).getOwner();
    }

    public final MediaOwner getOwner() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(-1158574240, cls);
        MediaOwner owner = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(-1158574240);
            if (data != null) {
                owner = new MediaOwner(data);
            }
            value = owner;
            innerData.cacheValue(cls, value, -1158574240);
        }
        return (MediaOwner) value;
    }
}
