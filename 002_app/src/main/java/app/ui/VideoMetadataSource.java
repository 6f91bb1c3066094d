package app.ui;

/**
 * Source interface for video stream metadata.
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
}
