/*
 * Wraps a non-null GraphQL data record and exposes its content child as a model built on first
 * access and cached on that record under this wrapper's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GameMetadataImpl extends PluginDataWrapper
{

    public GameMetadataImpl(GraphQLData data)
    {
        super(Preconditions.requireNonNull(data));
    }

    /**
     * Returns the cached child model, creating and caching it on first access.
     */
    public final GameMetadataContent getContent()
    {
        GraphQLData data = this.innerData;
        Class type = getClass();

        Object content;
        Object object = data.getObjectOfType(-527039932, type);

        if (object != null)
        {
            // A stored sentinel stands for an earlier lookup that found no child node, so that
            // absence comes back as null.
            if (object == NullSentinel.VALUE)
            {
                content = null;
            }
            else
            {
                content = object;
            }
        }
        else
        {
            object = data.getNodeObject(-527039932);

            if (object != null)
            {
                content = new GameMetadataContent((GraphQLData) object);
            }
            else
            {
                content = null;
            }

            Object result = content;
            // The result is stored even when it is null, keyed by the wrapper class and the same
            // field id used for the lookup.
            data.storeValue(type, result, -527039932);
        }

        return (GameMetadataContent) content;
    }

}
