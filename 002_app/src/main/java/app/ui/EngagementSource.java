/*
 * Reports engagement counts for likes, replies, views and shares, along with the comment status.
 */
package app.ui;

public interface EngagementSource extends BaseValueSource {

    CommentStatusIntf getCommentStatus();

    /**
     * The counts are boxed Integers, so each one may be null.
     */
    Integer getLikeCount();

    Integer getReplyCount();

    Integer getViewCount();

    Integer getShareCount();
}
