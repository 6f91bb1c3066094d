/*
 * Builds an attachment record for a live chat message. It first creates an attachment model from
 * the raw fields, then copies the model's preview, file name and media URLs into the record along
 * with the converted times and the owner.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public abstract class LiveChatAttachmentMapper {

    public static final AttachmentRecord buildAttachment(AttachmentOwner owner, UserSession userSession, Boolean bool, Long l, String str, String str2, String str3, String str4, String str5, String str6, List list, long j) {
        Long l2;
        boolean areEqual = StringResolver2.areEqual(str, str2);
        Preconditions.checkNotNullValue(list);
        // Both j and l are in seconds. j goes to the model unchanged and is later converted to
        // timestampMs, so j = 90 gives 90000; a null l leaves durationMs null.
        Long l3 = j;
        LiveChatAttachmentModel create = LiveChatAttachmentModelFactory.create(null, userSession, bool, l3, l, null, str, str2, str3, str5, str6, null, EmptyList2.EMPTY, list, EmptyList2.EMPTY, EmptyList2.EMPTY, EmptyList2.EMPTY, 0, 0);
        String mxImageUrl = create.previewUrl;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long millis = timeUnit.toMillis(j);
        if (l != null) {
            l2 = Long.valueOf(timeUnit.toMillis(l.longValue()));
        } else {
            l2 = null;
        }
        String fileName = create.fileName;
        // The outgoing flag combines bool with whether str equals str2.
        boolean isOutgoingAttachment = CollectionUtils4.computeFlag(bool, areEqual);
        String url = create.media.getUrl();
        ImageUrl previewImage = create.previewImage;
        // A missing preview image yields a null thumbnailUrl instead of a failure.
        String url2 = previewImage != null ? previewImage.getUrl() : null;
        Preconditions.checkNotNullString(url);
        AttachmentRecord attachmentRecord = new AttachmentRecord();
        attachmentRecord.threadId = str;
        attachmentRecord.previewUrl = mxImageUrl;
        attachmentRecord.timestampMs = millis;
        attachmentRecord.durationMs = l2;
        attachmentRecord.fileName = fileName;
        attachmentRecord.mediaId = str3;
        // str4 is never given to the model; this is its only use.
        attachmentRecord.mediaType = str4;
        attachmentRecord.isOutgoing = isOutgoingAttachment;
        attachmentRecord.url = url;
        attachmentRecord.thumbnailUrl = url2;
        attachmentRecord.owner = owner;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attachmentRecord;
    }
}
