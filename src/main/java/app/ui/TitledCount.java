/*
 * Mutable holder pairing an int count with a String title.
 */
package app.ui;

public final class TitledCount {
	public int count;
	public String title;
}
