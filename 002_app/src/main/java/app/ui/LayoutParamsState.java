/*
 * Mutable layout record holding gravity, margins, spec, anchor, tag and a visibility flag.
 */
package app.ui;

public final class LayoutParamsState{
	public int gravity;
	public int margins;
	public LayoutSpec spec;
	public LayoutAnchor anchor;
	public Object tag;
	public boolean visible;
}
