/*
 * Turns mention stickers on a reel item into sticker models, and rebuilds one sticker model from
 * an edited Interactive. getInteractiveItems resolves the item's model and reads its list of
 * sticker trees through a per-tree field cache. It then wraps each sticker that has a mentioned
 * user in a MentionStickerModel. getInteractiveState goes the other way: it copies position, size,
 * rotation, layer, id, text and the mentioned account into a tappable object and converts that to
 * GraphQL data. Both directions use the same query name and hash, and the remaining interface
 * methods return fixed values.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MentionStickerAdapter implements InteractiveSource {
    /**
     * Shared instance; the int constructor ignores its argument and, like the no-arg one, keeps no
     * state.
     */
    public static final MentionStickerAdapter INSTANCE = new MentionStickerAdapter(0);
    public static final InteractiveType INTERACTIVE_TYPE = InteractiveType.MENTION;
    /**
     * Contains both MENTION and MENTION_RESHARE, so the visibility check accepts reshared mentions
     * while getInteractivesStats reports only MENTION.
     */
    public static final java.util.Set ACTIVE_IDS;

    static {
        InteractiveType[] types = new InteractiveType[2];
        InteractiveType reshareType = InteractiveType.MENTION_RESHARE;
        types[0] = INTERACTIVE_TYPE;
        types[1] = reshareType;
        ACTIVE_IDS = CollectionUtils.setOf(types);
    }

    public MentionStickerAdapter() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        // Null when the item has no resolvable model, and the whole method then returns null.
        ModelBase4 model = SerializationHelpers.resolveFromCache(MentionStickerSpec.INSTANCE, reelItemHolder);
        if (model != null) {
            ResponseTree tree = model.tree;
            Class modelClass = model.getClass();
            // Cache lookup keyed by field hash and model class; null here means nothing is cached
            // yet, so the list is built below.
            Object cached = tree.getCachedField(-301386674, modelClass);
            if (cached != null) {
                // The marker stands for a cached null value.
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection trees = tree.getTreeList(-301386674);
                if (trees != null) {
                    // Every raw tree is wrapped, and the result is frozen in an ImmutableList so
                    // the cached value cannot be altered through the returned collection.
                    AbstractCollection items = ListFactory.newArrayListSizedTo(trees);
                    Iterator iterator = trees.iterator();
                    while (iterator.hasNext()) {
                        ResponseTree itemTree = CollectionUtils4.nextTree(iterator);
                        items.add(new MentionStickerItem(null, itemTree));
                    }
                    cached = ImmutableList.copyOf(items);
                } else {
                    cached = null;
                }
                // Stores the list, or null when the tree had no such list, on this tree so later
                // calls can reuse it.
                tree.cacheField(modelClass, cached, -301386674);
            }
            AbstractCollection stickers = (AbstractCollection) cached;
            // An absent list falls through to null, while an empty one yields an empty ArrayList.
            if (stickers != null) {
                ArrayList list = CollectionUtils4.newArrayList();
                Iterator iterator = stickers.iterator();
                while (iterator.hasNext()) {
                    ResponseTree stickerTree = TreeCasts.treeOf(TreeCasts.nextItem(iterator), -529026029);
                    // Each sticker gets its own context with the same name and hash that
                    // getInteractiveState uses, so read and rebuilt models are built alike.
                    QueryContext context = CollectionUtils4.newQueryContext("itas-android", -1146235769);
                    MentionTappableModel tappable = new MentionTappableModel(context, stickerTree);
                    ResponseTree tappableTree = tappable.tree;
                    Class tappableClass = tappable.getClass();
                    // The mentioned user is cached on the tappable's tree the same way as the list
                    // above. The user model is only checked and is never put in the result.
                    Object cachedUser = tappableTree.getCachedField(3599307, tappableClass);
                    MentionUserModel user = null;
                    // Stickers without a mentioned user are skipped.
                    if (cachedUser != null) {
                        if (cachedUser == NullMarker.INSTANCE) {
                            continue;
                        }
                    } else {
                        ResponseTree userTree = tappableTree.getTree(3599307);
                        if (userTree != null) {
                            user = new MentionUserModel(null, userTree);
                        }
                        // The lookup result, null included, is cached before deciding whether to
                        // skip this sticker.
                        tappableTree.cacheField(tappableClass, user, 3599307);
                        if (user == null) {
                            continue;
                        }
                    }
                    MentionStickerModel sticker = new MentionStickerModel();
                    sticker.data = tappable;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    list.add(sticker);
                }
                // Mutable list, shorter than the source by the number of skipped stickers.
                return list;
            }
        }
        return null;
    }

    @Override
    public final Sticker getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        LinkedAccount linkedAccount = interactive.mentionedAccount;
        // With no mentioned account there is nothing to rebuild, which matches the test in
        // canShowInteractive.
        if (linkedAccount == null) {
            return null;
        }
        float f = interactive.positionX;
        float f2 = interactive.positionY;
        float f3 = interactive.width;
        float f4 = interactive.height;
        float f5 = interactive.rotation;
        int i = interactive.zIndex;
        // Widened to Double for the builder. zIndex 3 becomes 3.0, and 0.1f becomes about
        // 0.10000000149 because widening keeps the float's exact value.
        Double valueOf = (double) f;
        Double valueOf2 = (double) f2;
        Double valueOf3 = (double) f3;
        Double valueOf4 = (double) f4;
        Double valueOf5 = (double) f5;
        Double valueOf6 = (double) i;
        String str = interactive.interactableId;
        String str2 = interactive.displayText;
        // The boolean is encoded as Integer 1 for true and 0 for false.
        Integer num = interactive.isSticker ? 1 : 0;
        String name = interactive.type.name();
        // The metadata carries only the enum name of the Interactive's type, such as MENTION or
        // MENTION_RESHARE; every other slot is null.
        TappableMetadata metadata = new TappableMetadata(null, null, null, name, null, null, null, null, null, null, null);
        MentionTappableObjectBuilder builder = new MentionTappableObjectBuilder("XDTMentionTappableObject");
        builder.title = null;
        builder.subtitle = null;
        builder.tappableMetadata = metadata;
        builder.displayType = null;
        builder.displayText = str2;
        builder.endTime = null;
        builder.height = valueOf4;
        builder.interactableId = str;
        builder.isFbSticker = null;
        builder.isHidden = null;
        builder.isPinned = null;
        builder.isSticker = num;
        builder.tapStateId = null;
        builder.rotation = valueOf5;
        builder.startTime = null;
        builder.useCustomTitle = null;
        builder.audience = null;
        builder.attribution = null;
        builder.mention = linkedAccount;
        builder.trackingToken = null;
        builder.width = valueOf3;
        builder.positionX = valueOf;
        builder.positionY = valueOf2;
        builder.zIndex = valueOf6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Converted with the same hash and query name as the reading path; the context is then
        // derived from the produced data.
        GraphQLData data = builder.toGraphQLData(-1146235769, "itas-android");
        QueryContext context = CollectionUtils4.newQueryContextFor(data, "itas-android", -1146235769);
        MentionTappableModel tappable = new MentionTappableModel(context, data);
        MentionStickerModel sticker = new MentionStickerModel();
        sticker.data = tappable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sticker;
    }

    /**
     * Fixed answers: not enabled, not prerendered, and hasSameInteractives reports true for any
     * two lists.
     */
    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return ACTIVE_IDS;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractivesStats() {
        return INTERACTIVE_TYPE;
    }

    @Override
    public final boolean getPrerendered() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Both conditions must hold; a matching type without a mentioned account is rejected.
        return SerializationHelpers.containsInteractive(interactive, ACTIVE_IDS) && interactive.mentionedAccount != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    public MentionStickerAdapter(int i) {}
}
