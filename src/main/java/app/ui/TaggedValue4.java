/*
 * Immutable pairing of any value with a one-byte tag; the constructor takes the value first.
 */
package app.ui;

public final class TaggedValue4 {
    public final byte tag;
    public final Object value;

    public TaggedValue4(Object value, byte tag) {
        this.tag = tag;
        this.value = value;
    }
}
