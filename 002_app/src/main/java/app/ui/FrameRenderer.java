package app.ui;

/**
 * render takes a progress value alongside the scope; setViewport sets width and height.
 *
 * Texture draws go between beginFrame and endFrame. close declares no checked exception, so
 * callers need no catch.
 */
public interface FrameRenderer extends AutoCloseable {
    Object render(CoroutineScopeHolder scope, _2cf continuation, float progress);

    int getWidth();

    int getHeight();

    MediaState2 getMediaState();

    void setViewport(int width, int height);

    void beginFrame();

    void drawTexture(TextureHandle textureHandle, float[] fArr, float f, float f2);

    void endFrame();

    @Override
    void close();
}
