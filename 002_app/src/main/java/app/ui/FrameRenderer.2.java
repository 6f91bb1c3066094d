package app.ui;

/**
 * Texture draws go between beginFrame and endFrame. close declares no checked exception, so
 * callers need no catch.
 */
public interface FrameRenderer extends AutoCloseable {
    void beginFrame();

    void drawTexture(TextureHandle textureHandle, float[] fArr, float f, float f2);

    void endFrame();

    @Override
    void close();
}
