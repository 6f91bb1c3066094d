package app.ui;

import com.dalnera.api.schemas.TextAppProfileUpdateAttachmentInfo;
import com.dalnera.api.schemas.TextAppProfileUpdateAttachmentInfoImpl;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

public abstract class AttachmentInfoMerger {

    /**
     * Merges two {@code TextAppProfileUpdateAttachmentInfo} objects.
     *
     * <p>This method defines a standard "prefer update, fallback to base" policy.
     * </p>
     *
     * @param base   The base {@code TextAppProfileUpdateAttachmentInfo} object.
     * @param update The update {@code TextAppProfileUpdateAttachmentInfo} object, whose properties
     *               should take precedence if they are not null.
     * @return A new, merged {@code TextAppProfileUpdateAttachmentInfoImpl}.
     */
    public static TextAppProfileUpdateAttachmentInfoImpl mergeAttachmentInfo(
            TextAppProfileUpdateAttachmentInfo base,
            TextAppProfileUpdateAttachmentInfo update) {

        // Default to base values.
        String biography = base.getBiography();
        // changedFields is replaced as a whole list when update has one; entries are never
        // combined with the base list.
        List changedFields = base.getChangedFields();
        ProfileUpdateInfo platformNewsletterInfo = base.getPlatformNewsletterInfo();
        CachedSecondaryModel platformPodcastInfo = base.getPlatformPodcastInfo();
        String website = base.getWebsite();

        // If update object has a value, it takes precedence.
        if (update.getBiography() != null) {
            biography = update.getBiography();
        }
        if (update.getChangedFields() != null) {
            changedFields = update.getChangedFields();
        }
        // Newsletter and podcast info are merged recursively when both sides are present; a null
        // in update never clears a base value.
        if (update.getPlatformNewsletterInfo() != null) {
            ProfileUpdateInfo updateNewsletterInfo = update.getPlatformNewsletterInfo();
            // If both are present, merge them; otherwise, the update's value wins.
            if (platformNewsletterInfo != null && updateNewsletterInfo != null) {
                platformNewsletterInfo = NewsletterInfoMapper.mergeNewsletterInfo(platformNewsletterInfo, updateNewsletterInfo);
            } else {
                platformNewsletterInfo = updateNewsletterInfo;
            }
        }
        if (update.getPlatformPodcastInfo() != null) {
            CachedSecondaryModel updatePodcastInfo = update.getPlatformPodcastInfo();
            // If both are present, merge them; otherwise, the update's value wins.
            if (platformPodcastInfo != null && updatePodcastInfo != null) {
                platformPodcastInfo = PodcastInfoMerger.mergePodcastInfo(platformPodcastInfo, updatePodcastInfo);
            } else {
                platformPodcastInfo = updatePodcastInfo;
            }
        }
        if (update.getWebsite() != null) {
            website = update.getWebsite();
        }

        // biography and website are both Strings, so swapping them in this argument list still
        // compiles; keep the constructor order.
        return new TextAppProfileUpdateAttachmentInfoImpl(
                platformNewsletterInfo,
                platformPodcastInfo,
                biography,
                website,
                changedFields
        );
    }

    /**
     * Gets a specific field from a structured object by its integer key.
     *
     * @param attachmentInfo   The source object to retrieve the field from.
     * @param fieldNumber The integer key of the field.
     * @return The field's value as an {@code Object}.
     */
    public static Object getAttachmentField(TextAppProfileUpdateAttachmentInfo attachmentInfo, int fieldNumber) {
        // Any key other than these five throws; add a case here whenever a field is added to the
        // merge and the map.
        switch (fieldNumber) {
            case 60358643:
                return attachmentInfo.getBiography();
            case -729061724:
                return attachmentInfo.getChangedFields();
            case 1864670376:
                return attachmentInfo.getPlatformNewsletterInfo();
            case 2041737557:
                return attachmentInfo.getPlatformPodcastInfo();
            case 1224335515:
                return attachmentInfo.getWebsite();
            default:
                throw HashUtils3.invalidFieldKey(fieldNumber);
        }
    }

    public static Map<String, Object> toPayloadMap(TraversalOptions options, TextAppProfileUpdateAttachmentInfo attachmentInfo) {
        Preconditions.checkOptionsNotNull(options);
        // Keys are inserted in this order into a LinkedHashMap before the final copy.
        Map<String, Object> newMap = CollectionUtils4.newLinkedHashMap();

        JsonMapHelper.putValue("biography", attachmentInfo.getBiography(), newMap);

        List changedFields = attachmentInfo.getChangedFields();
        // A null list leaves "changed_fields" out of the map; otherwise each entry is stored as
        // its toString() value.
        if (changedFields != null) {
            AbstractCollection finalChangedFields = ListFactory2.newArrayListFor(changedFields);
            for (Object changedField : changedFields) {
                finalChangedFields.add(changedField.toString());
            }
            newMap.put("changed_fields", finalChangedFields);
        }

        JsonMapHelper.putModel(attachmentInfo.getPlatformNewsletterInfo(), "platform_newsletter_info", newMap);

        // Only the podcast info receives options; the other entries are written without them.
        JsonMapHelper.putModelWithOptions(attachmentInfo.getPlatformPodcastInfo(), options, "platform_podcast_info", newMap);

        JsonMapHelper.putValue("website", attachmentInfo.getWebsite(), newMap);

        return MapFactory.copyOf(newMap);
    }
}
