/*
 * Wraps GraphQLData and lazily builds a MailboxContainerModel for one nested node. The result is
 * cached in the data under the field key and this class, and a cached NullSentinel is returned as
 * null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedObjectImpl extends PluginDataWrapper implements NestedObjectInterface {

    public NestedObjectImpl(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final MailboxContainer getNestedObject() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-281391753, cls);
        MailboxContainerModel nestedModel = null;
        if (objectOfType != null) {
            // The sentinel marks a cached null value
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            // No node under this key leaves nestedModel null, so the call returns null.
            GraphQLData nodeObject = graphQLData.getNodeObject(-281391753);
            if (nodeObject != null) {
                nestedModel = new MailboxContainerModel(nodeObject);
            }
            objectOfType = nestedModel;
            // Stores the result under the same key and class the lookup uses, even when the result
            // is null.
            graphQLData.storeValue(cls, nestedModel, -281391753);
        }
        // On the cached path the stored object is cast directly, so anything cached under this key
        // for this class must be a MailboxContainerModel or the sentinel.
        return (MailboxContainerModel) objectOfType;
    }
}
