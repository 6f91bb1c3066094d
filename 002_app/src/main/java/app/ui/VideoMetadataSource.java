package app.ui;

/**
 * Source interface for video stream metadata.
 *
 * Dimensions and playability are boxed types, so an implementation may return null for them.
 */
public interface VideoMetadataSource extends TreeModel {
    String getVideoUrl();

    String getAudioUrl();

    String getThumbnailUrl();

    String getStreamLabel();

    String getCodec();

    String getContentType();

    /**
     * getDurationMs, isLive and getBitrate return primitives, so none of them can be null.
     */
    long getDurationMs();

    boolean isLive();

    DeliveryMode getDeliveryMode();

    VideoQuality getQuality();

    int getBitrate();

    AudioInfo getAudioInfo();

    VideoCaption getCaption();

    String getVideoId();

    VideoInfo getVideoInfo();

    Integer getHeight();

    Integer getWidth();

    Boolean isPlayable();
}
