/*
 * Immutable int value plus type tag; the constructor takes the value first and the tag second.
 */
package app.ui;

public final class IntValueHolder extends IndexedHolderBase {
    public final int typeTag;
    public final int value;

    public IntValueHolder(int i, int i2) {
        this.typeTag = i2;
        this.value = i;
    }
}
