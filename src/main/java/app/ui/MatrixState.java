/*
 * Plain holder for an int flag set, four edge coordinates and an alpha value.
 */
package app.ui;

public final class MatrixState {

    public int flags;

    public float left;

    public float top;

    public float right;

    public float bottom;

    public float alpha;
}
