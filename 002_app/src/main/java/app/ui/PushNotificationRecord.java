/*
 * Builds an immutable push-notification record either from a NotificationPayload or from a few
 * explicit values, filling in missing data as it goes. Title, body, deep link, image URL and
 * thumbnail URL fall back to a fixed placeholder literal when null. Sender, recipient, sound and
 * collapse key fall back to an empty string, and the channel type falls back to
 * PushChannelType.NONE. The Number fields notificationId, expiresAt, priority and score fall back
 * to 0, while other fields are copied as given and may stay null. The static initializer prepares
 * one shared NotificationScore with fixed starting values, exposed as defaultBuilder.
 */
package app.ui;

import com.dalnera.common.notifications.model.NotificationGenerationSource;
import com.dalnera.common.notifications.push.intf.PushChannelType;

import java.util.List;

public final class PushNotificationRecord {
    public static final PushNotificationParser creator = new PushNotificationParser(0);
    public static final NotificationScore defaultBuilder;

    public final String actionUrl;
    public final Integer badgeCount;
    public final String body;
    public final String category;
    public final PushChannelType channelType;
    public final String collapseKey;
    public final String deepLink;
    /**
     * Stored as a primitive, so an absent expiry cannot be told apart from an expiry of 0;
     * notificationId, priority and score behave the same way.
     */
    public final long expiresAt;
    public final Boolean flagged;
    public final NotificationGenerationSource generationSource;
    public final String groupKey;
    public final String iconUrl;
    public final String imageUrl;
    public final boolean isRead;
    public final boolean isSilent;
    public final long notificationId;
    public final long priority;
    public final Double ramp;
    public final Long receivedAt;
    public final String recipient;
    public final List recipients;
    /**
     * Copied from the payload by the first constructor; the explicit-values constructor sets it to
     * -1.
     */
    public final long retryDelayMs;
    public final Long scheduledAt;
    public final long score;
    public final String sender;
    public final String sound;
    public final String source;
    public final String subtitle;
    public final String tag;
    public final String threadId;
    public final String thumbnailUrl;
    public final String title;
    /**
     * Copied from the payload by the first constructor; the explicit-values constructor sets it to
     * -1.
     */
    public final int token;
    public final Tos tos;
    public final Long updatedAt;

    static {
        // Runs once at class load: it fills a NotificationScore with zero counts and timings,
        // enabled set to true and no expiry or update time, then publishes it as defaultBuilder.
        // Because that one object is shared and its fields are assignable, any caller that changes
        // a field changes it for every later reader.
        NotificationScore defaults = new NotificationScore(0);
        defaults.enabled = true;
        defaults.priority = 0;
        defaults.ttlMs = 0;
        defaults.expiresAt = null;
        defaults.updatedAt = null;
        defaults.badgeCount = 0;
        defaults.retryDelayMs = 0;
        defaults.timeoutMs = 0;
        defaultBuilder = defaults;
    }

