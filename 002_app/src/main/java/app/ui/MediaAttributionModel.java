/*
 * Wrapper over GraphQL data that converts itself into a viewer model when read as a media
 * attribution.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaAttributionModel extends PluginDataWrapper implements ConfigValue {
    public MediaAttributionModel(GraphQLData data) {
        super(data);
    }

    @Override
    public final IgViewerModelInterface asMediaAttribution() {
        return AnalyticsEventFactory.toViewerModel(this);
    }
}
