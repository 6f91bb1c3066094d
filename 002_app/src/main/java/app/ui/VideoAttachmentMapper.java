/*
 * Builds a messaging video draft item from a video attachment. When a mobile config flag is on,
 * its URL is chosen through a GIF resolver.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.VideoAttachment;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.VideoUrlImpl;

public abstract class VideoAttachmentMapper {
    public static final DraftItem buildVideoMedia(VideoAttachment videoAttachment, UserSession session) {
        String summary;
        boolean isGifsE2EEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session), 2342166209060947092L);

        boolean isGif = false;
        // With the flag on, the CDN URL and fbid are wrapped with -1 in the three numeric fields
        // and given a fallback URL, then resolved. If the resolved URL equals that fallback, the
        // item is treated as a GIF.
        if (isGifsE2EEnabled) {
            VideoUrlImpl videoUrl = new VideoUrlImpl(null, null, videoAttachment.attachmentCdnUrl_, videoAttachment.attachmentFbid_, -1, -1, -1);
            VideoFallbackUrls.applyFallbackUrl(videoUrl);

            VideoUrlImpl resolved = (VideoUrlImpl) GifResolver.INSTANCE.resolve(videoUrl);
            summary = resolved.url;
            // The null check comes first, so a resolved null URL simply means the item is not a
            // GIF.
            isGif = resolved.url != null && resolved.url.equals(videoUrl.fallbackUrl);
        } else {
            summary = videoAttachment.attachmentCdnUrl_;
        }

        MediaType7 mediaType = MediaType7.THREADS_MESSAGING_VOD;
        String fbid = videoAttachment.attachmentFbid_;
        C4S.A0J(fbid);

        MediaItemBuilder2 builder = new MediaItemBuilder2(mediaType, fbid);
        builder.summary = summary;
        // A GIF carries no dash manifest. Count is 1 only for a non-GIF that has a manifest, and 0
        // otherwise.
        builder.caption = isGif ? null : videoAttachment.dashManifest_;
        builder.count = videoAttachment.dashManifest_ != null && !isGif ? 1 : 0;
        // When bit 0x100 of bitField0_ is set, the playable duration is converted from
        // milliseconds to seconds, so 4500 gives 4.5. Otherwise score is null.
        builder.score = (videoAttachment.bitField0_ & 0x100) != 0 ? Double.valueOf(videoAttachment.playableDurationMs_ / 1000.0) : null;

        return builder.build();
    }
}
