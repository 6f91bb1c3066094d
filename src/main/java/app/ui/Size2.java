/*
 * Mutable holder of two int fields, width and height, with no logic.
 */
package app.ui;

public final class Size2 {
	public int width;
	public int height;
}
