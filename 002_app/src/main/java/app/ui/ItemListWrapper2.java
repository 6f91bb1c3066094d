/*
 * Presents a GraphQLData node as CatalogInfo. The scalar getters read a string, an enum or a
 * boolean by key straight from the node on every call. getCreative and getItems wrap child nodes.
 * Nothing is cached, so each call to getItems builds a new list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListWrapper2 extends GraphQLModelBase2 implements CatalogInfo {
    public ItemListWrapper2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getColor() {
        return this.innerData.getStringObject(1300471429);
    }

    @Override
    public final AssetLink getCreative() {
        // Returns null when the node has no child under this key; otherwise VideoMetadataImpl.wrap
        // turns the child into an AssetLink.
        GraphQLData nodeObject = this.innerData.getNodeObject(100313435);
        if (nodeObject != null) {
            return VideoMetadataImpl.wrap(nodeObject);
        }
        return null;
    }

    @Override
    public final String getFilter() {
        return this.innerData.getStringObject(1161577297);
    }

    @Override
    public final String getIcon() {
        return this.innerData.getStringObject(-2110689535);
    }

    @Override
    public final ImmutableList getItems() {
        // Each element the iterator yields is taken as GraphQLData by CollectionUtils4.nextItem
        // and wrapped in an ItemWrapper3, in iteration order. An empty collection gives an empty
        // list.
        AbstractCollection boolSet = this.innerData.getBoolSet(-2001707632);
        AbstractCollection createList = ListFactory2.createList(boolSet);
        Iterator it = boolSet.iterator();
        while (it.hasNext()) {
            GraphQLData graphQLData = CollectionUtils4.nextItem(it);
            createList.add(new ItemWrapper3(graphQLData));
        }
        // ImmutableList.copyOf copies the working list, so callers get a list they cannot change.
        return ImmutableList.copyOf(createList);
    }

    @Override
    public final String getRegion() {
        return this.innerData.getStringObject(106934601);
    }

    @Override
    public final StatusEnum getSchedule() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumObject as the fallback value.
        return (StatusEnum) this.innerData.getEnumObject(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -84625186);
    }

    @Override
    public final String getSection() {
        return this.innerData.getStringField(1753008747);
    }

    @Override
    public final String getSlug() {
        return this.innerData.getStringObject(93997959);
    }

    @Override
    public final String getSortKey() {
        return this.innerData.getStringField(-1491291617);
    }

    @Override
    public final String getTitle() {
        return this.innerData.getStringObject(-891205799);
    }

    @Override
    public final boolean isPinned() {
        return this.innerData.hasBoolean(2081805499);
    }

    @Override
    public final String getId() {
        // Uses the same helper as NodeWrapper.describe.
        return CanvasDrawUtils2.getIdString(this);
    }
}
