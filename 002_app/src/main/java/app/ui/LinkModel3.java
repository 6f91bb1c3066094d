/*
 * GraphQL-backed link that exposes a target string, a URL string and an external flag, each read
 * from the wrapped data under its own integer key; null data is rejected.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkModel3 extends GraphQLModelBase2 implements UrlFlagHolder {
    @Override
    public String getTarget() {
        return innerData.CPc(1615086568);
    }

    public LinkModel3(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public boolean isExternal() {
        return innerData.B0p(451870434);
    }

    @Override
    public String getUrl() {
        return innerData.CPc(116079);
    }
}
