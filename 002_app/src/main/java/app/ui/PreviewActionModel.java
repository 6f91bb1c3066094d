/*
 * Exposes a preview and an action, each read as a nested object of the wrapped GraphQL data, then
 * one level deeper, and wrapped in its own model class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PreviewActionModel extends PluginDataWrapper implements PreviewActionInfo {

    public PreviewActionModel(GraphQLData data) {
        super(data);
    }

    @Override
    public final PreviewModel getPreview() {
        GraphQLData imageData = this.innerData.C54(-1996386093);
        // When the outer nested object is absent the getter returns null; getAction follows the
        // same rule.
        if (imageData != null) {
            GraphQLData imageberryData = imageData.ETj_2(-1673559197);
            return new PreviewModelData(imageberryData);
        }
        return null;
    }

    @Override
    public final PortraitStudioMetadata getAction() {
        GraphQLData actionData = this.innerData.C54(504149754);
        if (actionData != null) {
            GraphQLData metadataData = actionData.ETj_2(521936152);
            return new PortraitStudioMetadataData(metadataData);
        }
        return null;
    }
}
