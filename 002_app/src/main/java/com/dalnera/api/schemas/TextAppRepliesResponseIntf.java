/*
 * Read-only contract for a reply-thread response that combines model access, an error payload and
 * Parcelable. It exposes the thread and its media, the likers, replies and nested replies lists,
 * paging tokens, and the voting call to action. It also exposes display texts, sort order, status
 * and four flags: more pages, comments enabled, hidden and reported.
 */
package com.dalnera.api.schemas;

import X.SortOrder;
import X.MediaAttachment;
import X.ErrorPayload;
import X.ModelInterface;
import X.ReplyStatus;

import android.os.Parcelable;

import java.util.List;

public interface TextAppRepliesResponseIntf extends ModelInterface, ErrorPayload, Parcelable {
    XDTTextAppAuthorPostNotifSettings getAuthorPostNotifSettings();

    String getFooterText();

    String getHeaderText();

    List getLikers();

    MediaAttachment getMediaAttachment();

    List getNestedReplies();

    AdSourcedCommentPagingTokens getPagingTokens();

    String getPreviewText();

    List getReplies();

    SortOrder getSortOrder();

    ReplyStatus getStatus();

    String getText();

    ThreadIntf getThread();

    TextAppCommunityVotingCTA getVotingCta();

    boolean hasMore();

    boolean isCommentsEnabled();

    boolean isHidden();

    boolean isReported();
}
