/*
 * Plain mutable holder of render inputs for a RenderNode: callers assign the bitmap, program and
 * buffer directly, the optional textures and state start null, and the final float arrays keep
 * fixed references whose contents stay writable.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapTextureState extends RenderNode {
    public Bitmap bitmap;
    public ShaderProgram program;
    public FloatMatrixBuffer texture;
    public GlTexture overlayTexture = null;
    public GlTexture maskTexture = null;
    public GlTexture stencilTexture = null;
    public final float[] clearColor = {0.0f, 0.0f, 0.0f, 1.0f};
    public final float[] whiteColor = {1.0f, 1.0f, 1.0f, 1.0f};
    public RenderState3 state = null;
    public final float[] texScale = {1.0f, 0.0f};
    public final float[] viewport = {0.0f, 0.0f, 1.0f, 1.0f};
}
