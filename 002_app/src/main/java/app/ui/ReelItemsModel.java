/*
 * Wraps a GraphQL data node and exposes two fields: a list of ReelItemModel children and an
 * optional MediaModel. Each getter first asks the data for an object already held under the field
 * key for this class. Only when none is found does it build the value from the raw node data. It
 * then hands the built value to the data under the same key and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReelItemsModel extends GraphQLModelBase2 implements GraphQLModelInterface {
    public ReelItemsModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ImmutableList getItemList() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(110256358, cls);
        Object immutableListCopyCast;
        // A non-null object held for this key is copied and returned in place of rebuilding the
        // list from raw nodes.
        if (objectOfType != null) {
            immutableListCopyCast = ComposerUtils.copyCollection(objectOfType);
        } else {
            // Each raw child node is wrapped as a ReelItemModel in iteration order, so no raw
            // children means no items are added.
            AbstractCollection<GraphQLData> boolSet = graphQLData.getBoolSet(110256358);
            AbstractCollection abstractCollectionCreateMutableCopy = ListFactory5.createMutableCopy(boolSet);
            Iterator<GraphQLData> it = boolSet.iterator();
            while (it.hasNext()) {
                abstractCollectionCreateMutableCopy.add(new ReelItemModel(ComposerUtils.nextGraphQLData(it)));
            }
            immutableListCopyCast = FieldReader2.storeListCopy(graphQLData, cls, abstractCollectionCreateMutableCopy, 110256358);
        }
        return BundleUtils2.castImmutableList(immutableListCopyCast);
    }

    public final MediaModel getMediaModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object mediaModelNewInstance = graphQLData.getObjectOfType(-1538876502, cls);
        if (mediaModelNewInstance != null) {
            // The shared sentinel stands for an absent field already recorded and is returned as
            // null, which keeps it apart from a null result that means nothing was held yet.
            return mediaModelNewInstance == NullSentinel.INSTANCE ? null : (MediaModel) mediaModelNewInstance;
        }
        GraphQLData nodeObject = graphQLData.getNodeObject(-1538876502);
        mediaModelNewInstance = nodeObject != null ? new MediaModel(nodeObject) : null;
        // A missing node is recorded as null as well, so the result is stored whether or not the
        // node exists.
        graphQLData.storeValue(cls, mediaModelNewInstance, -1538876502);
        return (MediaModel) mediaModelNewInstance;
    }
}
