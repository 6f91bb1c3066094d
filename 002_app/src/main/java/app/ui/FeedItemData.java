/*
 * Read-only view of a feed item: content lists, owner and audience, a long timestamp, an extras
 * map and boolean state flags.
 */
package app.ui;

import java.util.List;

public interface FeedItemData {
    AudienceInfo getAudience();

    String getCaption();

    List getComments();

    int getCount();

    java.util.Map getExtras();

    String getKey();

    List getMedia();

    long getTimestamp();

    List getTags();

    OwnerInfo getOwner();

    boolean isPinned();

    boolean isPrivate();

    boolean isVerified();

    boolean isLiked();

    boolean isSaved();
}
