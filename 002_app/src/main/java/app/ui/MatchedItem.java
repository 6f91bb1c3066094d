/*
 * Implements ItemSource4 over one MediaItem12, taking almost every answer from its optional media
 * source metadata and falling back to null, false, zero or an empty list when any link in a chain
 * is missing. The constructor computes the interactive, text, highlight and approval flags once;
 * every other getter reads the metadata again on each call. Profile and eligibility lookups need a
 * UserSession and pass through AudienceMapper, ServiceLocator4 and ItasUtils. Equality and hashing
 * follow the wrapped media only.
 */
package app.ui;

import com.dalnera.api.schemas.XDTTextAppReplyApprovalInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.TextAppAMAInfo;
import com.dalnera.feed.media.TextAppAMAPreview;
import com.dalnera.feed.media.TextAppAMAPreviewConnection;
import com.dalnera.feed.media.TextAppAMAPreviewEdge;
import com.dalnera.feed.media.TextAppComposedContentAttachment;
import com.dalnera.feed.media.TextAppPostContentAttachment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatchedItem implements ItemSource4 {
    /**
     * Its data.mediaSource may be null, and every method here checks it before reading from it.
     */
    public final MediaItem12 media;
    public final boolean interactive;
    /**
     * Text of the metadata's challenge item, or null when the metadata or the item is missing.
     */
    public final String textContent;
    /**
     * True only when metadata exists and its highlighted flag is Boolean.TRUE; a null flag counts
     * as false.
     */
    public final boolean highlighted;
    /**
     * False unless the metadata, its approval info and the flag are all non-null, in which case it
     * takes the flag's value.
     */
    public final boolean approvalRequired;

    public MatchedItem(MediaItem12 media) {
        Preconditions.checkIndex(media, 0);
        // The media must be assigned first because every field initialisation below reads
        // this.media.
        this.media = media;
        this.interactive = this.media.isInteractive();

        MediaSource5 metadata = this.media.data.mediaSource;
        String content = null;
        if (metadata != null) {
            ChallengeItem item = metadata.getChallengeItem();
            if (item != null) {
                content = item.details.text;
            }
        }
        this.textContent = content;
        
        // Boolean.TRUE.equals treats a null flag as false without unboxing it.
        this.highlighted = metadata != null && Boolean.TRUE.equals(metadata.getHighlighted());

        boolean requiresApproval = false;
        MediaSource5 sourceData = this.media.data.mediaSource;
        if (sourceData != null) {
            XDTTextAppReplyApprovalInfo approvalInfo = sourceData.getReplyApprovalInfo();
            if (approvalInfo != null) {
                Boolean status = approvalInfo.getRequiresApproval();
                // Assigning only a non-null status avoids unboxing a null Boolean, which would
                // throw.
                if (status != null) requiresApproval = status;
            }
        }
        this.approvalRequired = requiresApproval;
    }

    @Override
    public String getId() {
        return this.media.data.id;
    }

    @Override
    public String getTextContent() {
        return this.textContent;
    }

    @Override
    public Boolean isEnabled() {
        MediaSource5 metadata = this.media.data.mediaSource;
        return metadata != null ? metadata.getEnabled() : null;
    }

    @Override
    public Boolean isExpired() {
        MediaSource5 metadata = this.media.data.mediaSource;
        if (metadata != null && Boolean.TRUE.equals(metadata.getExpiryHidden())) {
            return null;
        }

        Number limit = this.media.data.limit;
        if (limit != null && limit.intValue() != 0) {
            return null;
        }

        MediaSource5 sourceData = this.media.data.mediaSource;
        return sourceData != null ? sourceData.getExpired() : null;
    }

    @Override
    public List getPreviews() {
        MediaSource5 metadata = this.media.data.mediaSource;
        // This stays the shared empty list when metadata is null, so the loop below runs zero
        // times.
        List<TextAppAMAPreview> previewList = EmptyListHolder.EMPTY;
        List<String> resultIds = new ArrayList<>();

        if (metadata != null) {
            TextAppAMAInfo amaInfo = metadata.getAmaInfo();
            if (amaInfo != null) {
                TextAppAMAPreviewConnection connection = amaInfo.getPreviewConnection();
                if (connection != null) {
                    List<TextAppAMAPreviewEdge> edges = connection.getEdges();
                    // A null edge list is treated as empty, so the iteration below needs no null
                    // check.
                    if (edges == null) {
                        edges = EmptyListHolder.EMPTY;
                    }
                    previewList = new ArrayList<>();
                    Iterator<TextAppAMAPreviewEdge> iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        TextAppAMAPreviewEdge edge = iterator.next();
                        TextAppAMAPreview preview = edge.getNode();
                        // Edges without a node are skipped instead of adding null to the list.
                        if (preview != null) {
                            previewList.add(preview);
                        }
                    }
                } else {
                    previewList = amaInfo.getPreviewList();
                    if (previewList == null) {
                        previewList = EmptyListHolder.EMPTY;
                    }
                }
            } else {
                previewList = EmptyListHolder.EMPTY;
            }
        }

        Iterator<TextAppAMAPreview> previewIterator = previewList.iterator();
        while (previewIterator.hasNext()) {
            TextAppAMAPreview preview = previewIterator.next();
            MediaItem12 senderItem = preview.getSender();
            String senderId = senderItem != null ? senderItem.data.id : null;
            MediaItem12 receiverItem = preview.getReceiver();
            String receiverId = receiverItem != null ? receiverItem.data.id : null;
            // A missing sender or receiver item gives a null id, which is passed to listOfNonNull
            // along with the other id before being appended to resultIds.
            List<String> ids = CollectionHelpers.listOfNonNull(new String[]{senderId, receiverId});
            ActivityTeardown.addAllFrom(ids, resultIds);
        }

        return resultIds;
    }

    @Override
    public List getAttachmentIds() {
        MediaSource5 metadata = this.media.data.mediaSource;
        List<TextAppComposedContentAttachment> attachments = metadata != null ? metadata.getComposedAttachments() : null;
        if (attachments == null) {
            attachments = EmptyListHolder.EMPTY;
        }

        List<String> ids = new ArrayList<>();
        Iterator<TextAppComposedContentAttachment> iterator = attachments.iterator();

        while (iterator.hasNext()) {
            TextAppComposedContentAttachment attachment = iterator.next();
            TextAppPostContentAttachment postAttachment = attachment.getPostAttachment();
            if (postAttachment != null) {
                MediaItem12 post = postAttachment.getPost();
                if (post != null) {
                    String attachmentId = post.data.id;
                    ids.add(attachmentId);
                }
            }
        }
        return ids;
    }

    @Override
    public Integer getReplyCount() {
        MediaSource5 metadata = this.media.data.mediaSource;
        Number count = metadata != null ? metadata.getReplyCount() : null;
        return count != null ? count.intValue() : 0;
    }

    @Override
    public boolean hasAttachments() {
        MediaSource5 metadata = this.media.data.mediaSource;
        List attachments = metadata != null ? metadata.getComposedAttachments() : null;
        return attachments != null && !attachments.isEmpty();
    }

    @Override
    public boolean isHighlighted() {
        MediaSource5 ownerInfo = this.media.data.mediaSource;
        if (ownerInfo != null) {
            HighlightInfo stats = ownerInfo.getHighlightInfo();
            if (stats != null) {
                Boolean statsHighlighted = stats.getHighlighted();
                if (Boolean.TRUE.equals(statsHighlighted) || Boolean.TRUE.equals(stats.getFeatured())) {
                    return true;
                }
            }
        }
        
        return false;
    }

    @Override
    public String getOwnerId() {
        MediaSource5 metadata = this.media.data.mediaSource;
        if (metadata != null) {
            LinkTarget target = metadata.getLinkTarget();
            if (target != null) {
                MediaItem12 ownerItem = target.getOwner();
                if (ownerItem != null) {
                    return ownerItem.data.id;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isInteractive() {
        return this.interactive;
    }

    @Override
    public int getSortIndex() {
        MediaSource5 metadata = this.media.data.mediaSource;
        Number sortIndex = metadata != null ? metadata.getSortIndex() : null;
        return sortIndex != null ? sortIndex.intValue() : 0;
    }

    @Override
    public String getAuthorId() {
        MediaSource5 metadata = this.media.data.mediaSource;
        if (metadata != null) {
            LinkTarget target = metadata.getLinkTarget();
            if (target != null) {
                MediaItem12 authorItem = target.getAuthor();
                if (authorItem != null) {
                    return authorItem.data.id;
                }
            }
        }
        return null;
    }

    @Override
    public ChallengeItem getAuthorProfile(UserSession session) {
        Preconditions.checkIndex(session, 0);
        MediaSource5 metadata = this.media.data.mediaSource;
        if (metadata != null) {
            LinkTarget target = metadata.getLinkTarget();
            if (target != null) {
                MediaItem12 authorItem = target.getAuthor();
                if (authorItem != null) {
                    return AudienceMapper.getOwnerProfile(session, authorItem);
                }
            }
        }
        return null;
    }

    @Override
    public ChallengeItem getMediaProfile(UserSession session) {
        Preconditions.checkIndex(session, 0);
        return AudienceMapper.getOwnerProfile(session, this.media);
    }

    @Override
    public Integer getLimit() {
        MediaSource5 metadata = this.media.data.mediaSource;
        return metadata != null ? metadata.getLimit() : null;
    }

    @Override
    public boolean isEligible(UserSession session) {
        Preconditions.checkIndex(session, 0);
        FieldReader2 config = this.media.asModel(65885840, "itas-android");
        EligibilityChecker checker = (EligibilityChecker) ServiceLocator4.getService(AppContext.getInstance(), 487);
        // The resolved value is unboxed to boolean, so it must not be null.
        boolean flag = (Boolean) NullSentinel.resolveField(config, new ClickLambda8(66), 853151288);
        String configId = ItasUtils.getItasId(session, new ItasModel(config.getField(1015023896)));
        
        return checker.isVisible(session, EligibilityReason.INELIGIBLE, configId, flag, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MatchedItem) {
            MatchedItem wrapper = (MatchedItem) obj;
            return this.media.equals(wrapper.media);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }
}
