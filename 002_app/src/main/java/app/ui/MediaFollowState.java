/*
 * Background state holding a ChallengeItem. createSnapshot copies the inherited minHeight and the
 * current item reference into a new MediaFollowSnapshot, so later reassignment leaves snapshots as
 * they were.
 */
package app.ui;

import android.content.res.Resources;

public final class MediaFollowState extends TextBoundsBackground implements StateSource4 {
    public ChallengeItem challengeItem;

    @Override
    public final StateSnapshot2 createSnapshot() {
        int i = super.minHeight;
        ChallengeItem item = challengeItem;
        MediaFollowSnapshot snapshot = new MediaFollowSnapshot(0);
        snapshot.minHeight = i;
        snapshot.challengeItem = item;
        return snapshot;
    }

    public MediaFollowState() {
    }

    public MediaFollowState(Resources resources) {
        super(resources);
    }
}
