/*
 * Wraps a GraphQLData record as a GenieMessagePayloadIntf. The broadcast child is built lazily as
 * a StringValueModel and cached inside that same record. The title and subtitle are delegated to
 * shared helpers that receive this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AudienceModel extends PluginDataWrapper implements GenieMessagePayloadIntf {
    public AudienceModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final TextValueIntf getBroadcast() {
        GraphQLData data = this.innerData;
        Class modelClass = this.getClass();
        // Reads the child model from the cache, building and storing it on first access.
        Object cached = data.getObjectOfType(954925063, modelClass);
        StringValueModel model = null;
        // A null lookup means nothing is cached yet. NullSentinel.INSTANCE means an earlier call
        // already cached an absent child, so null is returned without reading the node again.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = data.getNodeObject(954925063);
            if (child != null) {
                model = new StringValueModel(child);
            }
            cached = model;
            // The new model, or null when the record has no such child, is stored under this
            // class, so the next call takes the cached branch.
            data.storeValue(modelClass, model, 954925063);
        }

        return (StringValueModel) cached;
    }

    @Override
    public final String getTitle() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getSubtitle() {
        return CanvasDrawUtils2.getLabelString(this);
    }
}
