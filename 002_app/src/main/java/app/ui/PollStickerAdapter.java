/*
 * Turns poll data into PollingSticker results in two ways: from a reel item's cached poll model,
 * and from one Interactive's position, size, rotation and poll sticker. getInteractiveItems reads
 * the list of poll items cached on the model's node, building and caching it on first access, then
 * wraps each item in PollItemData inside a new PollingSticker. hasSameInteractives pairs
 * interactives with existing sticker results and compares poll fields and options, to decide
 * whether the existing results still match. The shared INSTANCE and the one-element TYPES set bind
 * the adapter to the POLLING type for the type queries and for canShowInteractive.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PollStickerAdapter implements InteractiveSource {
    /**
     * Shared instance built through the int constructor, whose argument is not read.
     */
    public static final PollStickerAdapter INSTANCE = new PollStickerAdapter(0);
    public static final InteractiveType TYPE = InteractiveType.POLLING;
    /**
     * Immutable one-element set that getActiveIds returns and canShowInteractive checks against,
     * so both use the same POLLING entry.
     */
    public static final java.util.Set TYPES = Collections.singleton(PollStickerAdapter.TYPE);

    public PollStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        C4S.A0Y(reelItem);
        // When the reel item has no poll model, this yields null and the method falls through to
        // return null, not an empty list.
        TreeModel poll = SerializationHelpers.resolveFromCache(PollCacheKey.INSTANCE, reelItem);
        if (poll != null) {
            GraphNode pollNode = poll.tree;
            Class modelClass = poll.getClass();
            // The item list is cached on the node; NullMarker stands for a cached null.
            Object cached = pollNode.getCachedValue(-918392630, modelClass);
            // Three cases: a non-null cached value is reused as is; the NullMarker means an
            // earlier call cached a missing list and becomes null again; a Java null means nothing
            // is cached yet, so the list is built below.
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // First access reads the raw item nodes under the same key, wraps each in a
                // PollItem and freezes the result with ImmutableList.copyOf, so later calls share
                // one unmodifiable list.
                AbstractCollection itemNodes = pollNode.getNodeList(-918392630);
                if (itemNodes != null) {
                    AbstractCollection pollItems = ListFactory2.createListCopy(itemNodes);
                    Iterator iterator = itemNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphNode itemNode = CollectionUtils4.nextNode(iterator);
                        pollItems.add(new PollItem(null, itemNode));
                    }
                    cached = ImmutableList.copyOf(pollItems);
                } else {
                    cached = null;
                }
                // Stores the result, null included, under the model's class and the same key that
                // getCachedValue reads above.
                pollNode.putCachedValue(modelClass, cached, -918392630);
            }
            AbstractCollection list = (AbstractCollection) cached;
            if (list != null) {
                ArrayList arrayList = ListFactory2.createListCopy(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each cached element is cast to a node with its own type key, given a fresh
                    // component context and wrapped in PollItemData on a new PollingSticker, so
                    // the output holds one sticker per cached item in the same order.
                    GraphNode pollItem = TreeCasts.asNode(TreeCasts.nextElement(iterator), -977580962);
                    ComponentContext3 context = CollectionUtils4.createComponentContext("itas-android", 42446402);
                    PollItemData builder = new PollItemData(context, pollItem);
                    PollingSticker sticker = new PollingSticker();
                    sticker.model = builder;
                    // Store fence after publishing the sticker's model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(sticker);
                }
                // An empty cached item list still returns here; the null return below is reached
                // only when the poll model or its item list is missing.
                return arrayList;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // Returns null when the interactive carries no poll sticker; otherwise builds one
        // PollingSticker from its geometry, ids, flag and poll data.
        C4S.A0Y(interactive);
        ChatInteractive pollSticker = interactive.pollSticker;
        if (pollSticker == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float height = interactive.height;
        float rotation = interactive.rotation;
        int z = interactive.z;
        String stickerType = interactive.stickerType;
        String stickerId = interactive.stickerId;
        // The builder takes an Integer, so the boolean becomes 1 or 0; for example true gives 1.
        int pollFlag = interactive.pollFlag ? 1 : 0;
        Double xValue = SerializationHelpers.toDouble(x);
        Double yValue = (double) y;
        Double widthValue = (double) width;
        Double heightValue = (double) height;
        Double rotationValue = (double) rotation;
        Double zValue = (double) z;
        Integer pollFlagValue = pollFlag;
        PollTappableObjectBuilder builder = new PollTappableObjectBuilder("XDTStoryPollTappableObject");
        // Fields the Interactive does not supply, such as timing, visibility, tap state and link,
        // are set to null. The built data therefore holds only position, size, rotation, z, the
        // two ids, the flag and the poll sticker.
        builder.accessibilityText = null;
        builder.controlType = null;
        builder.displayType = null;
        builder.stickerId = stickerId;
        builder.endTimeMs = null;
        builder.height = heightValue;
        builder.stickerType = stickerType;
        builder.pollFlag = pollFlagValue;
        builder.isFbSticker = null;
        builder.isHidden = null;
        builder.isPinned = null;
        builder.tapState = null;
        builder.pollSticker = pollSticker;
        builder.rotation = rotationValue;
        builder.startTimeMs = null;
        builder.isSticker = null;
        builder.link = null;
        builder.attribution = null;
        builder.width = widthValue;
        builder.x = xValue;
        builder.y = yValue;
        builder.z = zValue;
        // The volatile write follows all builder field writes. Under the Java memory model, any
        // thread that later reads the same volatile sees those writes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The key and the "itas-android" tag match the ones getInteractiveItems uses for its
        // contexts, so stickers from both paths carry contexts built with the same key.
        GraphQLData data = builder.toGraphQLData(42446402, "itas-android");
        ComponentContext3 context = CollectionUtils4.createComponentContextFor(data, "itas-android", 42446402);
        PollItemData pollData = new PollItemData(context, data);
        PollingSticker sticker = new PollingSticker();
        sticker.model = pollData;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sticker;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        // Returns the shared immutable set itself rather than a new one.
        return TYPES;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        // True only when the interactive's types include POLLING and it has a poll sticker; either
        // missing gives false.
        C4S.A0c(interactive, 0);
        return SerializationHelpers.containsInteractive(interactive, TYPES) && interactive.pollSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // The size or identity comparison from compareLists is the final answer only if every pair
        // passes both checks below; any failing pair returns false first.
        boolean compareLists = CollectionUtils4.compareLists(list, list2);
        ArrayList zipLists = ListUtils4.zipLists(list, list2);
        // For a non-null zipped list this reduces to a non-empty check.
        if (!(zipLists instanceof Collection) || !zipLists.isEmpty()) {
            for (Union11 uPair : (ArrayList<Union11>) zipLists) {
                Interactive interactive = (Interactive) uPair.first;
                StickerBaseResult stickerBaseResult = (StickerBaseResult) uPair.second;
                ChatInteractive pollSticker = interactive.pollSticker;
                // A pair is skipped when its poll sticker has a duration, or when the result is
                // not a PollingSticker. For a remaining pair, a sticker model that holds an
                // integer under key 1124422903 gives false at once. For example, an interactive
                // with no duration paired with such a model returns false before the second pass
                // runs.
                if (pollSticker != null && pollSticker.getDurationHours() != null || !(stickerBaseResult instanceof PollingSticker)) {
                    continue;
                }
                PollingSticker sticker = (PollingSticker) stickerBaseResult;
                if (sticker != null) {
                    TreeModel model = sticker.getModel();
                    if (model != null && model.tree.getInteger(1124422903) != null) {
                        return false;
                    }
                }
            }
        }
        // The second pass rebuilds a model from each interactive's poll sticker and compares it
        // field by field with the PollingSticker's current model.
        ArrayList zipLists2 = ListUtils4.zipLists(list, list2);
        if (!(zipLists2 instanceof Collection) || !zipLists2.isEmpty()) {
            for (Union11 uPair2 : (ArrayList<Union11>) zipLists2) {
                Interactive interactive2 = (Interactive) uPair2.first;
                StickerBaseResult stickerBaseResult2 = (StickerBaseResult) uPair2.second;
                if (stickerBaseResult2 instanceof PollingSticker) {
                    MessageListDataNode current = ((PollingSticker) stickerBaseResult2).getModel();
                    GraphQLConvertible pollSticker = interactive2.pollSticker;
                    // Stays null when the current model has no type string, so it is compared as
                    // null against the expected type.
                    GatingTypeParser currentType = null;
                    if (pollSticker != null) {
                        GraphQLData data = pollSticker.toGraphQLData(1780942880, "itas-android");
                        C4S.A0Y(data);
                        List emptyList = EmptyList2.INSTANCE;
                        ComponentContext3 context = ComponentContextFactory.create("itas-android", emptyList, 1780942880);
                        // The expected model comes from the interactive's poll sticker converted
                        // to GraphQLData, with an empty list in its context.
                        MessageListDataNode expected = new MessageListDataNode(context, data);
                        if (current != null) {
                            GraphNode expectedNode = expected.tree;
                            String expectedRaw = expectedNode.getString(94842723);
                            GatingTypeParser expectedType = expectedRaw != null ? GatingTypeParser.fromValue(expectedRaw) : null;
                            GraphNode currentNode = current.tree;
                            String currentRaw = currentNode.getString(94842723);
                            if (currentRaw != null) {
                                currentType = GatingTypeParser.fromValue(currentRaw);
                            }
                            // The parsed type and seven more fields must all match through
                            // C4S.areEqual. Any mismatch skips the options check and reaches the
                            // return false after this block.
                            if (expectedType == currentType && C4S.areEqual(expectedNode.getValue(-673660814), currentNode.getValue(-673660814))
                                    && C4S.areEqual(expectedNode.getValue(-1587105938), currentNode.getValue(-1587105938))
                                    && C4S.areEqual(expectedNode.getValue(-1463231774), currentNode.getValue(-1463231774))
                                    && C4S.areEqual(expectedNode.getString(-397914725), currentNode.getString(-397914725))
                                    && C4S.areEqual(expectedNode.getString(-1165870106), currentNode.getString(-1165870106))
                                    && C4S.areEqual(expectedNode.getValue(1093411206), currentNode.getValue(1093411206))
                                    && C4S.areEqual(expectedNode.getInteger(1124422903), currentNode.getInteger(1124422903))) {
                                // Null options lists are replaced by the empty list, so a null
                                // list and an empty list count as the same size; different sizes
                                // return false.
                                List optionsList = expected.getOptions();
                                if (optionsList == null) {
                                    optionsList = emptyList;
                                }
                                List optionsList2 = current.getOptions();
                                if (optionsList2 == null) {
                                    optionsList2 = emptyList;
                                }
                                if (optionsList.size() == optionsList2.size()) {
                                    ArrayList zipLists3 = ListUtils4.zipLists(optionsList, optionsList2);
                                    // Two empty option lists mean nothing more to compare, so the
                                    // pair passes.
                                    if (zipLists3 instanceof Collection && zipLists3.isEmpty()) {
                                        continue;
                                    }
                                    for (Union11 uPair3 : (ArrayList<Union11>) zipLists3) {
                                        TreeModel option = (TreeModel) uPair3.first;
                                        TreeModel option2 = (TreeModel) uPair3.second;
                                        GraphNode optionNode = option.tree;
                                        Integer count = optionNode.getInteger(94851343);
                                        GraphNode optionNode2 = option2.tree;
                                        // Each option pair must match on a count integer, a list
                                        // field and a string field; the first option that differs
                                        // returns false.
                                        if (C4S.areEqual(count, optionNode2.getInteger(94851343))
                                                && C4S.A0n(optionNode.getList(-1539906063), optionNode2.getList(-1539906063))
                                                && C4S.areEqual(optionNode.getString(3556653), optionNode2.getString(3556653))) {
                                            continue;
                                        }
                                        return false;
                                    }
                                    continue;
                                }
                                return false;
                            }
                        }
                        // Reached when the interactive has a poll sticker but the current model is
                        // null, or when the field comparison above failed.
                        return false;
                    }
                    // With no poll sticker on the interactive, the pair passes only if the
                    // sticker's model is also null.
                    if (current == null) {
                        continue;
                    }
                    return false;
                }
            }
            // Every PollingSticker pair passed, and pairs of other result types were ignored in
            // both passes.
            return compareLists;
        }
        return compareLists;
    }

    /**
     * Constructor used by INSTANCE; the int argument is not read.
     */
    public PollStickerAdapter(int i) {}
}
