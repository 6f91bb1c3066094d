/*
 * Holds a user story plus the broadcast, reel item and unviewable-author info read from it once at
 * construction; those three fields are mutable and may later differ from the story's getters.
 */
package app.ui;

import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.XDTUnviewableAuthorInfo;
import com.dalnera.model.reels.ReelResponseItemIntf;
import com.dalnera.model.reels.UserStoryIntf;

public class StoryViewState {
    public BroadcastIntf broadcast;
    public ReelResponseItemIntf reelItem;
    public final UserStoryIntf story;
    public XDTUnviewableAuthorInfo unviewableAuthorInfo;

    public StoryViewState(UserStoryIntf userStoryIntf) {
        this.story = userStoryIntf;
        this.broadcast = userStoryIntf.getBroadcast();
        this.reelItem = userStoryIntf.getReelItem();
        this.unviewableAuthorInfo = userStoryIntf.getUnviewableAuthorInfo();
    }
}
