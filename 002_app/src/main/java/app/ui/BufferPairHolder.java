/*
 * BufferBase subclass that adds nothing, passing both int arguments straight to the base
 * constructor.
 */
package app.ui;

public final class BufferPairHolder extends BufferBase {
    public BufferPairHolder(int i, int i2) {
        super(i, i2);
    }
}
