/*
 * Read-only contract for a feed item: its ids, lists of preview and attachment ids, counts, flags,
 * and lookups of profiles and eligibility that need a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public interface ItemSource4 {
    String getId();
    List getPreviews();
    List getAttachmentIds();
    Boolean isEnabled();
    Integer getReplyCount();
    Boolean isExpired();
    boolean hasAttachments();
    String getTextContent();
    boolean isHighlighted();
    String getOwnerId();
    boolean isInteractive();
    int getSortIndex();
    String getAuthorId();
    ChallengeItem getAuthorProfile(UserSession session);
    ChallengeItem getMediaProfile(UserSession session);
    Integer getLimit();
    boolean isEligible(UserSession session);
}
