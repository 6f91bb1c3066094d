/*
 * Wraps non-null GraphQL data as a TokenHolder4. The value is an enum read by field key with an
 * unset-or-unrecognized fallback, and the token comes from the shared kind reader.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadTypeModel extends PluginDataWrapper implements TokenHolder4 {
    public ThreadTypeModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final SourceInfo2 getValue() {
        return (SourceInfo2) this.innerData.getEnum(SourceInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268966290);
    }

    @Override
    public final String getToken() {
        return CanvasDrawUtils2.readKind(this);
    }
}
