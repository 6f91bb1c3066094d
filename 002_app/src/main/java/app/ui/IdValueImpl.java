/*
 * Wraps a non-null GraphQL data record as an id and value pair: the id comes through a
 * cached-string helper, the value from one string field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class IdValueImpl extends PluginDataWrapper implements IdValue
{

    public IdValueImpl(GraphQLData data)
    {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getId()
    {
        return InteropUtils.readCachedString(this);
    }

    @Override
    public final String getValue()
    {
        return this.innerData.getStringField(111972721);
    }
}
