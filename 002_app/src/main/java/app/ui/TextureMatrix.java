/*
 * Holds two 4x4 OpenGL matrices and a frame size. It attaches itself to a frame holder with an
 * identity texture matrix and a transform that flips the texture vertically.
 */
package app.ui;

import android.opengl.Matrix;

public final class TextureMatrix {
    public int width;
    public int height;
    /**
     * Each array holds 16 floats, the 4x4 layout that android.opengl.Matrix works on.
     */
    public final float[] textureMatrix;
    public final float[] transformMatrix;

    public TextureMatrix() {
        textureMatrix = new float[16];
        transformMatrix = new float[16];
    }

    public static void attachTo(FrameHolder frameHolder, TextureMatrix textureMatrix) {
        float[] identityMatrix = new float[16];
        Matrix.setIdentityM(identityMatrix, 0);
        // The identity is copied in before the local array is changed below, so the texture matrix
        // stays the identity.
        textureMatrix.setTextureMatrix(identityMatrix);
        // Flip vertically around the texture center.
        Matrix.translateM(identityMatrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.scaleM(identityMatrix, 0, 1.0F, -1.0F, 1.0F);
        // The net effect maps texture y to 1 - y and leaves x unchanged. For example, (0.5, 0.2)
        // becomes (0.5, 0.8).
        Matrix.translateM(identityMatrix, 0, -0.5F, -0.5F, 0.0F);
        textureMatrix.setTransformMatrix(identityMatrix);
        frameHolder.matrix = textureMatrix;
    }

    public final void setTextureMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, textureMatrix, 0, 16);
    }

    public final void setTransformMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, transformMatrix, 0, 16);
    }

    /**
     * A frame is valid only when both dimensions are positive. A new instance has zero size and is
     * invalid.
     */
    public final boolean isValid() {
        return height > 0 && width > 0;
    }
}
