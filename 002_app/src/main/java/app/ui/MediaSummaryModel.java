/*
 * Presents GraphQL data as tagged info. Labels and texts are read by numeric key from the wrapped
 * data, the count and position are read as ints, and the target record is wrapped only when
 * present.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaSummaryModel extends PluginDataWrapper implements TaggedInfo {
    public MediaSummaryModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getLabel() {
        return this.innerData.CPc(-1340245355);
    }

    @Override
    public final String getSubtitle() {
        return this.innerData.C51(795620109);
    }

    @Override
    public final String getDescription() {
        return this.innerData.CPc(2103876495);
    }

    @Override
    public final int getPosition() {
        return this.innerData.B0t(1648114380);
    }

    @Override
    public final AssetLink getTarget() {
        // When no target record exists, null is returned rather than an empty wrapper.
        GraphQLData targetData = this.innerData.C54(-724044987);
        if (targetData != null) {
            return VideoMetadataImpl.wrap(targetData);
        }
        return null;
    }

    @Override
    public final int getCount() {
        return this.innerData.B0t(-1450074344);
    }

    @Override
    public final String getModelId() {
        return ModelIds.modelIdOf(this);
    }

    @Override
    public final boolean isDataValid() {
        return ModelInspector.isDataValid(this);
    }
}
