/*
 * Holds one video frame's timestamp, an RGB texture and the matrices used for rendering.
 */
package app.ui;

import android.opengl.Matrix;

public class MutableVideoFrame {

    /**
     * Filled with identity in the static block. Every frame built by the no-argument constructor
     * shares this one array for three matrix fields, so writing into it in place changes all of
     * them; assign a new array instead.
     */
    public static final float[] IDENTITY_MATRIX = new float[16];

    public long timestamp;

    public float[] transformMatrix;

    public GlTexture rgbTexture;

    public float[] mvpMatrix;

    public float[] stMatrix;

    public float[] texMatrix;

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    public MutableVideoFrame() {
        rgbTexture = null;
        float[] identity = IDENTITY_MATRIX;
        mvpMatrix = identity;
        stMatrix = identity;
        texMatrix = identity;
    }

    /** Gets the GlTexture for rgb frame */
    public final GlTexture getRgbTexture() {
        // rgbTexture starts null and must be assigned before this is called, or an illegal-state
        // exception is thrown.
        if (rgbTexture == null) {
            throw CollectionUtils4.illegalState(
                    "MutableVideoFrame not initialized, missing rgbTexture");
        }
        return rgbTexture;
    }

    // Leaves every field unset.
    public MutableVideoFrame(int i) {}
}
