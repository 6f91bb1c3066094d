/*
 * Copies a parsed push message's identifiers onto the metadata logger for its push id, each tagged
 * with j, the event id the caller supplies. Fields are logged only when present. The target id can
 * be set twice: first from targetId or fallbackTargetId, then again, after a fallback through the
 * message URI, when PushTypeLookup finds the push id.
 */
package app.ui;

public abstract class PushAnalyticsLogger {
    public static final void logPushMetadata(PushMessage message, long j) {
        AppContextProvider.init();
        PushMetadataLogger logger = PushLoggerFactory.getLogger(PushMessages.getPushId(message));
        // This overwrites the message's receivedAtMs with j.
        message.receivedAtMs = j;
        PushInfraPayload pushInfraPayload = message.infraPayload;
        if (pushInfraPayload != null) {
            String payloadId = pushInfraPayload.payloadId;
            if (payloadId != null) {
                logger.setPayloadId(payloadId, j);
            }
        }
        String campaignId = message.campaignId;
        if (campaignId != null) {
            logger.setCampaignId(campaignId, j);
        }
        String notificationId = message.notificationId;
        if (notificationId != null) {
            logger.setNotificationId(notificationId, j);
        }
        String messageId = message.messageId;
        if (messageId != null) {
            logger.setMessageId(messageId, j);
        }
        logger.setPushId(PushMessages.getPushId(message), j);
        String category = message.category;
        // Without a category, the logger gets one only when defaultCategory equals the shared
        // string looked up here, and it is that looked-up string that is logged.
        if (category == null) {
            String defaultCategory = message.defaultCategory;
            category = SharedStrings.lookup(994);
            if (category.equals(defaultCategory)) {
                logger.setCategory(category, j);
            }
        } else {
            logger.setCategory(category, j);
        }
        String targetId = message.targetId;
        if (targetId != null || (targetId = message.fallbackTargetId) != null) {
            logger.setTargetId(targetId, j);
        }
        DeliveryInfo deliveryInfo = message.getDeliveryInfo();
        if (deliveryInfo != null) {
            // Only the lowest bit of deliveryInfo.flags is passed on: flags 5 give true, and flags
            // 4 give false.
            logger.setFlagged(j, CommonHelpers.intsEqual(deliveryInfo.flags & 1, 1));
        }
        String numericId = message.numericId;
        if (numericId != null) {
            // An id that toLongOrNull cannot turn into a number is skipped rather than failing.
            Number number = ComposeUtils.toLongOrNull(numericId);
            if (number != null) {
                logger.setNumericId(j, number.longValue());
            }
        }
        String resolvedTargetId = message.targetId;
        if (resolvedTargetId == null) {
            resolvedTargetId = message.fallbackTargetId;
        }
        if (resolvedTargetId == null) {
            String uriString = message.uriString;
            if (uriString != null) {
                android.net.Uri uri = UriParser.parse(uriString);
                resolvedTargetId = uri.getQueryParameter("id");
                if (resolvedTargetId == null) {
                    resolvedTargetId = uri.getQueryParameter("did");
                }
            } else {
                resolvedTargetId = null;
            }
        }
        if (PushTypeLookup.find(PushMessages.getPushId(message)) != null && resolvedTargetId != null) {
            logger.setTargetId(resolvedTargetId, j);
        }
        logger.setSource(NotificationTagsExtractor.extract(message), j);
    }
}
