/*
 * Wraps a non-null GraphQL data record as a story card, reading each property from the record on
 * every call with no caching in this class. Nested parts such as action info, header, footer,
 * media and cover are each reached through an outer node and then an inner node, and wrapped in
 * their own model. List items become ChildItemImpl wrappers, and each enum field is read with its
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed alongside the field id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryCardImpl extends PluginDataWrapper implements StoryCard {
    public StoryCardImpl(final GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final ActionInfo getActionInfo() {
        final Object empty = null;
        // A null outer node makes the getter return null; a present one is unwrapped once more by
        // getNode, and the inner node is wrapped.
        GraphQLData data = this.innerData.getNodeObject(-1147692044);
        ActionInfo result = (ActionInfo)empty;
        if (data != null) {
            data = data.getNode(-1473979111);
            result = new ActionInfoImpl(data);
        }

        return result;
    }

    @Override
    public final CardHeader getHeader() {
        final Object empty = null;
        // The header follows the same outer-then-inner lookup as getActionInfo with its own pair
        // of field ids; footer, media and cover do too.
        GraphQLData data = this.innerData.getNodeObject(50511102);
        CardHeader result = (CardHeader)empty;
        if (data != null) {
            data = data.getNode(976988036);
            result = new CardHeaderImpl(data);
        }

        return result;
    }

    @Override
    public final String getCardId() {
        return this.innerData.getStringField(-1724546052);
    }

    @Override
    public final String getTypeName() {
        return InteropHelpers.getInnerString(this);
    }

    @Override
    public final CardStyle getStyle() {
        return (CardStyle)this.innerData.getEnumObject(CardStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2141142810);
    }

    @Override
    public final CardFooter getFooter() {
        final Object empty = null;
        GraphQLData data = this.innerData.getNodeObject(1901043637);
        CardFooter result = (CardFooter)empty;
        if (data != null) {
            data = data.getNode(1013912812);
            result = new CardFooterImpl(data);
        }

        return result;
    }

    @Override
    public final CardMedia getMedia() {
        final Object empty = null;
        GraphQLData data = this.innerData.getNodeObject(-1107130717);
        CardMedia result = (CardMedia)empty;
        if (data != null) {
            data = data.getNode(1912632354);
            result = new CardMediaImpl(data);
        }

        return result;
    }

    @Override
    public final String getUrl() {
        return this.innerData.getStringObject(-531561834);
    }

    @Override
    public final ImmutableList getItems() {
        final GraphQLData data = this.innerData;
        // Items come from a nullable node list, and a missing list returns null rather than an
        // empty list, so callers must tell the two apart.
        final AbstractCollection nodes = data.getNodeList(-506454680);
        if (nodes != null) {
            final AbstractCollection items = ListFactory2.newArrayList(nodes);
            final Iterator iterator = nodes.iterator();

            while (iterator.hasNext()) {
                final GraphQLData item = CollectionUtils4.nextElement(iterator);
                // Each record becomes a ChildItemImpl, and a fresh immutable list is built on
                // every call.
                items.add(new ChildItemImpl(item));
            }

            return ImmutableList.copyOf(items);
        }

        return null;
    }

    @Override
    public final CardLayout getLayout() {
        return (CardLayout)this.innerData.getEnumObject(CardLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1798718649);
    }

    @Override
    public final CardAlignment getAlignment() {
        return (CardAlignment)this.innerData.getEnumObject(CardAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1878775054);
    }

    @Override
    public final CardCover getCover() {
        final Object empty = null;
        GraphQLData data = this.innerData.getNodeObject(-938102371);
        CardCover result = (CardCover)empty;
        if (data != null) {
            data = data.getNode(1601406371);
            result = new CardCoverImpl(data);
        }

        return result;
    }

    @Override
    public final String getLabel() {
        return this.innerData.getStringObject(-2076227591);
    }

    @Override
    public final String getId() {
        // Id and type name come from shared interop helpers that take the wrapper itself rather
        // than a field id.
        return InteropUtils.readCachedString(this);
    }

    @Override
    public final String getName() {
        return this.innerData.getStringField(3373707);
    }
}
