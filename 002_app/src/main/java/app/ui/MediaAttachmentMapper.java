/*
 * Turns a feed item into one carousel attachment (GIF, image, video, quote or music), or null when
 * the text it needs is blank. Media items are mapped by their media subtype, resource items become
 * quotes, music track items become music attachments, and gallery items are dispatched on their
 * content id string. Each branch passes its strings through nullIfBlank first, so a blank URL or
 * text yields null rather than an attachment with an empty field. Item or media subtypes the
 * method does not recognise throw an illegal-state exception.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MediaAttachmentMapper {
    public static final MediaAttachmentMapper instance = new MediaAttachmentMapper(0);

    public MediaAttachmentMapper() {}

    /**
     * Null and strings that StringUtils2 reports as blank are treated the same, so callers check a
     * single null instead of two conditions.
     */
    public static final String nullIfBlank(String str) {
        if (str == null || StringUtils2.isBlank(str)) {
            return null;
        }
        return str;
    }

    /**
     * The function is applied only to image and model media to obtain their URL. The Integer is
     * read only for music track items, where a nonzero value takes the track layout from the
     * thread metadata, so a null Integer fails in that branch.
     */
    public final CarouselCardData toAttachment(ThreadMetadata2 threadMetadata2, Item2 item2, Integer num, Function1<? super MediaItem10, String> function1) {
        NullChecks.requireNonNullValue(item2);
        if (item2 instanceof MediaKey) {
            MediaItem10 media = ((MediaKey) item2).media;
            CarouselCardData mediaAttachment = null;
            if (media instanceof VideoAttachment2) {
                String nullIfBlank = nullIfBlank(((VideoAttachment2) media).url);
                if (nullIfBlank != null) {
                    GifMedia gifMedia = new GifMedia();
                    mediaAttachment = gifMedia;
                    gifMedia.url = nullIfBlank;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else if (media instanceof ImageItem) {
                // Images get their URL from the supplied function rather than from a field on the
                // media.
                String nullIfBlank2 = nullIfBlank(FunctionCalls.invokeForString(media, function1));
                if (nullIfBlank2 != null) {
                    ImageMedia imageMedia = new ImageMedia();
                    mediaAttachment = imageMedia;
                    imageMedia.url = nullIfBlank2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                // MediaItemInfo media returns null with no attachment, while any media type
                // outside the four checked here throws.
                if (!(media instanceof MediaItemModel)) {
                    if (!(media instanceof MediaItemInfo)) {
                        throw CollectionUtils4.illegalState();
                    }
                    return null;
                }
                String nullIfBlank3 = nullIfBlank(FunctionCalls.invokeForString(media, function1));
                if (nullIfBlank3 != null) {
                    VideoMedia videoMedia = new VideoMedia();
                    mediaAttachment = videoMedia;
                    videoMedia.url = nullIfBlank3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            return mediaAttachment;
        }
        CarouselCardData attachment;
        if (item2 instanceof ResourceKey2) {
            String nullIfBlank4 = nullIfBlank(((ResourceKey2) item2).resource.text);
            if (nullIfBlank4 == null) {
                return null;
            }
            QuoteMedia quoteMedia = new QuoteMedia();
            attachment = quoteMedia;
            quoteMedia.text = nullIfBlank4;
        } else if (!(item2 instanceof MusicTrackItem2)) {
            if (!(item2 instanceof GalleryKey)) {
                throw CollectionUtils4.illegalState();
            }
            ShareTarget3 gallery = ((GalleryKey) item2).gallery;
            String contentId = gallery.contentId;
            // Content ids other than the five listed fall to default and give null, so unknown
            // gallery kinds are dropped rather than failing.
            switch (contentId) {
                case "gif": {
                    String nullIfBlank5 = nullIfBlank(gallery.gifUrl);
                    if (nullIfBlank5 != null) {
                        GifMedia gifMedia = new GifMedia();
                        attachment = gifMedia;
                        gifMedia.url = nullIfBlank5;
                        break;
                    }
                    return null;
                }
                case "image": {
                    String nullIfBlank8 = nullIfBlank(gallery.headline);
                    if (nullIfBlank8 != null) {
                        ImageMedia imageMedia = new ImageMedia();
                        imageMedia.url = nullIfBlank8;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return imageMedia;
                    }
                    return null;
                }
                case "music": {
                    // Both strings must be non-blank, or the whole music attachment is skipped.
                    String nullIfBlank6 = nullIfBlank(gallery.linkUrl);
                    String nullIfBlank7 = nullIfBlank(gallery.imageUrl);
                    if (nullIfBlank6 != null && nullIfBlank7 != null) {
                        Integer startTime2 = gallery.startTime;
                        Number endTime = gallery.endTime;
                        Integer cappedEndTime = null;
                        if (endTime != null) {
                            int intValue = endTime.intValue();
                            // End times are capped at 30000, so 45000 becomes 30000 while 12000
                            // stays the same; a null end time stays null.
                            cappedEndTime = intValue > 30000 ? 30000 : intValue;
                        }
                        String trackingToken = gallery.trackingToken;
                        MusicMedia musicMedia = new MusicMedia();
                        musicMedia.title = nullIfBlank6;
                        musicMedia.artist = nullIfBlank7;
                        musicMedia.startTime = startTime2;
                        musicMedia.endTimeMs = cappedEndTime;
                        musicMedia.trackingToken = trackingToken;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return musicMedia;
                    }
                    return null;
                }
                case "quote": {
                    String nullIfBlank9 = nullIfBlank(gallery.subtitle);
                    if (nullIfBlank9 != null) {
                        QuoteMedia quoteMedia = new QuoteMedia();
                        quoteMedia.text = nullIfBlank9;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return quoteMedia;
                    }
                    return null;
                }
                case "video": {
                    String nullIfBlank10 = nullIfBlank(gallery.headline);
                    if (nullIfBlank10 != null) {
                        VideoMedia videoMedia = new VideoMedia();
                        videoMedia.url = nullIfBlank10;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return videoMedia;
                    }
                    return null;
                }
                default:
                    return null;
            }
        } else {
            MusicTrackModel track;
            TrackLayout layout;
            // With a nonzero value, the layout comes from the thread's copy of the track with the
            // same id when one exists, and otherwise from the item's own track. Title, artist and
            // times always come from the item's track.
            if (num.intValue() != 0) {
                MusicTrackItem2 musicTrackItem2 = (MusicTrackItem2) item2;
                track = musicTrackItem2.track;
                MusicTrackModel musicTrackModel = threadMetadata2.findTrack(musicTrackItem2.id);
                layout = (musicTrackModel == null ? track : musicTrackModel).layout;
            } else {
                track = ((MusicTrackItem2) item2).track;
                layout = track.layout;
            }
            // The tracking token is derived from the layout key, so it reflects whichever layout
            // was chosen above.
            String trackingToken = TrackIdResolver.resolve(layout.getKey());
            String title = nullIfBlank(track.title);
            String artist;
            // The artist is read only when the title is non-blank; if either one is blank the
            // result is null.
            if (title == null || (artist = nullIfBlank(track.artist)) == null) {
                return null;
            }
            Integer startTime = track.startTime;
            int endTimeMs = track.endTimeMs;
            // The same 30000 cap as the gallery branch, but here the end time is a primitive int,
            // so the result is never null; for example, 30001 becomes 30000.
            Integer cappedEndTime = endTimeMs > 30000 ? 30000 : endTimeMs;
            MusicMedia musicMedia = new MusicMedia();
            attachment = musicMedia;
            musicMedia.title = title;
            musicMedia.artist = artist;
            musicMedia.startTime = startTime;
            musicMedia.endTimeMs = cappedEndTime;
            musicMedia.trackingToken = trackingToken;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attachment;
    }

    public MediaAttachmentMapper(int i) {}
}
