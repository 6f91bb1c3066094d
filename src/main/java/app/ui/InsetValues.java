/*
 * Mutable record of left, right, top, bottom and one extra inset.
 */
package app.ui;

public final class InsetValues{
	public int leftInset;
	public int rightInset;
	public int topInset;
	public int bottomInset;
	public int extraInset;
}
