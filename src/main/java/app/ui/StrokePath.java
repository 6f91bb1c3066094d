/*
 * Mutable holder for a stroke: label, start and end coordinates, colours and points.
 */
package app.ui;

import java.util.List;

public final class StrokePath {
	public String label;
	public double startX;
	public double startY;
	public double endX;
	public double endY;
	public List colors;
	public List points;
}
