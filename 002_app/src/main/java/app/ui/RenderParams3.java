/*
 * Mutable render inputs: parameters, vertex buffer, texture, target, program and three float
 * matrices.
 */
package app.ui;

/** Render parameters holder. */
public final class RenderParams3 {
    public RenderParams2 params;
    public FloatVertexBuffer vertexBuffer;
    public RenderTexture texture;
    public RenderTarget target;
    public RenderProgram program;
    /**
     * Arrays are held by reference, so writes show in any holder that shares them.
     */
    public float[] matrix;
    public float[] inverseMatrix;
    public float[] transformMatrix;
}
