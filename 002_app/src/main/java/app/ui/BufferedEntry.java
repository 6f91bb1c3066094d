/*
 * Subclass of BufferedBase that also keeps its owner in its own field, plus a closed flag that
 * starts false.
 */
package app.ui;

public final class BufferedEntry extends BufferedBase {
	public boolean closed = false;
	public final BufferedOwner owner;

	public BufferedEntry(final BufferedOwner owner, Object structure) {
		super(owner, structure);
		this.owner = owner;
	}
}
