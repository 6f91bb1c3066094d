/*
 * Computes show delays, reply layout and visibility for friendly bubbles. getReplyStyle reads the
 * layout mode from a feed section's first item when that item is a clips bubble. shouldShowBubble
 * uses that style to allow only the top section of the feed timeline.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.FriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;

public abstract class FriendlyBubbleHelper {
    /**
     * Repost bubbles wait 0 ms if the repost is already in the optimistic store, and 25 ms
     * otherwise. Other bubbles are staggered by position: i = 2 gives 2 * 150 + 150 = 450 ms.
     */
    public static final long getDelayMs(UserSession userSession, FriendlyBubbleUiState friendlyBubbleUiState, int i) {
        Preconditions.requireNonNull(friendlyBubbleUiState);
        Preconditions.requireNonNullValue(userSession);
        if (friendlyBubbleUiState instanceof RepostThoughtBubbleUiState) {
            if (RepostsOptimisticStore.getInstance(userSession).containsRepost(((RepostThoughtBubbleUiState) friendlyBubbleUiState).repostId)) {
                return 0L;
            }
            return 25L;
        }
        return ((long) i) * 150 + 150;
    }

    public static final FeedLayoutMode getReplyStyle(FeedSection feedSection) {
        ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState;
        Preconditions.checkIndex(feedSection, 0);
        int intValue = feedSection.type.intValue();
        // Type 0 returns null. Types 1 to 4 take the style from the first item, or return null if
        // that item is not a clips bubble. Any other type throws.
        if (intValue != 0) {
            if (intValue == 1 || intValue == 2 || intValue == 3 || intValue == 4) {
                Object first = ListUtils4.firstOrNull(feedSection.itemSource.getItemList());
                if (first instanceof ClipsFriendlyBubbleUiState) {
                    clipsFriendlyBubbleUiState = (ClipsFriendlyBubbleUiState) first;
                } else {
                    clipsFriendlyBubbleUiState = null;
                }
                if (clipsFriendlyBubbleUiState != null) {
                    return clipsFriendlyBubbleUiState.layoutMode;
                }
            } else {
                throw CollectionUtils4.newUnsupportedException();
            }
        }
        return null;
    }

    public static final boolean shouldShowBubble(FeedSection feedSection, String str) {
        boolean computeVisibility = CollectionUtils4.computeVisibility(feedSection, str);
        // Requires a non-hidden section at index 0 on feed_timeline whose type is zero or whose
        // reply style is overlaid on media. Only then does the precomputed visibility decide the
        // result.
        if (!feedSection.hidden && feedSection.index == 0 && str.equals("feed_timeline") && (feedSection.type == Constants2.ZERO || getReplyStyle(feedSection) == FeedLayoutMode.OVERLAID_ON_MEDIA_FEED)) {
            return computeVisibility;
        }
        return false;
    }
}
