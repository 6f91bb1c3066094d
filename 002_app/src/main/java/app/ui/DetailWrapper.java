/*
 * Exposes one data record as ItemActions: an action string, an optional target wrapped as an asset
 * link, a status enum, and an id and name read through shared helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DetailWrapper extends PluginDataWrapper implements ItemActions {
    public DetailWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public String getAction() {
        return innerData.CPc(-1422950858);
    }

    @Override
    public AssetLink getTarget() {
        GraphQLData target = innerData.C54(3226745);
        // A missing target record yields null rather than a wrapper around nothing, so callers
        // must check for null.
        if (target != null) {
            return VideoMetadataImpl.wrap(target);
        }
        return null;
    }

    @Override
    public StatusEnum getStatus() {
        return (StatusEnum) innerData.CPU(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 43755135);
    }

    @Override
    public String getId() {
        // The id and name are read by helpers that take this wrapper itself rather than a field
        // key.
        return SerializationHelpers.readInnerString1(this);
    }

    @Override
    public String getName() {
        return CanvasDrawUtils2.getIdString(this);
    }
}
