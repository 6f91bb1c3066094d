/*
 * Holds a text source and sink with two Strings, first and second.
 */
package app.ui;

public final class TextPair4 {
    public TextSource source;
    public TextSink sink;
    public String first;
    public String second;
}
