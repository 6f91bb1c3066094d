/*
 * Applies a like or unlike to a MediaModel4 in place. The media's liked flag is set first. The
 * like count is then updated in one of two ways: through a count-type enum held on a cached
 * GraphQL child model, or by adding or subtracting one from the numeric count. The media state is
 * then refreshed for the session. setLiked turns a boolean into an old/new status pair and calls
 * applyLikeChange, which does nothing past its first steps when the two statuses are equal.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

public final class LikeStateUpdater {
    /**
     * Shared instance; the class holds no fields.
     */
    public static final LikeStateUpdater INSTANCE = new LikeStateUpdater(0);

    public LikeStateUpdater() {
    }

    public LikeStateUpdater(int i) {
    }

    public final void applyLikeChange(UserSession session, MediaModel4 media, LikeStatus oldStatus, LikeStatus newStatus) {
        BarcelonaItem barcelonaItem;
        LikeStatus likeStatus = oldStatus;
        LikeStatus likeStatus2 = newStatus;
        // Both statuses go through the precondition helpers before anything is changed.
        Preconditions.requireOldStatus(likeStatus);
        Preconditions.requireNewStatus(likeStatus2);
        MediaEdit mediaEdit = null;
        // This runs before the equality check, so it happens even on a call that changes nothing.
        ActionDispatcher31.dispatchPending();
        if (likeStatus != likeStatus2) {
            // The flag is worked out from whether the new status is LIKED.
            media.setLikedFlag(CollectionUtils4.statusToFlag(likeStatus2, LikeStatus.LIKED));
            GraphQLData data = media.getGraphQLData(1495213453, "itas-android");
            ModelKey modelKey = CollectionUtils4.modelKeyOf("itas-android", 1495213453);
            ModelWrapper rootModel = new RootModelWrapper(modelKey, data);
            ModelTree rootTree = rootModel.tree;
            Class<?> modelClass = rootModel.getClass();
            // Look up the cached child model; on a miss build it from the child tree and cache it.
            Object cached = rootTree.getCachedChild(-1198382791, modelClass);
            ChildModelWrapper childModel = null;
            if (cached != null) {
                // A NullSentinel entry stands for a cached absent child and becomes null, so the
                // count-type path is skipped.
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                ModelTree childTree = rootTree.getChildTree(-1198382791);
                if (childTree != null) {
                    childModel = new ChildModelWrapper(null, childTree);
                }
                cached = childModel;
                rootTree.putCachedChild(modelClass, childModel, -1198382791);
            }
            ModelWrapper likeModel = (ModelWrapper) cached;
            ModelTree likeTree;
            // The count-type path needs a child model whose boolean tree field (default true) is
            // set; without one, control moves to the numeric path in the else-if.
            if (likeModel != null && TreeFields.getBoolean(likeTree = likeModel.tree, -1473023355, true)) {
                LikeCountType oldCount = (LikeCountType) likeTree.getNodeObject(LikeCountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 775458355);
                if (oldCount != null) {
                    LikeCountType newCount = oldCount;
                    // The mapping works on ordinals. With ordinal 2, a like gives ONE. With
                    // ordinal 3, a like gives MANY and an unlike gives NONE. Every other ordinal
                    // keeps the old value, e.g. ordinal 2 with an unlike stays as it is.
                    int ordinal = oldCount.ordinal();
                    if (ordinal == 2) {
                        if (likeStatus2 == LikeStatus.LIKED) {
                            newCount = LikeCountType.ONE;
                        }
                    } else if (ordinal != 3) {
                        newCount = oldCount;
                    } else if (likeStatus2 == LikeStatus.LIKED) {
                        newCount = LikeCountType.MANY;
                    } else {
                        newCount = LikeCountType.NONE;
                    }
                    // An edit is built only when the count type actually changes; if there is no
                    // source item, setMediaEdit is given null.
                    if (newCount != oldCount) {
                        barcelonaItem = media.mediaData.source;
                        if (barcelonaItem != null) {
                            MediaBuilder editBuilder = InteropHelpers.getIdAsKey(barcelonaItem);
                            editBuilder.countType = newCount;
                            mediaEdit = InteropUtils.buildTransform(editBuilder, barcelonaItem);
                        }
                        media.setMediaEdit(mediaEdit);
                    }
                }
            } else if (media.mediaData.extra != null || !CollectionUtils4.isLongEnabled(MobileConfigProvider.forSession(session), 36332150559109624L)) {
                int currentLikeCount = LikeCountExtractor.extract(LikeCountReader.read(media));
                // The count moves by one in the direction of the new status: 5 becomes 6 on a like
                // and 4 on an unlike.
                int newLikeCount = likeStatus2 == LikeStatus.LIKED ? currentLikeCount + 1 : currentLikeCount - 1;
                media.setLikeCount(newLikeCount);
            }
            // The refresh runs on every real status change, whichever count path was taken.
            media.refreshState(session);
        }
    }

    public final void setLiked(UserSession session, MediaModel4 media, boolean value) {
        LikeStatus likeStatus;
        LikeStatus likeStatus2;
        Preconditions.requireNonNull(session);
        // true means a NOT_LIKED to LIKED change; false means the reverse.
        if (value) {
            likeStatus = LikeStatus.NOT_LIKED;
            likeStatus2 = LikeStatus.LIKED;
        } else {
            likeStatus = LikeStatus.LIKED;
            likeStatus2 = LikeStatus.NOT_LIKED;
        }
        applyLikeChange(session, media, likeStatus, likeStatus2);
    }
}