    /**
     * Copies every field from the payload, applying a fallback where a ternary checks for null.
     * For example, a payload with a null title and an Integer notificationId of 42 yields the
     * placeholder literal as the title and 42L as notificationId, because Number.longValue widens
     * any boxed numeric type; a null priority yields 0L.
     */
    public PushNotificationRecord(NotificationPayload payload) {
        String titleValue = payload.title;
        this.title = titleValue == null ? "empty-or-null-ig4a" : titleValue;
        String bodyValue = payload.body;
        this.body = bodyValue == null ? "empty-or-null-ig4a" : bodyValue;
        String deepLinkValue = payload.deepLink;
        this.deepLink = deepLinkValue == null ? "empty-or-null-ig4a" : deepLinkValue;
        String imageUrlValue = payload.imageUrl;
        this.imageUrl = imageUrlValue == null ? "empty-or-null-ig4a" : imageUrlValue;
        String thumbnailUrlValue = payload.thumbnailUrl;
        this.thumbnailUrl = thumbnailUrlValue != null ? thumbnailUrlValue : "empty-or-null-ig4a";
        PushChannelType channelTypeValue = payload.channelType;
        this.channelType = channelTypeValue == null ? PushChannelType.NONE : channelTypeValue;
        Number notificationIdValue = payload.notificationId;
        // zero and empty hold the same values as the 0L and "" literals used beside them, so score
        // and collapseKey get exactly the same defaults as notificationId and sender.
        long zero = 0L;
        this.notificationId = notificationIdValue != null ? notificationIdValue.longValue() : 0L;
        this.isSilent = payload.isSilent;
        String senderValue = payload.sender;
        String empty = "";
        this.sender = senderValue == null ? "" : senderValue;
        String recipientValue = payload.recipient;
        this.recipient = recipientValue == null ? "" : recipientValue;
        // Fields copied without a ternary keep whatever the payload holds, including null; only
        // the fields with an explicit check below get a fallback.
        this.tos = payload.tos;
        this.receivedAt = payload.receivedAt;
        this.scheduledAt = payload.scheduledAt;
        this.badgeCount = payload.badgeCount;
        this.retryDelayMs = payload.retryDelayMs;
        Number expiresAtValue = payload.expiresAt;
        this.expiresAt = expiresAtValue != null ? expiresAtValue.longValue() : 0L;
        this.actionUrl = payload.actionUrl;
        this.recipients = payload.recipients;
        String soundValue = payload.sound;
        this.sound = soundValue == null ? "" : soundValue;
        String collapseKeyValue = payload.collapseKey;
        this.collapseKey = collapseKeyValue != null ? collapseKeyValue : empty;
        Number priorityValue = payload.priority;
        this.priority = priorityValue != null ? priorityValue.longValue() : 0L;
        Number scoreValue = payload.score;
        this.score = scoreValue != null ? scoreValue.longValue() : zero;
        this.isRead = payload.isRead;
        this.flagged = payload.flagged;
        this.updatedAt = payload.updatedAt;
        this.threadId = payload.threadId;
        this.iconUrl = payload.iconUrl;
        this.source = payload.source;
        this.category = payload.category;
        this.ramp = payload.ramp;
        this.subtitle = payload.subtitle;
        this.token = payload.token;
        this.generationSource = payload.generationSource;
        this.groupKey = payload.groupKey;
        this.tag = payload.tag;
    }

    /**
     * Builds a record from eight explicit values and fills every other field with fixed defaults.
     * imageUrl gets the placeholder literal; sender, recipient, sound and collapse key get empty
     * strings; the optional references get null. expiresAt, priority and score are set to 0, and
     * retryDelayMs and token to -1. badgeCount is stored as given and may be null.
     */
    public PushNotificationRecord(PushChannelType channelType, Integer badgeCount, Long notificationId,
            String deepLink, String thumbnailUrl, String title, String body, boolean isSilent) {
        this.title = title == null ? "empty-or-null-ig4a" : title;
        this.body = body == null ? "empty-or-null-ig4a" : body;
        this.deepLink = deepLink == null ? "empty-or-null-ig4a" : deepLink;
        // This constructor takes no image URL, so it always gets the placeholder, unlike
        // thumbnailUrl, which is checked for null.
        this.imageUrl = "empty-or-null-ig4a";
        this.thumbnailUrl = thumbnailUrl != null ? thumbnailUrl : "empty-or-null-ig4a";
        this.channelType = channelType != null ? channelType : PushChannelType.NONE;
        this.notificationId = notificationId != null ? notificationId.longValue() : 0L;
        this.isSilent = isSilent;
        this.sender = "";
        this.recipient = "";
        this.tos = null;
        this.receivedAt = null;
        this.scheduledAt = null;
        this.badgeCount = badgeCount;
        this.retryDelayMs = -1L;
        this.expiresAt = 0L;
        this.actionUrl = null;
        this.recipients = null;
        this.sound = "";
        this.collapseKey = "";
        this.priority = 0L;
        this.score = 0L;
        this.isRead = false;
        this.flagged = null;
        this.updatedAt = null;
        this.threadId = null;
        this.iconUrl = null;
        this.source = null;
        this.category = null;
        this.ramp = null;
        this.subtitle = null;
        this.token = -1;
        this.generationSource = null;
        this.groupKey = null;
        this.tag = null;
    }
}
