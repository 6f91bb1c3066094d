package app.ui;

/**
 * render takes a progress value alongside the scope; setViewport sets width and height.
 */
public interface FrameRenderer {
    Object render(CoroutineScopeHolder scope, _2cf continuation, float progress);

    int getWidth();

    int getHeight();

    MediaState2 getMediaState();

    void setViewport(int width, int height);
}
