/*
 * Mutable holder for six float matrix entries, indexed as two rows by three columns.
 */
package app.ui;

public final class AffineMatrix {
    public float m00;
    public float m01;
    public float m02;
    public float m10;
    public float m11;
    public float m12;
}
