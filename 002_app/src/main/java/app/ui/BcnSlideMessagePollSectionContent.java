/*
 * Immutable value describing a poll section: title, author, poll id, options, vote total, vote
 * limit, the viewer's chosen options and whether they may vote, message info, and selection-mode
 * and status codes. The constructor passes pollId, title and authorId to a non-null helper and
 * always sets extras to the shared empty list. equals, hashCode and toString cover every field
 * except extras. The ResourceDescriptor methods return a fixed path and false for each flag.
 */
package app.ui;

import java.util.List;

public final class BcnSlideMessagePollSectionContent implements ResourceDescriptor {
    public final String title;
    public final String authorId;
    public final String pollId;
    /**
     * Always the shared EmptyValues.LIST; not part of equals, hashCode or toString.
     */
    public final List extras;
    public final boolean canViewerVote;
    public final List viewerVotedOptionIds;
    public final Integer voteLimit;
    public final MessageInfo messageInfo;
    /**
     * Treated as a code: 1 maps to CHOOSE_MULTIPLE and any other value to CHOOSE_ONE in hashCode
     * and toString.
     */
    public final Integer pollSelectionMode;
    /**
     * May be null; 1 names VOTE_ENDED and other values VOTE_OPEN, while null is hashed as 0 and
     * printed as "null".
     */
    public final Integer pollStatus;
    public final int totalVoteCount;
    public final List options;

    public BcnSlideMessagePollSectionContent(Integer voteLimit, Integer pollSelectionMode, Integer pollStatus, String pollId, String title, String authorId, List options,
            List viewerVotedOptionIds, MessageInfo messageInfo, int totalVoteCount, boolean canViewerVote) {
        // The three identifiers go through the helper before assignment; the other reference
        // arguments are stored without a check.
        CommonHelpers.requireNonNulls(pollId, title, authorId);
        this.pollId = pollId;
        this.title = title;
        this.authorId = authorId;
        this.options = options;
        this.totalVoteCount = totalVoteCount;
        this.voteLimit = voteLimit;
        this.viewerVotedOptionIds = viewerVotedOptionIds;
        this.canViewerVote = canViewerVote;
        this.messageInfo = messageInfo;
        this.pollSelectionMode = pollSelectionMode;
        this.pollStatus = pollStatus;
        this.extras = EmptyValues.LIST;
    }

    @Override
    public final String getPath() {
        return "bcn_slide_message_poll";
    }

    @Override
    public final boolean hasPlayableUri() {
        return false;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BcnSlideMessagePollSectionContent) {
            BcnSlideMessagePollSectionContent other = (BcnSlideMessagePollSectionContent) obj;
            // Fields that the constructor checks use equals directly, and the nullable ones go
            // through areEqual.
            if (this.pollId.equals(other.pollId) && this.title.equals(other.title) && this.authorId.equals(other.authorId) && this.options.equals(other.options) && this.totalVoteCount == other.totalVoteCount && Preconditions.areEqual(this.voteLimit, other.voteLimit) && Preconditions.areEqual(this.viewerVotedOptionIds, other.viewerVotedOptionIds) && this.canViewerVote == other.canViewerVote && Preconditions.areEqual(this.messageInfo, other.messageInfo) && this.pollSelectionMode == other.pollSelectionMode && this.pollStatus == other.pollStatus) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with explicit multiplications by
        // 31 between several steps and hashOrZero for the nullable fields.
        int pollIdHash = CommonHelpers.hashString(this.pollId);
        int titleHash = HashHelpers.combineStringHash(this.title, pollIdHash);
        int authorHash = HashHelpers.combineStringHash(this.authorId, titleHash);
        int optionsHash = (CommonHelpers.combineHash(this.options, authorHash) + this.totalVoteCount) * 31;
        int statusHash = 0;
        int votesHash = ((optionsHash + HashHelpers.hashOrZero(this.voteLimit)) * 31 + HashHelpers.hashOrZero(this.viewerVotedOptionIds)) * 31;
        int messageHash = (HashHelpers.combineBooleanHash(this.canViewerVote, votesHash) + HashHelpers.hashOrZero(this.messageInfo)) * 31;
        // intValue() runs without a null check, so a null pollSelectionMode throws
        // NullPointerException here.
        int selectionMode = this.pollSelectionMode.intValue();
        // Example: a selection mode of 1 hashes with the name CHOOSE_MULTIPLE and value 1, while 0
        // or 2 hash with CHOOSE_ONE and that value.
        int selectionHash = HashHelpers.combineNamedValueHash(selectionMode != 1 ? "CHOOSE_ONE" : "CHOOSE_MULTIPLE", selectionMode, messageHash);
        Integer status = this.pollStatus;
        // A null status leaves statusHash at 0, so it adds nothing to the result.
        if (status != null) {
            int statusValue = status.intValue();
            statusHash = NamedValueHashes.hash(statusValue != 1 ? "VOTE_OPEN" : "VOTE_ENDED", statusValue);
        }
        return selectionHash + statusHash;
    }

    @Override
    public final String toString() {
        String pollId = this.pollId;
        String title = this.title;
        String authorId = this.authorId;
        List options = this.options;
        int totalVoteCount = this.totalVoteCount;
        Integer voteLimit = this.voteLimit;
        List viewerVotedOptionIds = this.viewerVotedOptionIds;
        boolean canViewerVote = this.canViewerVote;
        MessageInfo messageInfo = this.messageInfo;
        Integer selectionMode = this.pollSelectionMode;
        Integer status = this.pollStatus;
        StringBuilder sb = CommonHelpers.newBuilder("BCNSlideMessagePollSectionContent(pollId=", pollId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", authorId=");
        sb.append(authorId);
        sb.append(", options=");
        sb.append(options);
        sb.append(", totalVoteCount=");
        sb.append(totalVoteCount);
        sb.append(StringTable.getString(2680));
        sb.append(voteLimit);
        sb.append(", viewerVotedOptionIds=");
        sb.append(viewerVotedOptionIds);
        sb.append(", canViewerVote=");
        sb.append(canViewerVote);
        sb.append(LabelStringTable.getString(174));
        sb.append(messageInfo);
        // The selection-mode name is chosen from the int that appendAndGetInt returns for
        // selectionMode, and a null status prints as "null".
        return CommonHelpers.closeAndToString(sb.append(BuilderAppends.appendAndGetInt(selectionMode, ", pollSelectionMode=", sb) != 1 ? "CHOOSE_ONE"
                : "CHOOSE_MULTIPLE").append(", pollStatus=")
                .append(status != null ? status.intValue() != 1 ? "VOTE_OPEN" : "VOTE_ENDED" : "null"));
    }
}
