package app.ui;

import java.nio.FloatBuffer;

/**
 * Holds three FloatBuffers: positions, normals and uvs.
 */
public final class VertexBuffers {
    public FloatBuffer positions;
    public FloatBuffer normals;
    public FloatBuffer uvs;
}
