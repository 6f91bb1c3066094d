/*
 * Turns reaction data into ReactionSticker results: getInteractiveItems wraps each entry of the
 * reaction item list cached on a reel item's reaction model, building and caching that list on
 * first access. getInteractiveState builds one sticker from an Interactive's geometry, sticker id
 * and reaction data. hasSameInteractives checks each existing ReactionSticker against its paired
 * interactive by sticker id, reaction id and a boolean flag, and falls back to a plain list
 * comparison when all pairs match.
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

public final class ReactionStickerAdapter implements InteractiveSource {
    /**
     * Shared instance built through the int constructor, whose argument is not read.
     */
    public static final ReactionStickerAdapter INSTANCE = new ReactionStickerAdapter(0);
    public static final InteractiveType TYPE = InteractiveType.REACTION;
    /**
     * Immutable one-element set returned by getActiveIds and checked in canShowInteractive.
     */
    public static final java.util.Set TYPES = Collections.singleton(ReactionStickerAdapter.TYPE);

    public ReactionStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        C4S.A0Y(reelItem);
        // A missing reaction model leads to the null return at the end, not an empty list.
        TreeModel reactions = SerializationHelpers.resolveFromCache(ReactionCacheKey.INSTANCE, reelItem);
        if (reactions != null) {
            GraphNode reactionsNode = reactions.tree;
            Class modelClass = reactions.getClass();
            // The item list is cached on the node; NullMarker stands for a cached null.
            Object cached = reactionsNode.getCachedValue(2125349730, modelClass);
            // A non-null cached value is reused, the NullMarker turns back into null, and a Java
            // null means the list is built below.
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // Builds the list once from the raw item nodes, wrapping each in a ReactionItem,
                // and freezes it with ImmutableList.copyOf.
                AbstractCollection itemNodes = reactionsNode.getNodeList(2125349730);
                if (itemNodes != null) {
                    AbstractCollection reactionItems = ListFactory2.createListCopy(itemNodes);
                    Iterator iterator = itemNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphNode itemNode = CollectionUtils4.nextNode(iterator);
                        reactionItems.add(new ReactionItem(null, itemNode));
                    }
                    cached = ImmutableList.copyOf(reactionItems);
                } else {
                    cached = null;
                }
                // Caches the result, null included, under the model's class and the key read
                // above.
                reactionsNode.putCachedValue(modelClass, cached, 2125349730);
            }
            AbstractCollection list = (AbstractCollection) cached;
            if (list != null) {
                ArrayList arrayList = ListFactory2.createListCopy(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element becomes a ReactionHolder with a fresh context on a new
                    // ReactionSticker, keeping list order.
                    GraphNode reactionItem = TreeCasts.asNode(TreeCasts.nextElement(iterator), -958632268);
                    ComponentContext3 createComponentContext = CollectionUtils4.createComponentContext("itas-android", -1437010132);
                    ReactionHolder reactionHolder = new ReactionHolder(createComponentContext, reactionItem);
                    ReactionSticker reactionSticker = new ReactionSticker();
                    reactionSticker.model = reactionHolder;
                    // Store fence after publishing the sticker's model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(reactionSticker);
                }
                return arrayList;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // Returns null without reaction data; otherwise copies geometry, ids and the reaction data
        // into a tappable-object builder.
        C4S.A0Y(interactive);
        ReactionStickerData reactionStickerData = interactive.reactionSticker;
        if (reactionStickerData == null) {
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
        Double xValue = SerializationHelpers.toDouble(x);
        Double yValue = (double) y;
        Double widthValue = (double) width;
        Double heightValue = (double) height;
        Double rotationValue = (double) rotation;
        Double zValue = (double) z;
        ReactionTappableObjectBuilder builder = new ReactionTappableObjectBuilder("XDTStoryReactionStickerTappableObject");
        // Fields the Interactive does not supply are set to null, so the data holds only geometry,
        // the two ids and the reaction sticker.
        builder.accessibilityText = null;
        builder.controlType = null;
        builder.displayType = null;
        builder.stickerId = stickerId;
        builder.endTimeMs = null;
        builder.height = heightValue;
        builder.stickerType = stickerType;
        builder.isFbSticker = null;
        builder.isHidden = null;
        builder.isPinned = null;
        builder.isSticker = null;
        builder.tapState = null;
        builder.reactionSticker = reactionStickerData;
        builder.rotation = rotationValue;
        builder.startTimeMs = null;
        builder.isTappable = null;
        builder.link = null;
        builder.attribution = null;
        builder.width = widthValue;
        builder.x = xValue;
        builder.y = yValue;
        builder.z = zValue;
        // The volatile write follows all builder field writes and comes before toGraphQLData reads
        // them.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Same key as the contexts built in getInteractiveItems.
        GraphQLData data = builder.toGraphQLData(-1437010132, "itas-android");
        ComponentContext3 context = CollectionUtils4.createComponentContextFor(data, "itas-android", -1437010132);
        ReactionHolder reactionHolder = new ReactionHolder(context, data);
        ReactionSticker reactionSticker = new ReactionSticker();
        reactionSticker.model = reactionHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reactionSticker;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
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
        C4S.A0c(interactive, 0);
        // True only with the REACTION type and non-null reaction data.
        return SerializationHelpers.containsInteractive(interactive, TYPES) && interactive.reactionSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Returned only if no ReactionSticker pair fails the checks below.
        boolean compareLists = CollectionUtils4.compareLists(list, list2);
        ArrayList zipLists = ListUtils4.zipLists(list, list2);
        if (!(zipLists instanceof Collection) || !zipLists.isEmpty()) {
            for (Union11 uPair : (ArrayList<Union11>) zipLists) {
                Interactive interactive = (Interactive) uPair.first;
                StickerBaseResult stickerBaseResult = (StickerBaseResult) uPair.second;
                // Only ReactionSticker results are checked; pairs with other result types are
                // skipped.
                if (stickerBaseResult instanceof ReactionSticker) {
                    ReactionHolder reactionHolder = ((ReactionSticker) stickerBaseResult).model;
                    // Three checks run in order: the holder's data string must equal the
                    // interactive's stickerId, the model's reaction id must equal getReactionId,
                    // and the model's required boolean must equal getReactionFlag. The first
                    // failure returns false. For example, matching ids with a model boolean of
                    // true and a flag of false return false.
                    if (C4S.areEqual(SerializationHelpers.readDataString(reactionHolder.tree), interactive.stickerId)) {
                        TreeModel reaction = reactionHolder.getReactionSticker();
                        Boolean reactionFlag = null;
                        // With no reaction model on the holder, the id compared is null.
                        String reactionId = reaction != null ? reaction.tree.getRequiredString(96632902) : null;
                        ReactionStickerData reactionStickerData = interactive.reactionSticker;
                        if (C4S.areEqual(reactionId, reactionStickerData != null ? reactionStickerData.getReactionId() : null)) {
                            TreeModel reaction2 = reactionHolder.getReactionSticker();
                            // With no reaction model, the value compared is null.
                            Boolean isEligible = reaction2 != null ? Boolean.valueOf(reaction2.tree.getRequiredBoolean(380274444)) : null;
                            ReactionStickerData reactionStickerData2 = interactive.reactionSticker;
                            if (reactionStickerData2 != null) {
                                // Stays null when the interactive has no reaction data.
                                reactionFlag = reactionStickerData2.getReactionFlag();
                            }
                            if (C4S.areEqual(isEligible, reactionFlag)) {
                                continue;
                            }
                        }
                    }
                    return false;
                }
            }
        }
        // Every ReactionSticker pair matched, so the result of the list comparison decides.
        return compareLists;
    }

    /**
     * Constructor used by INSTANCE; the int argument is not read.
     */
    public ReactionStickerAdapter(int i) {}
}
