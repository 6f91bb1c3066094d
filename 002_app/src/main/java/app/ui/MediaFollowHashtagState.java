/*
 * Background state holding hashtag info. createSnapshot copies the inherited minHeight and the
 * current hashtagInfo reference into a new MediaFollowHashtagSnapshot. Reassigning hashtagInfo
 * later does not alter snapshots already taken.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;

public final class MediaFollowHashtagState extends TextBoundsBackground implements StateSource4 {
    public MediaFollowHashtagInfo hashtagInfo;

    @Override
    public final StateSnapshot2 createSnapshot() {
        int i = super.minHeight;
        MediaFollowHashtagInfo info = hashtagInfo;
        MediaFollowHashtagSnapshot snapshot = new MediaFollowHashtagSnapshot(0);
        snapshot.minHeight = i;
        snapshot.hashtagInfo = info;
        return snapshot;
    }

    public MediaFollowHashtagState() {
    }

    public MediaFollowHashtagState(Resources resources) {
        super(resources);
    }
}
