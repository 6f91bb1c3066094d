/*
 * Describes a shared reel post by its share info, response item, owner and media model.
 */
package app.ui;

import com.dalnera.model.reels.ReelResponseItemIntf;

public interface ReelPostInfo extends ChatInteractive {
    ReelShareInfo getShareInfo();

    ReelResponseItemIntf getReelResponseItem();

    ReelOwner getReelOwner();

    MediaModel4 getMedia();
}
