/*
 * Wraps a non-null GraphQL data record and exposes its content child as a ScorecardContent model,
 * built from the record once and then served from a cache on that record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ScorecardImpl extends PluginDataWrapper
{

    public ScorecardImpl(GraphQLData data)
    {
        super(Preconditions.requireNonNull(data));
    }

    /**
     * Returns the cached child model, creating and caching it on first access.
     */
    public final ScorecardContent getContent()
    {
        GraphQLData data = this.innerData;
        // Cache entries are keyed by both the field id and getClass(), so two wrapper classes
        // reading the same field id on one record keep separate cached models.
        Class type = getClass();

        Object content;
        Object object = data.getObjectOfType(-527039932, type);

        if (object != null)
        {
            // The sentinel marks a cached absence and is turned back into null.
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
                content = new ScorecardContent((GraphQLData) object);
            }
            else
            {
                content = null;
            }

            Object result = content;
            // Null results are cached too, under the same class and field id.
            data.storeValue(type, result, -527039932);
        }

        return (ScorecardContent) content;
    }


}
