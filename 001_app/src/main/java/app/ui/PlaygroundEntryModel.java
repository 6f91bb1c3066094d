/*
 * Typed GraphQL model whose one accessor builds a CommentModel for child field 3386882 on demand
 * and stores it back through the FieldReader2 cache, under the same field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaygroundEntryModel extends GraphQLModelBase2 {

    public PlaygroundEntryModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public CommentModel getCachedChildModel() {
        // innerData must be a FieldReader2; any other implementation makes this cast throw
        // ClassCastException.
        FieldReader2 fieldReader = (FieldReader2) innerData;
        Object cachedChild = fieldReader.getObjectOfType(3386882,
                getClass());

        if (cachedChild != null) {
            // The sentinel marks a child that is already known to be absent.
            if (cachedChild == NullSentinel.INSTANCE) {
                return null;
            }
        } else {
            // Cache miss: the child is built only when child data exists, and the result is stored
            // even when it is null. Example: no child data gives newChild null, which is stored
            // and returned.
            GraphQLData childData = innerData.getChildData(3386882);
            CommentModel newChild = (childData != null) ? new CommentModel(childData) : null;
            fieldReader.storeValue(getClass(), newChild, 3386882);
            cachedChild = newChild;
        }
        return (CommentModel) cachedChild;
    }
}
