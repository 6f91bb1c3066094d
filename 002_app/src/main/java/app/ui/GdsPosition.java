/*
 * Immutable record pairing a LayoutGraph with three integer values x, y and z.
 */
package app.ui;

public final class GdsPosition {
    public final LayoutGraph gds;
    public final int x;
    public final int y;
    public final int z;

    public GdsPosition(LayoutGraph graph, int x, int y, int z) {
        this.gds = graph;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
