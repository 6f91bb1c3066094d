/*
 * Converts a content bundle's sharesheet data into a StatusModel wrapped in a BlockResult, with
 * the input timestamp as the creation time. The media kind's ordinal becomes a badge style, and
 * the secondary data's ordinal becomes a caption style. The caption, line count and duration in
 * seconds come from the tertiary data, the title from the recipient data, and a millisecond
 * duration from the media data. Optional primary data becomes a ShareInfo, which goes with the
 * tertiary data into MediaUtils.createImage. Which of three StatusModel shapes is returned depends
 * on the badge style and on whether an image was made. Null is returned when the content is not a
 * bundle or when the registry or sharesheet data is missing.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

/** Resolves the sharesheet data of a content bundle into a {@link StatusModel}. */
public final class StatusItemBuilder implements Resolver3 {

    public StatusItemBuilder() {}

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent contentR = input.content;
        if (contentR instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) contentR).registry;
            if (registry != null) {
                StatusItemInfo statusItem = registry.getSharesheetData();
                if (statusItem != null) {
                    long creationTimestampMs = input.timestamp;
                    VideoMeta imageManager = statusItem.getMediaData();
                    MediaKind kind;
                    int kindIdx;
                    // Missing media data or a null kind gives -1, which maps to the neutral badge
                    // below.
                    if (imageManager != null && (kind = imageManager.getKind()) != null) {
                        kindIdx = kind.ordinal();
                    } else {
                        kindIdx = -1;
                    }
                    Integer statusBadgeStyle;
                    // Ordinal 1 maps to BADGE_NONE and ordinal 3 to BADGE_PRIMARY; every other
                    // value, including 0, 2 and -1, maps to BADGE_NEUTRAL.
                    if (kindIdx != 2) {
                        if (kindIdx == 1) {
                            statusBadgeStyle = Constants2.BADGE_NONE;
                        } else if (kindIdx == 3) {
                            statusBadgeStyle = Constants2.BADGE_PRIMARY;
                        } else {
                            statusBadgeStyle = Constants2.BADGE_NEUTRAL;
                        }
                    } else {
                        statusBadgeStyle = Constants2.BADGE_NEUTRAL;
                    }
                    // Ordinal 1 maps to BADGE_PRIMARY, ordinal 2 to BADGE_NEUTRAL, and any other
                    // ordinal to BADGE_NONE.
                    int metadataIdx = statusItem.getSecondaryData().ordinal();
                    Integer statusCaptionStyle;
                    if (metadataIdx == 1) {
                        statusCaptionStyle = Constants2.BADGE_PRIMARY;
                    } else if (metadataIdx == 2) {
                        statusCaptionStyle = Constants2.BADGE_NEUTRAL;
                    } else {
                        statusCaptionStyle = Constants2.BADGE_NONE;
                    }

                    // The tertiary data is read again for each of caption, line count and
                    // duration, and each value is null when it is absent.
                    AssetLink imageInfo = statusItem.getTertiaryData();
                    String statusCaption;
                    if (imageInfo != null) {
                        statusCaption = imageInfo.getTitle();
                    } else {
                        statusCaption = null;
                    }

                    AssetLink lineInfo = statusItem.getTertiaryData();
                    Integer lineCount;
                    if (lineInfo != null) {
                        lineCount = lineInfo.getMaxLines();
                    } else {
                        lineCount = null;
                    }

                    TitleBlock captionInfo = statusItem.getRecipientData();
                    String metadataTitle;
                    if (captionInfo != null) {
                        metadataTitle = captionInfo.getText();
                    } else {
                        metadataTitle = null;
                    }

                    AssetLink imageInfo1 = statusItem.getTertiaryData();
                    Integer durationSeconds;
                    if (imageInfo1 != null) {
                        durationSeconds = imageInfo1.getDuration();
                    } else {
                        durationSeconds = null;
                    }

                    VideoMeta imageManager2 = statusItem.getMediaData();
                    Long durationMs;
                    // durationMs is null when there is no media data or no duration; otherwise the
                    // seconds become milliseconds as a long, so 12 gives 12000.
                    if (imageManager2 != null) {
                        if (imageManager2.hasDuration()) {
                            durationMs = imageManager2.getSeconds() * 1000L;
                        } else {
                            durationMs = null;
                        }
                    } else {
                        durationMs = null;
                    }

                    ComposerInfo statusInfo = statusItem.getPrimaryData();
                    ShareInfo avatarInfo;
                    if (statusInfo != null) {
                        String caption = statusInfo.getCaption();
                        int colorIndex = statusInfo.getColorIndex();
                        String title = statusInfo.getTitle();
                        String avatarUrl = statusInfo.getAvatarUrl();
                        String subtitle = statusInfo.getSubtitle();
                        int statusMaxLines = statusInfo.getMaxLines();
                        String statusFooter = statusInfo.getFooter();
                        // A null footer becomes "" and null actions become the empty list, so a
                        // built ShareInfo never carries null in these two fields.
                        if (statusFooter == null) {
                            statusFooter = "";
                        }
                        List statusActions = statusInfo.getActions();
                        if (statusActions == null) {
                            statusActions = EmptyList2.EMPTY;
                        }

                        // Caption, title, avatarUrl and subtitle pass Preconditions checks before
                        // the ShareInfo is filled; colorIndex and maxLines are ints taken as they
                        // are.
                        Preconditions.requireNonNull(caption);
                        Preconditions.checkIndex(title, 2);
                        Preconditions.requireNonNullValue(avatarUrl);
                        Preconditions.checkNotEmpty(subtitle);
                        avatarInfo = new ShareInfo();
                        avatarInfo.caption = caption;
                        avatarInfo.colorIndex = colorIndex;
                        avatarInfo.title = title;
                        avatarInfo.avatarUrl = avatarUrl;
                        avatarInfo.subtitle = subtitle;
                        avatarInfo.maxLines = statusMaxLines;
                        avatarInfo.footer = statusFooter;
                        avatarInfo.actions = statusActions;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        avatarInfo = null;
                    }

                    // The ShareInfo passed in is null when there is no primary data.
                    ImageContent mediaImageContent = MediaUtils.createImage(statusItem.getTertiaryData(), avatarInfo);
                    Integer badgeNone = Constants2.BADGE_NONE;
                    // Integer is compared by reference here, which works because statusBadgeStyle
                    // is always assigned one of the Constants2 objects themselves.
                    if (statusBadgeStyle != badgeNone) {
                        if (mediaImageContent != null) {
                            // The image fills both the eighth and ninth arguments; all the other
                            // arguments are null.
                            RichResponseMediaImagesContent statusMetadata = new RichResponseMediaImagesContent(null, null, null, null, null, null, null, mediaImageContent, mediaImageContent, null, null, null);
                            VideoMeta statusVideo = statusItem.getMediaData();
                            String statusId = statusVideo != null ? statusVideo.getVideoId() : null;
                            StatusModel statusContent = new StatusModel(statusMetadata, statusBadgeStyle, statusCaptionStyle, lineCount, durationSeconds, durationMs, statusId, statusCaption, metadataTitle, creationTimestampMs);
                            return new BlockResult(null, null, null, null, statusContent);
                        }

                        // With no image, a neutral badge still returns a model that carries
                        // durationMs, while a primary badge falls through to the final model.
                        if (statusBadgeStyle != Constants2.BADGE_PRIMARY) {
                            Integer badgeNeutral = Constants2.BADGE_NEUTRAL;
                            VideoMeta statusVideo2 = statusItem.getMediaData();
                            String statusId2 = statusVideo2 != null ? statusVideo2.getVideoId() : null;
                            StatusModel statusContent2 = new StatusModel(null, badgeNeutral, statusCaptionStyle, lineCount, durationSeconds, durationMs, statusId2, statusCaption, metadataTitle, creationTimestampMs);
                            return new BlockResult(null, null, null, null, statusContent2);
                        }
                    }

                    // Reached when the badge is BADGE_NONE, or BADGE_PRIMARY without an image;
                    // either way the model gets BADGE_NONE and a null durationMs. Kind ordinal 3
                    // with no image therefore ends up here.
                    VideoMeta statusVideo3 = statusItem.getMediaData();
                    String statusId3 = statusVideo3 != null ? statusVideo3.getVideoId() : null;
                    StatusModel statusContent3 = new StatusModel(null, badgeNone, statusCaptionStyle, lineCount, durationSeconds, null, statusId3, statusCaption, metadataTitle, creationTimestampMs);
                    return new BlockResult(null, null, null, null, statusContent3);
                }
            }
        }
        return null;
    }

    /**
     * Assigns nothing, so it behaves the same as the no-argument constructor.
     */
    public StatusItemBuilder(int i) {}
}
