/*
 * Pairs a label source and a source reader with a String label.
 */
package app.ui;

public final class NamedSource2 {
    public LabelSource source;
    public SourceReader reader;
    public String label;
}
