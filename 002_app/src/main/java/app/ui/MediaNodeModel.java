/*
 * Exposes a media node's caption, attachments, link container and image holder from the wrapped
 * GraphQLData. Caption and attachments are read straight from the node on each call. The two
 * nested models are built on first access and stored in the node under this class and a field key,
 * with NullSentinel standing for an absent child. Display and accessibility text are computed by
 * RenderUtils and CanvasDrawUtils2 from this model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

public final class MediaNodeModel extends PluginDataWrapper implements MediaNode2 {

    public MediaNodeModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public final String getCaption() { return this.innerData.getStringObject(-514168158); }
    /**
     * Returns the node's string set for this key directly on every call, with no storing.
     */
    @Override
    public final ImmutableList getAttachments() { return this.innerData.getStringSet(1491705684); }

    @Override
    public final LinkContainer getLinkContainer() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        // LinkOwnerModel.getLinkTarget reads this same key but wraps the child as a
        // LinkTargetModel.
        int fieldIdx = 954925063;

        Object cachedObj = storageData.getObjectOfType(fieldIdx, ownerTag);
        LinkContainerModel resultModel = null;

        if (cachedObj != null) {
            resultModel = (cachedObj == NullSentinel.INSTANCE) ? null : (LinkContainerModel) cachedObj;
        } else {
            GraphQLData nestedData = storageData.getNodeObject(fieldIdx);
            if (nestedData != null) {
                resultModel = new LinkContainerModel(nestedData);
            }
            // A null result is stored as well, so an absent container is remembered just like a
            // present one.
            storageData.storeValue(ownerTag, resultModel, fieldIdx);
        }
        return resultModel;
    }

    /**
     * TextEntityModel computes its display and formatted text with these same two helpers.
     */
    @Override
    public final String getDisplayText() { return RenderUtils.getSecondaryString(this); }
    @Override
    public final String getAccessibilityText() { return CanvasDrawUtils2.getLabelString(this); }

    @Override
    public final ImageHolder2 getUriModel() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        int fieldIdx = -277615898;

        Object cachedObj = storageData.getObjectOfType(fieldIdx, ownerTag);
        UriModel resultModel = null;

        if (cachedObj != null) {
            resultModel = (cachedObj == NullSentinel.INSTANCE) ? null : (UriModel) cachedObj;
        } else {
            GraphQLData nestedData = storageData.getNodeObject(fieldIdx);
            if (nestedData != null) {
                // The UriModel built here supplies getUri through ViewUtils3.getInnerDataString.
                resultModel = new UriModel(nestedData);
            }
            storageData.storeValue(ownerTag, resultModel, fieldIdx);
        }
        return resultModel;
    }
}
