/*
 * Static helpers for PlatformPodcastEpisodeInfo. They merge two infos into a new
 * PlatformPodcastEpisodeInfoImpl, read one field by integer code, and convert an info into a map
 * under a TraversalOptions value. In toMap the same options are passed on to the map factory, the
 * per-guest conversion and the nested podcast info, so one setting governs the whole traversal.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PodcastEpisodeMapper {
    // Values of the second info win wherever they are set; podcast infos present on both sides are merged.
    public static PlatformPodcastEpisodeInfoImpl merge(PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo, PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo2) {
        CachedSecondaryModel mergedPodcastInfo;
        AttachmentType attachmentType = platformPodcastEpisodeInfo.getAttachmentType();
        String backgroundColor = platformPodcastEpisodeInfo.getBackgroundColor();
        String episodeName = platformPodcastEpisodeInfo.getEpisodeName();
        String episodeUrl = platformPodcastEpisodeInfo.getEpisodeUrl();
        List featuredGuests = platformPodcastEpisodeInfo.getFeaturedGuests();
        String imageUrl = platformPodcastEpisodeInfo.getImageUrl();
        Integer num = platformPodcastEpisodeInfo.getImageUrlHeight();
        Integer num2 = platformPodcastEpisodeInfo.getImageUrlWidth();
        Integer num3 = platformPodcastEpisodeInfo.getNumMediaShares();
        String str = platformPodcastEpisodeInfo.getPodcastEpisodeId();
        CachedSecondaryModel cachedSecondaryModel = platformPodcastEpisodeInfo.getPodcastInfo();
        List list = platformPodcastEpisodeInfo.getTranscriptionData();
        if (platformPodcastEpisodeInfo2.getAttachmentType() != null) {
            attachmentType = platformPodcastEpisodeInfo2.getAttachmentType();
        }
        if (platformPodcastEpisodeInfo2.getBackgroundColor() != null) {
            backgroundColor = platformPodcastEpisodeInfo2.getBackgroundColor();
        }
        if (platformPodcastEpisodeInfo2.getEpisodeName() != null) {
            episodeName = platformPodcastEpisodeInfo2.getEpisodeName();
        }
        if (platformPodcastEpisodeInfo2.getEpisodeUrl() != null) {
            episodeUrl = platformPodcastEpisodeInfo2.getEpisodeUrl();
        }
        // Lists are replaced whole, never concatenated. Example: a first guest list with two
        // entries and an empty, non-null second list give the empty list.
        List featuredGuests2 = platformPodcastEpisodeInfo2.getFeaturedGuests();
        if (featuredGuests2 != null) {
            featuredGuests = featuredGuests2;
        }
        if (platformPodcastEpisodeInfo2.getImageUrl() != null) {
            imageUrl = platformPodcastEpisodeInfo2.getImageUrl();
        }
        if (platformPodcastEpisodeInfo2.getImageUrlHeight() != null) {
            num = platformPodcastEpisodeInfo2.getImageUrlHeight();
        }
        if (platformPodcastEpisodeInfo2.getImageUrlWidth() != null) {
            num2 = platformPodcastEpisodeInfo2.getImageUrlWidth();
        }
        if (platformPodcastEpisodeInfo2.getNumMediaShares() != null) {
            num3 = platformPodcastEpisodeInfo2.getNumMediaShares();
        }
        if (platformPodcastEpisodeInfo2.getPodcastEpisodeId() != null) {
            str = platformPodcastEpisodeInfo2.getPodcastEpisodeId();
        }
        // Podcast info: if both sides have one, the result comes from PodcastInfoMerger; if only
        // the second has one, that one is used; if the second is null, the first is kept, which
        // may itself be null.
        if (platformPodcastEpisodeInfo2.getPodcastInfo() != null) {
            mergedPodcastInfo = platformPodcastEpisodeInfo2.getPodcastInfo();
            if (cachedSecondaryModel != null && mergedPodcastInfo != null) {
                mergedPodcastInfo = PodcastInfoMerger.mergePodcastInfo(cachedSecondaryModel, mergedPodcastInfo);
            }
        } else {
            mergedPodcastInfo = cachedSecondaryModel;
        }
        if (platformPodcastEpisodeInfo2.getTranscriptionData() != null) {
            list = platformPodcastEpisodeInfo2.getTranscriptionData();
        }
        PlatformPodcastEpisodeInfoImpl platformPodcastEpisodeInfoImpl = new PlatformPodcastEpisodeInfoImpl("XDTPlatformPodcastEpisodeInfo");
        platformPodcastEpisodeInfoImpl.attachmentType = attachmentType;
        platformPodcastEpisodeInfoImpl.backgroundColor = backgroundColor;
        platformPodcastEpisodeInfoImpl.episodeName = episodeName;
        platformPodcastEpisodeInfoImpl.episodeUrl = episodeUrl;
        platformPodcastEpisodeInfoImpl.featuredGuests = featuredGuests;
        platformPodcastEpisodeInfoImpl.imageUrl = imageUrl;
        platformPodcastEpisodeInfoImpl.imageUrlHeight = num;
        platformPodcastEpisodeInfoImpl.imageUrlWidth = num2;
        platformPodcastEpisodeInfoImpl.numMediaShares = num3;
        platformPodcastEpisodeInfoImpl.podcastEpisodeId = str;
        platformPodcastEpisodeInfoImpl.podcastInfo = mergedPodcastInfo;
        platformPodcastEpisodeInfoImpl.transcriptionData = list;
        // A volatile write after the field stores orders them before it under the Java memory
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return platformPodcastEpisodeInfoImpl;
    }

    /**
     * Twelve codes, one for each merged field; any other code throws from
     * ChangeTracker.createUnknownField.
     */
    public static Object getFieldValue(final PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo, final int fieldCase) {
        switch (fieldCase) {
            case -1692017399:
                return platformPodcastEpisodeInfo.getPodcastInfo();
            case -1611417801:
                return platformPodcastEpisodeInfo.getTranscriptionData();
            case -1369557510:
                return platformPodcastEpisodeInfo.getPodcastEpisodeId();
            case -1249281720:
                return platformPodcastEpisodeInfo.getNumMediaShares();
            case -1194771157:
                return platformPodcastEpisodeInfo.getEpisodeUrl();
            case -877823861:
                return platformPodcastEpisodeInfo.getImageUrl();
            case -672977706:
                return platformPodcastEpisodeInfo.getAttachmentType();
            case -477088494:
                return platformPodcastEpisodeInfo.getImageUrlWidth();
            case 101988044:
                return platformPodcastEpisodeInfo.getFeaturedGuests();
            case 1616575055:
                return platformPodcastEpisodeInfo.getEpisodeName();
            case 1957131099:
                return platformPodcastEpisodeInfo.getImageUrlHeight();
            case 2036780306:
                return platformPodcastEpisodeInfo.getBackgroundColor();
            default:
                throw ChangeTracker.createUnknownField(fieldCase);
        }
    }

    public static java.util.Map toMap(TraversalOptions traversalOptions, PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo) {
        // The working map is created from the traversal options.
        AbstractMap map = TraversalMaps.newMap(traversalOptions);
        AttachmentType attachmentType = platformPodcastEpisodeInfo.getAttachmentType();
        // attachment_type is written only when set, through EnumMapHelper; the scalar fields below
        // go through putValue on every call.
        if (attachmentType != null) {
            EnumMapHelper.putEnum(attachmentType, "attachment_type", map);
        }
        JsonMapHelper.putValue("background_color", platformPodcastEpisodeInfo.getBackgroundColor(), map);
        JsonMapHelper.putValue("episode_name", platformPodcastEpisodeInfo.getEpisodeName(), map);
        JsonMapHelper.putValue("episode_url", platformPodcastEpisodeInfo.getEpisodeUrl(), map);
        List featuredGuests = platformPodcastEpisodeInfo.getFeaturedGuests();
        if (featuredGuests != null) {
            // Each guest is converted by ComposerHelpers.addParsedItem into a list created from
            // the source list. The loop ends only once that call has moved the iterator past the
            // last element. A null guest list leaves the key out.
            ArrayList guests = ListFactory.newArrayListFor(featuredGuests);
            Iterator it = featuredGuests.iterator();
            while (it.hasNext()) {
                ComposerHelpers.addParsedItem(traversalOptions, guests, it);
            }
            map.put("featured_guests", guests);
        }
        JsonMapHelper.putValue("image_url", platformPodcastEpisodeInfo.getImageUrl(), map);
        JsonMapHelper.putValue("image_url_height", platformPodcastEpisodeInfo.getImageUrlHeight(), map);
        JsonMapHelper.putValue("image_url_width", platformPodcastEpisodeInfo.getImageUrlWidth(), map);
        JsonMapHelper.putValue("num_media_shares", platformPodcastEpisodeInfo.getNumMediaShares(), map);
        JsonMapHelper.putValue("podcast_episode_id", platformPodcastEpisodeInfo.getPodcastEpisodeId(), map);
        // podcast_info is written as a nested model with the same options; transcription data is
        // added as a list.
        JsonMapHelper.putModel(platformPodcastEpisodeInfo.getPodcastInfo(), traversalOptions, "podcast_info", map);
        JsonMapHelper.putList("transcription_data", platformPodcastEpisodeInfo.getTranscriptionData(), map);
        // Returns ImmutableMaps.copyOf of the working map, not the map itself.
        return ImmutableMaps.copyOf(map);
    }
}
