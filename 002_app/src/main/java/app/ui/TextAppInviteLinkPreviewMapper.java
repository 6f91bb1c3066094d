/*
 * Maps invite link preview info from the API schema into an Event4 and tags it with the caller's
 * source string. The invite id and invite URL are required. When either is null the method returns
 * null before reading any other field; otherwise every remaining field is copied across unchanged,
 * nulls included.
 */
package app.ui;

import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class TextAppInviteLinkPreviewMapper {

    /**
     * str becomes event4.source and is not checked for null.
     */
    public static final Event4 mapToPreview(XDTTextAppInviteLinkThreadPreviewInfo xDTTextAppInviteLinkThreadPreviewInfo, String str) {
        String inviteId = xDTTextAppInviteLinkThreadPreviewInfo.getInviteId();
        // The id is checked before the URL, so a preview with neither returns null after a single
        // getter call.
        if (inviteId != null) {
            String inviteUrl = xDTTextAppInviteLinkThreadPreviewInfo.getInviteUrl();
            if (inviteUrl != null) {
                String inviteTitle = xDTTextAppInviteLinkThreadPreviewInfo.getInviteTitle();
                String headline = xDTTextAppInviteLinkThreadPreviewInfo.getHeadline();
                String subtitle = xDTTextAppInviteLinkThreadPreviewInfo.getSubtitle();
                // Width and height stay boxed Integers, so a missing size reaches the event as
                // null rather than zero.
                Integer previewWidth = xDTTextAppInviteLinkThreadPreviewInfo.getPreviewWidth();
                Integer previewHeight = xDTTextAppInviteLinkThreadPreviewInfo.getPreviewHeight();
                String ctaText = xDTTextAppInviteLinkThreadPreviewInfo.getCtaText();
                String ctaUrl = xDTTextAppInviteLinkThreadPreviewInfo.getCtaUrl();
                String imageUrl = xDTTextAppInviteLinkThreadPreviewInfo.getImageUrl();
                List attachments = xDTTextAppInviteLinkThreadPreviewInfo.getAttachments();
                List participants = xDTTextAppInviteLinkThreadPreviewInfo.getParticipants();
                String sender = xDTTextAppInviteLinkThreadPreviewInfo.getSender();
                List recipients = xDTTextAppInviteLinkThreadPreviewInfo.getRecipients();
                List tags = xDTTextAppInviteLinkThreadPreviewInfo.getTags();
                String footer = xDTTextAppInviteLinkThreadPreviewInfo.getFooter();
                // isEnabled is copied as a Boolean that may be null; the event's enabled field
                // receives it with no default.
                Boolean isEnabled = xDTTextAppInviteLinkThreadPreviewInfo.isEnabled();
                List links = xDTTextAppInviteLinkThreadPreviewInfo.getLinks();
                List buttons = xDTTextAppInviteLinkThreadPreviewInfo.getButtons();
                List badges = xDTTextAppInviteLinkThreadPreviewInfo.getBadges();
                // The event is filled in field by field, and source is the only value that does
                // not come from the schema object.
                Event4 event4 = new Event4();
                event4.inviteId = inviteId;
                event4.inviteUrl = inviteUrl;
                event4.inviteTitle = inviteTitle;
                event4.headline = headline;
                event4.subtitle = subtitle;
                event4.previewWidth = previewWidth;
                event4.previewHeight = previewHeight;
                event4.ctaText = ctaText;
                event4.ctaUrl = ctaUrl;
                event4.imageUrl = imageUrl;
                event4.attachments = attachments;
                event4.participants = participants;
                event4.sender = sender;
                event4.recipients = recipients;
                event4.tags = tags;
                event4.footer = footer;
                event4.source = str;
                event4.enabled = isEnabled;
                event4.links = links;
                event4.buttons = buttons;
                event4.badges = badges;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return event4;
            }
            return null;
        }
        return null;
    }
}
