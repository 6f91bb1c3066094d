/*
 * Holds one MediaController in a final field set only by the constructor.
 */
package app.ui;

public final class MediaControllerHolder {
    public final MediaController mediaController;

    public MediaControllerHolder(MediaController mediaController) {
        this.mediaController = mediaController;
    }
}
