/*
 * Mutable audience choice: a name plus four story target slots, simple, all users, close friends
 * and group; both constructors leave every field null.
 */
package app.ui;

import com.dalnera.pendingmedia.model.AllUserStoryTarget;
import com.dalnera.pendingmedia.model.CloseFriendsUserStoryTarget;
import com.dalnera.pendingmedia.model.GroupUserStoryTarget;
import com.dalnera.pendingmedia.model.SimpleUserStoryTarget;

public final class StoryAudience {
    public String audienceName;
    public SimpleUserStoryTarget simple;
    public AllUserStoryTarget allUsers;
    public CloseFriendsUserStoryTarget closeFriends;
    public GroupUserStoryTarget group;

    public StoryAudience() {}

    public StoryAudience(int i) {}
}
