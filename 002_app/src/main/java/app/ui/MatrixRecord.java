/*
 * Marked @Serializable for kotlinx.serialization; holds a Matrix with separate float arrays for
 * scale, offset and rotation.
 */
package app.ui;

import com.facebook.odin.model.Matrix;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatrixRecord {
    public Matrix matrix;
    public float[] scale;
    public float[] offset;
    public float[] rotation;
}
