package app.ui;

/**
 * Simple mutable int holder
 * 
 */
public final class IntHolder2 {
	/**
	 * The int value
	 */
	public int value;
}
