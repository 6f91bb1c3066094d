/*
 * Exposes one nested link target of the wrapped GraphQLData as a LinkTargetModel. The model is
 * built on the first call and stored in the node under this class and the field key, so later
 * calls read the stored value instead of building again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkOwnerModel extends PluginDataWrapper implements LinkOwner {

    public LinkOwnerModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final LinkTargetHolder getLinkTarget() {
        GraphQLData storageData = this.innerData;
        Class<?> ownerTag = getClass();
        // MediaNodeModel.getLinkContainer reads this same key but wraps the child as a
        // LinkContainerModel.
        int fieldIdx = 954925063;

        Object cachedObj = storageData.getObjectOfType(fieldIdx, ownerTag);
        LinkTargetModel resultModel = null;

        if (cachedObj != null) {
            // A stored NullSentinel stands in for an absent child and is turned back into null
            // here.
            resultModel = (cachedObj == NullSentinel.INSTANCE) ? null : (LinkTargetModel) cachedObj;
        } else {
            GraphQLData nestedData = storageData.getNodeObject(fieldIdx);
            if (nestedData != null) {
                resultModel = new LinkTargetModel(nestedData);
            }
            // A null result is stored too, so an absent child is handled through the stored value
            // on the next call as well.
            storageData.storeValue(ownerTag, resultModel, fieldIdx);
        }

        return resultModel;
    }
}
