/*
 * Immutable reply-thread response holding eighteen fields: thread and media data, three reply
 * lists, paging tokens, display texts, four flags, a sort order and a reply status. Apart from
 * sortOrder, which the constructor checks, the object fields are stored as given. Field-key access
 * and the FieldKey-driven toMapWith are delegated to ResponseHelpers. equals, hashCode and
 * writeToParcel each walk the fields in one shared order, from authorPostNotifSettings to status.
 */
package com.dalnera.api.schemas;

import X.SortOrder;
import X.FieldKey;
import X.MediaAttachment;
import X.ResponseCreators;
import X.BaseResponse;
import X.ResponseHelpers;
import X.Preconditions;
import X.ReplyStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextAppRepliesResponse extends BaseResponse implements TextAppRepliesResponseIntf, Parcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreators(2);
    public final XDTTextAppAuthorPostNotifSettings authorPostNotifSettings;
    public final boolean commentsEnabled;
    public final String footerText;
    public final boolean hasMore;
    public final boolean hidden;
    public final String headerText;
    public final List likers;
    public final MediaAttachment mediaAttachment;
    public final List nestedReplies;
    public final AdSourcedCommentPagingTokens pagingTokens;
    public final String previewText;
    public final List replies;
    public final boolean reported;
    public final SortOrder sortOrder;
    public final ReplyStatus status;
    public final String text;
    public final ThreadIntf thread;
    public final TextAppCommunityVotingCTA votingCta;

    /**
     * Positional arguments map as follows: the four strings are text, previewText, headerText,
     * footerText; the three lists are likers, replies, nestedReplies; the four booleans are
     * commentsEnabled, hidden, reported, hasMore. This differs from the field declaration order,
     * so check the signature before adding or moving a parameter.
     */
    public TextAppRepliesResponse(ReplyStatus replyStatus, AdSourcedCommentPagingTokens adSourcedCommentPagingTokens, MediaAttachment mediaAttachment, SortOrder sortOrder, TextAppCommunityVotingCTA textAppCommunityVotingCTA, ThreadIntf threadIntf, XDTTextAppAuthorPostNotifSettings xDTTextAppAuthorPostNotifSettings, String str, String str2, String str3, String str4, List list, List list2, List list3, boolean z, boolean z2, boolean z3, boolean z4) {
        super("XDTTextAppRepliesResponse");
        // sortOrder is the only argument checked here, and hashCode calls sortOrder.hashCode
        // without a null branch.
        Preconditions.checkNotNullAt(sortOrder, 6);
        this.authorPostNotifSettings = xDTTextAppAuthorPostNotifSettings;
        this.mediaAttachment = mediaAttachment;
        this.thread = threadIntf;
        this.commentsEnabled = z;
        this.hidden = z2;
        this.reported = z3;
        this.sortOrder = sortOrder;
        this.likers = list;
        this.replies = list2;
        this.hasMore = z4;
        this.nestedReplies = list3;
        this.text = str;
        this.pagingTokens = adSourcedCommentPagingTokens;
        this.votingCta = textAppCommunityVotingCTA;
        this.previewText = str2;
        this.headerText = str3;
        this.footerText = str4;
        this.status = replyStatus;
    }

    @Override
    public final XDTTextAppAuthorPostNotifSettings getAuthorPostNotifSettings() {
        return this.authorPostNotifSettings;
    }

    @Override
    public final MediaAttachment getMediaAttachment() {
        return this.mediaAttachment;
    }

    @Override
    public final ThreadIntf getThread() {
        return this.thread;
    }

    @Override
    public final boolean isCommentsEnabled() {
        return this.commentsEnabled;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ResponseHelpers.getFieldValue(this, i);
    }

    @Override
    public final SortOrder getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final List getLikers() {
        return this.likers;
    }

    @Override
    public final List getReplies() {
        return this.replies;
    }

    @Override
    public final boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public final List getNestedReplies() {
        return this.nestedReplies;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final AdSourcedCommentPagingTokens getPagingTokens() {
        return this.pagingTokens;
    }

    @Override
    public final TextAppCommunityVotingCTA getVotingCta() {
        return this.votingCta;
    }

    @Override
    public final String getPreviewText() {
        return this.previewText;
    }

    @Override
    public final String getHeaderText() {
        return this.headerText;
    }

    @Override
    public final String getFooterText() {
        return this.footerText;
    }

    @Override
    public final ReplyStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final boolean isReported() {
        return this.reported;
    }

    @Override
    public final Map toMapWith(FieldKey fieldKey) {
        return ResponseHelpers.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppRepliesResponse)) {
                return false;
            }
            TextAppRepliesResponse textAppRepliesResponse = (TextAppRepliesResponse) obj;
            // Object fields go through areEqual and the four flags use !=. status is compared by
            // reference with !=.
            if (!Preconditions.areEqual(this.authorPostNotifSettings, textAppRepliesResponse.authorPostNotifSettings) || !Preconditions.areEqual(this.mediaAttachment, textAppRepliesResponse.mediaAttachment) || !Preconditions.areEqual(this.thread, textAppRepliesResponse.thread) || this.commentsEnabled != textAppRepliesResponse.commentsEnabled || this.hidden != textAppRepliesResponse.hidden || this.reported != textAppRepliesResponse.reported || !Preconditions.areEqual(this.sortOrder, textAppRepliesResponse.sortOrder) || !Preconditions.areEqual(this.likers, textAppRepliesResponse.likers) || !Preconditions.areEqual(this.replies, textAppRepliesResponse.replies) || this.hasMore != textAppRepliesResponse.hasMore || !Preconditions.areEqual(this.nestedReplies, textAppRepliesResponse.nestedReplies) || !Preconditions.areEqual(this.text, textAppRepliesResponse.text) || !Preconditions.areEqual(this.pagingTokens, textAppRepliesResponse.pagingTokens) || !Preconditions.areEqual(this.votingCta, textAppRepliesResponse.votingCta) || !Preconditions.areEqual(this.previewText, textAppRepliesResponse.previewText) || !Preconditions.areEqual(this.headerText, textAppRepliesResponse.headerText) || !Preconditions.areEqual(this.footerText, textAppRepliesResponse.footerText) || this.status != textAppRepliesResponse.status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        XDTTextAppAuthorPostNotifSettings xDTTextAppAuthorPostNotifSettings = this.authorPostNotifSettings;
        int i = 0;
        // The hash follows the same field order as equals, multiplying the running value by 31
        // before adding each field. A nullable field that is null adds 0.
        int i2 = (xDTTextAppAuthorPostNotifSettings == null ? 0 : xDTTextAppAuthorPostNotifSettings.hashCode()) * 31;
        MediaAttachment mediaAttachment = this.mediaAttachment;
        int i3 = (i2 + (mediaAttachment == null ? 0 : mediaAttachment.hashCode())) * 31;
        ThreadIntf threadIntf = this.thread;
        // Each flag adds Boolean.hashCode, which is 1231 for true and 1237 for false. sortOrder
        // and the three lists are hashed directly, without a null branch.
        int i4 = (((((((((i3 + (threadIntf == null ? 0 : threadIntf.hashCode())) * 31 + Boolean.hashCode(this.commentsEnabled)) * 31
                + Boolean.hashCode(this.hidden)) * 31 + Boolean.hashCode(this.reported)) * 31 + this.sortOrder.hashCode()) * 31
                + this.likers.hashCode()) * 31 + this.replies.hashCode()) * 31 + Boolean.hashCode(this.hasMore)) * 31
                + this.nestedReplies.hashCode()) * 31;
        String str = this.text;
        int i5 = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        AdSourcedCommentPagingTokens adSourcedCommentPagingTokens = this.pagingTokens;
        int i6 = (i5 + (adSourcedCommentPagingTokens == null ? 0 : adSourcedCommentPagingTokens.hashCode())) * 31;
        TextAppCommunityVotingCTA textAppCommunityVotingCTA = this.votingCta;
        int i7 = (i6 + (textAppCommunityVotingCTA == null ? 0 : textAppCommunityVotingCTA.hashCode())) * 31;
        String str2 = this.previewText;
        int i8 = (i7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.headerText;
        int i9 = (i8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.footerText;
        int i10 = (i9 + (str4 == null ? 0 : str4.hashCode())) * 31;
        ReplyStatus replyStatus = this.status;
        // Here i is still 0, so a null status adds nothing to the final value.
        return i10 + (replyStatus != null ? replyStatus.hashCode() : i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullAt(parcel, 0);
        // The write order below is the Parcel layout. A reader must read the fields in exactly
        // this sequence, including each list's size before its elements.
        parcel.writeParcelable(this.authorPostNotifSettings, i);
        // mediaAttachment and sortOrder go through writeValue, which records the value's type
        // along with it. The nested models use writeParcelable with the caller's flags.
        parcel.writeValue(this.mediaAttachment);
        parcel.writeParcelable(this.thread, i);
        parcel.writeInt(this.commentsEnabled ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeInt(this.reported ? 1 : 0);
        parcel.writeValue(this.sortOrder);
        List list = this.likers;
        // Each list is written as its size followed by its elements as Parcelables, so every
        // element must implement Parcelable or the cast fails.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        List list2 = this.replies;
        parcel.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            parcel.writeParcelable((Parcelable) it2.next(), i);
        }
        parcel.writeInt(this.hasMore ? 1 : 0);
        List list3 = this.nestedReplies;
        parcel.writeInt(list3.size());
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            parcel.writeParcelable((Parcelable) it3.next(), i);
        }
        parcel.writeString(this.text);
        parcel.writeParcelable(this.pagingTokens, i);
        parcel.writeParcelable(this.votingCta, i);
        parcel.writeString(this.previewText);
        parcel.writeString(this.headerText);
        parcel.writeString(this.footerText);
        // status is preceded by a presence int: 0 on its own for null, or 1 followed by the
        // constant's name. Renaming a constant therefore changes what is written.
        ReplyStatus rs = this.status;
        if (rs == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(rs.name());
    }
}
