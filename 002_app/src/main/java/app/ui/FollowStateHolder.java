/*
 * Tracks follow state for user cards in Compose snapshot state: a map of pending follow keys, a
 * map of locally overridden statuses, and a long counter. getFollowButtonState reads both maps,
 * using getFollowStatus for the status, to pick one of four button constants.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

public final class FollowStateHolder {
    public final MutableState followingKeys;
    public final MutableState followStatuses;
    public final Clock2 updateCounter;

    public FollowStateHolder() {
        EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
        EmptyState10 emptyState10 = EmptyState10.INSTANCE;
        // Both states start from the same shared empty map, but each is a separate mutable state,
        // so replacing one state's value leaves the other alone.
        this.followingKeys = ComposeUtils2.newMutableState(emptyState10, emptyMap);
        this.followStatuses = ComposeUtils2.newMutableState(emptyState10, emptyMap);
        this.updateCounter = new ParcelableSnapshotMutableLongState(0L);
    }

    /**
     * An entry in followStatuses, keyed by user id, wins over the card's own followInfo.status.
     * With no entry, the card's value is used, and that value may be null.
     */
    public final FollowStatus getFollowStatus(CardState cardState) {
        FollowStatus followStatus = (FollowStatus) MathUtil.getMapValue(this.followStatuses).get(cardState.user.id);
        return followStatus == null ? cardState.followInfo.status : followStatus;
    }

    public final Integer getFollowButtonState(CardState cardState) {
        String str = cardState.user.id;
        // NONE comes back when the id is null or empty, following is not allowed, or no status is
        // known. After that, a pending key yields REQUESTED before the status is read, so a
        // FOLLOWING card with a pending key still shows REQUESTED.
        if (!StringUtils2.isNullOrEmpty(str) && cardState.followInfo.canFollow && getFollowStatus(cardState) != null) {
            if (MathUtil.getMapValue(this.followingKeys).containsKey(str)) {
                return Constants2.REQUESTED;
            }
            FollowStatus followStatus = getFollowStatus(cardState);
            if (followStatus == FollowStatus.FOLLOWING || followStatus == FollowStatus.FOLLOWING_BACK) {
                return Constants2.FOLLOWING;
            }
            return Constants2.NOT_FOLLOWING;
        }
        return Constants2.NONE;
    }
}
