/*
 * Wraps a GraphQLData node and exposes one nested node as an ImageListModel, cached in the node's
 * per-class value store. The constructor routes data through checked() before it reaches the
 * superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;
import dalvik.annotation.optimization.NeverInline;

public final class ImageSetModel extends PluginDataWrapper {
    public ImageSetModel(GraphQLData data) {
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        C4S.checkNotNull(data);
        return data;
    }

    @NeverInline
    public final ImageListModel getImageSet() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(1125241745, clazz);

        ImageListModel result;
        if (cached != null) {
            result = (ImageListModel)CollectionUtils4.cast(cached);
        } else {
            // There is no null branch here: the raw node goes straight into ImageListModel, whose
            // constructor passes it to C4S.checkNotNull, so this field must be present.
            GraphQLData raw = data.getNodeField(1125241745);
            ImageListModel media = new ImageListModel(raw);
            cached = media;
            data.storeValue(clazz, cached, 1125241745);
            result = (ImageListModel)cached;
        }

        return result;
    }
}
