/*
 * Mutable holder of an offset, a name and a source.
 */
package app.ui;

public final class SourceRef {
    public long offset;
    public String name;
    public EmptyResult3 source;

    public SourceRef() {
    }
}
