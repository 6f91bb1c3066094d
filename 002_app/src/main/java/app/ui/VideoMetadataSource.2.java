package app.ui;

/**
 * Dimensions and playability are boxed types, so an implementation may return null for them.
 */
public interface VideoMetadataSource {
    AudioInfo getAudioInfo();

    VideoCaption getCaption();

    String getVideoId();

    VideoInfo getVideoInfo();

    Integer getHeight();

    Integer getWidth();

    Boolean isPlayable();
}
