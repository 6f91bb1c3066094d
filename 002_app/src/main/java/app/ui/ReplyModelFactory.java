/*
 * Assembles the models used to render replies and works out where a post or reply lands relative
 * to the seams in a seam map. Index and anchor lookups both go through findSeam, keyed by page
 * info. A missing seam yields null in one step and an exception in another. Built objects are
 * filled field by field, and a volatile write follows before they are returned.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import redex.$StoreFenceHelper;

public abstract class ReplyModelFactory {
    public static final RenderModel createRenderModel(ReplyInput replyInput, IllegalArgumentException error, Integer status, List items) {
        List sourceItems = replyInput.sourceItems;
        int position = replyInput.position;
        ReplyConfig config = replyInput.config;
        ReplySeamMap seamMap = replyInput.seamMap;
        ReplyContext context = replyInput.context;
        PostList postList = replyInput.postList;
        // Load and render state are always reset to idle and empty, whatever the input held.
        IdleLoadState loadState = IdleLoadState.INSTANCE;
        EmptyRenderState renderState = EmptyRenderState.INSTANCE;
        PageInfo anchorPageInfo = replyInput.anchor.pageInfo;
        RequestOwnerData requestOwnerData = replyInput.requestOwner;
        long timestampMs = seamMap.timestampMs;
        int startOffset = replyInput.startOffset;
        int endOffset = replyInput.endOffset;
        // The scheduled event takes its timestamp from the seam map and its owner and offsets from
        // the input.
        ScheduledEvent scheduledEvent = new ScheduledEvent();
        scheduledEvent.requestOwner = requestOwnerData;
        scheduledEvent.timestampMs = timestampMs;
        scheduledEvent.startOffset = startOffset;
        scheduledEvent.endOffset = endOffset;
        // This volatile write comes after all field stores of the scheduled event, so those stores
        // are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RenderModel renderModel = new RenderModel();
        renderModel.items = items;
        renderModel.sourceItems = sourceItems;
        renderModel.position = position;
        renderModel.config = config;
        renderModel.seamMap = seamMap;
        renderModel.context = context;
        renderModel.postList = postList;
        renderModel.loadState = loadState;
        renderModel.renderState = renderState;
        renderModel.anchorPageInfo = anchorPageInfo;
        renderModel.scheduledEvent = scheduledEvent;
        renderModel.status = status;
        renderModel.error = error;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderModel;
    }

    public static final RenderedPostIndex computeRenderedPostIndex(PostList postList, PostEntry postEntry, ReplySeamMap replySeamMap) {
        ReplySeam seam = replySeamMap.findSeam(postEntry.pageInfo);
        // A post whose page has no seam has no rendered position, so null is returned.
        if (seam == null) {
            return null;
        }
        List posts = postList.posts;
        boolean isCollection = posts instanceof Collection;
        int precedingCount = 0;
        // An empty post list skips the count, so the index is just the seam's base index.
        if (!isCollection || !posts.isEmpty()) {
            Iterator iterator = posts.iterator();
            while (iterator.hasNext()) {
                PostEntry otherEntry = (PostEntry) iterator.next();
                // The post itself and placeholder entries never count toward the index.
                if (!Objects.equals(otherEntry.id, postEntry.id) && !otherEntry.isPlaceholder) {
                    ReplySeam otherSeam = replySeamMap.findSeam(otherEntry.pageInfo);
                    if (otherSeam != null) {
                        int otherRank = otherSeam.rank;
                        int rank = seam.rank;
                        // Count entries placed before this one; the counter overflowing is an error.
                        if ((otherRank < rank || otherRank == rank && otherEntry.order < postEntry.order) && ++precedingCount < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
            }
        }
        // Example: seam base index 4, rank 2. Other posts at rank 1, at rank 2 with lower order,
        // and at rank 3 give a count of 2 and an index of 6.
        int renderedIndex = seam.baseIndex + precedingCount;
        ValueChecks.checkIndex(renderedIndex, "rendered post index");
        RenderedPostIndex result = new RenderedPostIndex();
        result.value = renderedIndex;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public static final PageInfo resolvePlacementAnchor(ReplySeamMap previousSeams, ReplySeamMap currentSeams, PageInfo pageInfo) {
        ReplySeam currentSeam = currentSeams.findSeam(pageInfo);
        PageInfo anchor;
        // The current seam's own page info is preferred when it is present.
        if (currentSeam != null) {
            anchor = currentSeam.pageInfo;
            if (anchor != null) {
                return anchor;
            }
        }
        ReplySeam previousSeam = previousSeams.findSeam(pageInfo);
        // The fallback needs the page to appear in the previous seams; otherwise an exception is
        // thrown.
        if (previousSeam == null) {
            throw SharedHelpers.newException("placement anchor is missing from previous reply seams");
        }
        ReplySeam nearestSeam = SeamPlacement.findNearest(previousSeams, currentSeams, previousSeam);
        // When no nearest seam is found, the first seam of the current map supplies the anchor.
        anchor = (nearestSeam == null ? (ReplySeam) ListHelpers.first(currentSeams.seams) : nearestSeam).pageInfo;
        return anchor;
    }

    public static final PlacementDecision resolvePlacement(ReplyContext context, ReplySeamMap replySeamMap, ReplySeam replySeam, ReplyRequest request, FourArgFunction override) {
        // A null request is rejected before the override is consulted.
        if (request == null) {
            throw new ReplyRequestMissingException();
        }
        PlacementDecision decision;
        if (override != null) {
            decision = (PlacementDecision) override.invoke(request, replySeamMap, context, replySeam);
            // A null from the override falls through to a default decision carrying the default
            // mode.
            if (decision != null) {
                return decision;
            }
        }
        Integer mode = PlacementModes.DEFAULT;
        DefaultPlacementDecision defaultDecision = new DefaultPlacementDecision();
        decision = defaultDecision;
        defaultDecision.mode = mode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return decision;
    }
}
