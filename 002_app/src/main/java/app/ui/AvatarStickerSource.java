/*
 * Supplies avatar stickers to the reel interactive pipeline as an InteractiveSource tied to
 * InteractiveType.AVATAR. getInteractiveItems finds the avatar model for a reel item and reads its
 * sticker list, memoizing the wrapped list on the model's reader. It then wraps each sticker's
 * child node in an AvatarHolder. getInteractiveState builds a new avatar tappable object from an
 * Interactive's geometry and user summary and wraps it the same way. canShowInteractive accepts
 * only interactives of the supported type that carry a user.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AvatarStickerSource implements InteractiveSource {
    /**
     * Shared instance built through the int constructor; callers use it rather than creating new
     * sources.
     */
    public static final AvatarStickerSource INSTANCE = new AvatarStickerSource(0);
    public static final InteractiveType type = InteractiveType.AVATAR;
    /**
     * Must stay declared after type, since static fields initialize in order; moving it above
     * would put null in the set. Used by both getActiveIds and canShowInteractive.
     */
    public static final Set supportedTypes = Collections.singleton(AvatarStickerSource.type);

    public AvatarStickerSource() {}

    @Override
    public final Set getActiveIds() {
        return supportedTypes;
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return type;
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        // A null model means the reel item has no avatar data, and the method falls through to
        // return null.
        TreeModel model = SerializationHelpers.resolveFromCache(AvatarItemSource.INSTANCE, reelItemHolder);
        if (model != null) {
            TreeNode4 reader = model.reader;
            Class modelClass = model.getClass();
            // Cached sticker list; CachedNull marks a cached absent value
            Object cached = reader.getCachedValue(-1735392516, modelClass);
            // The cache has three states: null means not yet computed, the CachedNull sentinel
            // means computed and absent, and anything else is the stored list.
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a miss the raw child trees are read under the same key used for the cache
                // lookup, and each is wrapped as an AvatarStickerModelItem.
                AbstractCollection childTrees = reader.getChildTreeList(-1735392516);
                if (childTrees != null) {
                    AbstractCollection stickerItems = ListFactory2.newListWithCapacity(childTrees);
                    Iterator iterator = childTrees.iterator();
                    while (iterator.hasNext()) {
                        TreeNode4 childTree = CollectionUtils4.nextTreeNode(iterator);
                        stickerItems.add(new AvatarStickerModelItem(null, childTree));
                    }
                    // An immutable copy is stored, so later readers of the cache cannot alter the
                    // shared list.
                    cached = ImmutableList.copyOf(stickerItems);
                } else {
                    cached = null;
                }
                // The key and model class here must match the lookup above, or every call would
                // rebuild the list.
                reader.putCachedValue(modelClass, cached, -1735392516);
            }
            AbstractCollection stickers = (AbstractCollection) cached;
            if (stickers != null) {
                ArrayList list = ListFactory2.newListWithCapacity(stickers);
                Iterator it = stickers.iterator();
                while (it.hasNext()) {
                    // Each sticker's payload is the child node under a second key inside the
                    // sticker tree.
                    TreeNode4 treeNode42 = ViewUtils.childNodeOf(ViewUtils.nextModelTree(it), -1713927804);
                    // A new context is created for every item, all with the same client name and
                    // id used by getInteractiveState.
                    ComponentContext3 cscContext = CollectionUtils4.createContext("itas-android", 1712997148);
                    ItasAvatarNodeItem itasAvatarNodeItem = new ItasAvatarNodeItem(cscContext, treeNode42);
                    AvatarHolder avatarHolder = new AvatarHolder();
                    avatarHolder.item = itasAvatarNodeItem;
                    list.add(avatarHolder);
                }
                return list;
            }
        }
        // Callers get null, not an empty list, when the model or its sticker list is absent.
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        Interactive interactive2 = interactive;
        Checks.requireNonNull(interactive2);
        UserSummarySource userSummarySource = interactive2.user;
        // Without a user summary there is nothing to show on an avatar, so no state is produced.
        if (userSummarySource == null) {
            return null;
        }
        float f = interactive2.x;
        float f2 = interactive2.y;
        float f3 = interactive2.width;
        float f4 = interactive2.height;
        float f5 = interactive2.rotation;
        int i = interactive2.zIndex;
        String str = interactive2.stickerId;
        // The builder takes Double values, so each number is boxed; zIndex is widened from int,
        // for example 3 becomes 3.0.
        Double valueOf = SerializationHelpers.boxDouble(f);
        Double yValue = (double) f2;
        Double widthValue = (double) f3;
        Double heightValue = (double) f4;
        Double rotationValue = (double) f5;
        Double zValue = (double) i;
        String userId = userSummarySource.getUserId();
        Boolean privateFlag = userSummarySource.isPrivateFlag();
        String categoryName = userSummarySource.getCategoryName();
        String badgeText = userSummarySource.getBadgeText();
        Boolean businessFlag = userSummarySource.isBusinessFlag();
        // Every builder field that is not taken from the interactive or its user is set to null
        // explicitly.
        AvatarTappableObjectBuilder builder = new AvatarTappableObjectBuilder("XDTStoryAvatarTappableObject");
        builder.accessibilityLabel = null;
        builder.animationId = null;
        builder.user = userSummarySource;
        builder.categoryName = categoryName;
        builder.ctaText = null;
        builder.customTitle = null;
        builder.endTime = null;
        builder.badgeText = badgeText;
        builder.height = heightValue;
        builder.stickerId = str;
        builder.tapActions = null;
        builder.tapStates = null;
        builder.privateFlag = privateFlag;
        builder.textStyles = null;
        builder.themes = null;
        builder.businessFlag = businessFlag;
        builder.linkUrl = null;
        builder.rotation = rotationValue;
        builder.startTime = null;
        builder.tags = null;
        builder.hidden = null;
        builder.attachment = null;
        builder.userId = userId;
        builder.style = null;
        builder.width = widthValue;
        builder.x = valueOf;
        builder.y = yValue;
        builder.z = zValue;
        // Built with the same id and client name that are then passed to the context, keeping the
        // data and its context paired.
        GraphQLData data = builder.build(1712997148, "itas-android");
        ComponentContext3 cscContext = CollectionUtils4.createContextForData(data, "itas-android", 1712997148);
        ItasAvatarNodeItem itasAvatarNodeItem = new ItasAvatarNodeItem(cscContext, data);
        AvatarHolder avatarHolder = new AvatarHolder();
        avatarHolder.item = itasAvatarNodeItem;
        return avatarHolder;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    /**
     * Returns true for any two lists, so list contents never count as a change for this source.
     */
    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // An AVATAR interactive with a null user is rejected here, matching getInteractiveState,
        // which returns null for it.
        return SerializationHelpers.containsInteractive(interactive, supportedTypes) && interactive.user != null;
    }

    /**
     * The argument is ignored; this constructor exists only to create INSTANCE.
     */
    public AvatarStickerSource(int i) {}
}
