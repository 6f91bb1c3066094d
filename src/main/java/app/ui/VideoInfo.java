package app.ui;

/**
 * Read-only video facts: aspect ratio, rotation, and whether it is playable.
 */
public interface VideoInfo {
    float getAspectRatio();

    int getRotation();

    boolean isPlayable();
}
