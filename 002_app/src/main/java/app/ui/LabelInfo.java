/*
 * Plain holder pairing a LoadSource model with a text label.
 */
package app.ui;

public final class LabelInfo {
	public LoadSource model;
	public String label;
}
