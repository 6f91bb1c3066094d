/*
 * Tracks a position in two value sequences for a DiffSource, starting at the source's root node
 * with both sequences empty.
 */
package app.ui;

public final class DiffCursor {
    public final DiffSource source;
    public Node2 currentValue;
    public boolean dirty;
    public int offset;
    public ValueArray rightSeq;
    public ValueArray leftSeq;

    public DiffCursor(DiffSource source) {
        this.source = source;
        this.currentValue = source.rootNode;
        this.leftSeq = CursorDefaults.EMPTY;
        this.rightSeq = CursorDefaults.EMPTY;
    }

    /**
     * Both sides are read at offset plus index, so offset 2 and leftIndex 1 read leftSeq slot 3;
     * items also count as equal when their runtime classes match.
     */
    public final boolean itemsEqual(int leftIndex, int rightIndex) {
        Object right = this.rightSeq.get(this.offset + rightIndex);
        Object left = this.leftSeq.get(this.offset + leftIndex);
        return Checks.areEqual(right, left) || right.getClass() == left.getClass();
    }
}
