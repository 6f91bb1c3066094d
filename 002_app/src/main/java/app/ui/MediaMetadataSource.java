/*
 * Read-only contract for text labels, a count, a priority, a volume, an active flag and an audio
 * format.
 */
package app.ui;

public interface MediaMetadataSource {
    AudioFormatHolder getAudioFormat();

    int getCount();

    int getPriority();

    String getLabel();

    String getSubtitle();

    String getTitle();

    float getVolume();

    boolean isActive();
}
