/*
 * Mutable holder for a name string and a value string.
 */
package app.ui;

public final class TextPair2 implements NamedMarker {
    public String name;
    public String value;

    public TextPair2() {
    }
}
