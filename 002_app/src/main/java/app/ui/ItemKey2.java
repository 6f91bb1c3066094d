/*
 * Immutable record of a value with its source TextLayoutInfo and its start and end positions.
 */
package app.ui;

public final class ItemKey2 {
    public final Object value;
    public final TextLayoutInfo source;
    public final int end;
    public final int start;

    public ItemKey2(TextLayoutInfo textLayoutInfo, Object obj, int start, int end) {

        this.source = textLayoutInfo;

        this.value = obj;

        this.start = start;

        this.end = end;

    }
}
