/*
 * Wraps non-null GraphQL data as a ThreadStatusSource. It reads title and mode by field key, and
 * summary and type name through the shared readers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadStatusModel extends PluginDataWrapper implements ThreadStatusSource {
    public ThreadStatusModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getSummary() {
        return RenderUtils.readSummary(this);
    }

    @Override
    public final LinkInfo2 getMode() {
        // getEnum receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and the result is
        // cast to LinkInfo2.
        return (LinkInfo2) this.innerData.getEnum(LinkInfo2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 289161851);
    }

    @Override
    public final String getTitle() {
        return this.innerData.getString(1003856384);
    }

    @Override
    public final String getTypeName() {
        return CanvasDrawUtils2.readKind(this);
    }
}
