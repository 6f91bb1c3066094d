/*
 * An ItemSource4 for a PendingMedia item that has no replies yet: lists are empty, counts are zero
 * and most optional values are null. Only the source media carries state. It supplies the id, and
 * it alone decides equality and hashing. Commentability is computed once in the constructor and
 * reported by isInteractive.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class EmptyReplyFeed implements ItemSource4 {
    public final PendingMedia source;
    public final List emptyList;
    public final List items;
    public final boolean isEligible;

    public EmptyReplyFeed(PendingMedia pendingMedia) {
        Preconditions.checkIndex(pendingMedia, 0);
        this.source = pendingMedia;
        // Both list fields hold the same EmptyList.INSTANCE, so getPreviews and getAttachmentIds
        // return one object.
        List list = EmptyList.INSTANCE;
        this.emptyList = list;
        this.items = list;
        // Evaluated once here, so isInteractive keeps this value for the life of the feed.
        this.isEligible = PendingMediaUtils.isCommentable(pendingMedia);
    }

    @Override
    public final List getPreviews() {
        return this.items;
    }

    @Override
    public final Boolean getAutoplay() {
        return null;
    }

    @Override
    public final Boolean isEnabled() {
        return null;
    }

    @Override
    public final List getAttachmentIds() {
        return this.emptyList;
    }

    @Override
    public final Integer getReplyCount() {
        // Reports zero replies as a boxed Integer, while the other optional boxed getters return
        // null.
        return 0;
    }

    @Override
    public final boolean getDefaultLoopPlayback() {
        return false;
    }

    @Override
    public final String getAuthorId() {
        return null;
    }

    @Override
    public final String getOwnerId() {
        return null;
    }

    @Override
    public final int getContentTtlSeconds() {
        return 0;
    }

    @Override
    public final String getTextContent() {
        return null;
    }

    /**
     * Both profile getters ignore the media and return the session's current user from
     * HighlighterSession.
     */
    @Override
    public final ChallengeItem getAuthorProfile(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return HighlighterSession.getCurrentUser(userSession);
    }

    @Override
    public final ChallengeItem getMediaProfile(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        return HighlighterSession.getCurrentUser(userSession);
    }

    @Override
    public final Integer getExpansionFocusY() {
        return null;
    }

    @Override
    public final boolean hasAttachments() {
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return this.isEligible;
    }

    /**
     * Returns false for every session, unlike isInteractive, which reflects commentability.
     */
    @Override
    public final boolean isEligible(UserSession userSession) {
        return false;
    }

    /**
     * Two feeds are equal when their sources are equal, which matches hashCode delegating to the
     * source.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyReplyFeed) {
                if (this.source.equals(((EmptyReplyFeed) obj).source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.source.id;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
