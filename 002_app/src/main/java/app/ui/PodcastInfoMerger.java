/*
 * Merges, serializes and looks up fields of podcast info models. mergePodcastInfo starts from
 * every field of the first model and replaces each with next's value whenever that value is
 * non-null, producing a new PlatformPodcastInfoImpl. getFieldById maps a numeric field id to its
 * getter. toMap writes each non-null field under a snake_case key, passes enums through
 * EnumMapHelpers, resolves featured guests with the traversal options, and returns an immutable
 * copy.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PodcastInfoMerger {

    /**
     * Precedence is per field, not per model: next wins only for the fields it sets. Example: the
     * base has podcastName "A" and imageUrlWidth 300, and next has podcastName "B" and
     * imageUrlWidth null; the result has name "B" and width 300. No field is required, so a field
     * null on both sides stays null.
     */
    public static PlatformPodcastInfoImpl mergePodcastInfo(CachedSecondaryModel platformPodcastInfoImpl, CachedSecondaryModel next) {
        AttachmentType attachmentType = platformPodcastInfoImpl.getAttachmentType();
        String str = platformPodcastInfoImpl.getBackgroundColor();
        List list = platformPodcastInfoImpl.getFeaturedGuests();
        String str2 = platformPodcastInfoImpl.getImageUrl();
        Integer num = platformPodcastInfoImpl.getImageUrlHeight();
        Integer num2 = platformPodcastInfoImpl.getImageUrlWidth();
        Integer num3 = platformPodcastInfoImpl.getNumMediaShares();
        Integer num4 = platformPodcastInfoImpl.getPlatformLogoHeight();
        String str3 = platformPodcastInfoImpl.getPlatformLogoUrl();
        Integer num5 = platformPodcastInfoImpl.getPlatformLogoWidth();
        PlatformName platformName = platformPodcastInfoImpl.getPlatformName();
        String str4 = platformPodcastInfoImpl.getPodcastId();
        String str5 = platformPodcastInfoImpl.getPodcastName();
        String str6 = platformPodcastInfoImpl.getPodcastUrl();
        List list2 = platformPodcastInfoImpl.getTranscriptionData();

        if (next.getAttachmentType() != null)
            attachmentType = next.getAttachmentType();

        if (next.getBackgroundColor() != null)
            str = next.getBackgroundColor();

        // Lists follow the same null rule: a null list from next keeps the base list, but an empty
        // non-null list from next replaces it.
        List list3 = next.getFeaturedGuests();
        if (list3 == null) list3 = list;

        if (next.getImageUrl() != null)
            str2 = next.getImageUrl();

        if (next.getImageUrlHeight() != null)
            num = next.getImageUrlHeight();

        if (next.getImageUrlWidth() != null)
            num2 = next.getImageUrlWidth();

        if (next.getNumMediaShares() != null)
            num3 = next.getNumMediaShares();

        if (next.getPlatformLogoHeight() != null)
            num4 = next.getPlatformLogoHeight();

        if (next.getPlatformLogoUrl() != null)
            str3 = next.getPlatformLogoUrl();

        if (next.getPlatformLogoWidth() != null)
            num5 = next.getPlatformLogoWidth();

        if (next.getPlatformName() != null)
            platformName = next.getPlatformName();

        if (next.getPodcastId() != null)
            str4 = next.getPodcastId();

        if (next.getPodcastName() != null)
            str5 = next.getPodcastName();

        if (next.getPodcastUrl() != null)
            str6 = next.getPodcastUrl();

        List list5 = next.getTranscriptionData() != null ? next.getTranscriptionData() : list2;

        // The merged values are assigned to the new object as the getters returned them; this
        // method copies no list.
        PlatformPodcastInfoImpl platformPodcastInfoImpl2 = new PlatformPodcastInfoImpl("XDTPlatformPodcastInfo");
        platformPodcastInfoImpl2.attachmentType = attachmentType;
        platformPodcastInfoImpl2.backgroundColor = str;
        platformPodcastInfoImpl2.featuredGuests = list3;
        platformPodcastInfoImpl2.imageUrl = str2;
        platformPodcastInfoImpl2.imageUrlHeight = num;
        platformPodcastInfoImpl2.imageUrlWidth = num2;
        platformPodcastInfoImpl2.numMediaShares = num3;
        platformPodcastInfoImpl2.platformLogoHeight = num4;
        platformPodcastInfoImpl2.platformLogoUrl = str3;
        platformPodcastInfoImpl2.platformLogoWidth = num5;
        platformPodcastInfoImpl2.platformName = platformName;
        platformPodcastInfoImpl2.podcastId = str4;
        platformPodcastInfoImpl2.podcastName = str5;
        platformPodcastInfoImpl2.podcastUrl = str6;
        platformPodcastInfoImpl2.transcriptionData = list5;
        return platformPodcastInfoImpl2;
    }

    // Resolves a field value by the hash of its field name.
    public static Object getFieldById(CachedSecondaryModel s, int i) {
        // The fifteen ids here cover the same fifteen fields that mergePodcastInfo copies. Any
        // other id throws what HashUtils3.unknownField builds.
        switch (i) {
            case -1691880730:
                return s.getPodcastName();
            case -1611417801:
                return s.getTranscriptionData();
            case -1249281720:
                return s.getNumMediaShares();
            case -1110387601:
                return s.getPlatformLogoHeight();
            case -877823861:
                return s.getImageUrl();
            case -672977706:
                return s.getAttachmentType();
            case -555950026:
                return s.getPodcastId();
            case -477088494:
                return s.getImageUrlWidth();
            case -437493378:
                return s.getPlatformLogoWidth();
            case -54569548:
                return s.getPodcastUrl();
            case 101988044:
                return s.getFeaturedGuests();
            case 102336295:
                return s.getPlatformLogoUrl();
            case 537860823:
                return s.getPlatformName();
            case 1957131099:
                return s.getImageUrlHeight();
            case 2036780306:
                return s.getBackgroundColor();
            default:
                throw HashUtils3.unknownField(i);
        }
    }

    /**
     * Keys appear only for non-null fields, in the order of the calls below.
     */
    public static java.util.Map toMap(TraversalOptions options, CachedSecondaryModel platformPodcastInfoImpl) {
        AbstractMap map = ComposeUtils.newMapFor(options);
        AttachmentType attachmentType = platformPodcastInfoImpl.getAttachmentType();
        // Enum fields go through EnumMapHelpers.putEnum, and only when non-null.
        if (attachmentType != null) {
            EnumMapHelpers.putEnum(attachmentType, "attachment_type", map);
        }

        GraphQLModelHelpers.putIfNotNull("background_color", platformPodcastInfoImpl.getBackgroundColor(), map);

        List list8 = platformPodcastInfoImpl.getFeaturedGuests();
        // Featured guests are resolved one element at a time with the options. transcription_data,
        // by contrast, is stored through putListIfNotNull without resolving.
        if (list8 != null) {
            ArrayList guests = ListFactory2.copyToArrayList(list8);
            Iterator it = list8.iterator();
            while (it.hasNext()) {
                ListMapHelpers.addNextResolved(options, guests, it);
            }

            map.put("featured_guests", guests);
        }

        GraphQLModelHelpers.putIfNotNull("image_url", platformPodcastInfoImpl.getImageUrl(), map);
        GraphQLModelHelpers.putIfNotNull("image_url_height", platformPodcastInfoImpl.getImageUrlHeight(), map);
        GraphQLModelHelpers.putIfNotNull("image_url_width", platformPodcastInfoImpl.getImageUrlWidth(), map);
        GraphQLModelHelpers.putIfNotNull("num_media_shares", platformPodcastInfoImpl.getNumMediaShares(), map);
        GraphQLModelHelpers.putIfNotNull("platform_logo_height", platformPodcastInfoImpl.getPlatformLogoHeight(), map);
        GraphQLModelHelpers.putIfNotNull("platform_logo_url", platformPodcastInfoImpl.getPlatformLogoUrl(), map);
        GraphQLModelHelpers.putIfNotNull("platform_logo_width", platformPodcastInfoImpl.getPlatformLogoWidth(), map);

        PlatformName platformName = platformPodcastInfoImpl.getPlatformName();
        if (platformName != null) {
            EnumMapHelpers.putEnum(platformName, "platform_name", map);
        }

        GraphQLModelHelpers.putIfNotNull("podcast_id", platformPodcastInfoImpl.getPodcastId(), map);
        GraphQLModelHelpers.putIfNotNull("podcast_name", platformPodcastInfoImpl.getPodcastName(), map);
        GraphQLModelHelpers.putIfNotNull("podcast_url", platformPodcastInfoImpl.getPodcastUrl(), map);
        GraphQLModelHelpers.putListIfNotNull("transcription_data", platformPodcastInfoImpl.getTranscriptionData(), map);

        return MapFactory.copyImmutable(map);
    }
}
