/*
 * Caches a ReelPostInfo together with the reel item, owner and media it returns at construction;
 * the last three are plain fields that are not refreshed from source.
 */
package app.ui;

import com.dalnera.model.reels.ReelResponseItemIntf;

public class ReelItemHolder2 {
    public final ReelPostInfo source;
    public ReelResponseItemIntf reelItem;
    public ItemOrigin ownerInfo;
    public MediaModel4 highlightInfo;

    public ReelItemHolder2(ReelPostInfo reelPostInfo) {
        this.source = reelPostInfo;
        this.reelItem = reelPostInfo.getReelItem();
        this.ownerInfo = this.source.getOwner();
        this.highlightInfo = this.source.getMedia();
    }
}
