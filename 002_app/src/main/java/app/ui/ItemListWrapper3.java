/*
 * Exposes a GraphQL data tree as an ItemListModel, reading each field by integer key and wrapping
 * nested trees in their own wrapper types. List getters build a new ImmutableList on every call,
 * wrapping each element in order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListWrapper3 extends PluginDataWrapper implements ItemListModel {
    public ItemListWrapper3(GraphQLData inner) {
        super(inner);
        Preconditions.requireNonNull(inner);
    }

    @Override
    public final ImmutableList getItems() {
        // An absent items list yields null, not an empty list; when the list is present, each
        // entry becomes an ItemEntryWrapper.
        AbstractCollection entries = this.innerData.getOptionalTreeList(1855885839);
        if (entries != null) {
            AbstractCollection wrapped = ListHelpers.newSizedList(entries);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionHelpers.nextData(iterator);
                wrapped.add(new ItemEntryWrapper(data));
            }
            return ImmutableList.copyOf(wrapped);
        }
        return null;
    }

    @Override
    public final AssetLink getSubObject() {
        // Returns null when the sub-tree is absent.
        GraphQLData inner = this.innerData.getOptionalTree(-1278264931);
        if (inner != null) {
            return VideoMetadataImpl.wrap(inner);
        }
        return null;
    }

    @Override
    public final String getText() {
        return this.innerData.getOptionalString(-1806538376);
    }

    @Override
    public final ItemKind getKind() {
        return (ItemKind) this.innerData.getEnumValue(ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1061643449);
    }

    @Override
    public final ImmutableList getEdges() {
        // Edges are read as required, so this getter has no null branch and returns an empty list
        // when the data holds no edges.
        AbstractCollection edgeList = this.innerData.getRequiredTreeList(-2021876808);
        AbstractCollection wrapped = ListHelpers.newSizedList(edgeList);
        Iterator iterator = edgeList.iterator();
        while (iterator.hasNext()) {
            GraphQLData data = CollectionHelpers.nextData(iterator);
            wrapped.add(new EdgeWrapper(data));
        }
        return ImmutableList.copyOf(wrapped);
    }

    @Override
    public final ImmutableList getAttachments() {
        // Same shape as getItems: null when absent, otherwise one AttachmentWrapper per element.
        AbstractCollection attachmentList = this.innerData.getOptionalTreeList(109761319);
        if (attachmentList != null) {
            AbstractCollection wrapped = ListHelpers.newSizedList(attachmentList);
            Iterator iterator = attachmentList.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionHelpers.nextData(iterator);
                wrapped.add(new AttachmentWrapper(data));
            }
            return ImmutableList.copyOf(wrapped);
        }
        return null;
    }
}
