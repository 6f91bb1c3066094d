/*
 * Mutable holder of boxed start and end offsets, a size and a mode.
 */
package app.ui;

public final class ViewStateHolder3 {
    public Integer endOffset;
    public StringSetHolder2 mode;
    public int size;
    public Integer startOffset;
}
