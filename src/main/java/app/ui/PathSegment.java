/*
 * Plain holder for a path's start coordinates and its list of points.
 */
package app.ui;

import java.util.List;

public final class PathSegment {
    public float startX;
    public float startY;
    public List points;
}
