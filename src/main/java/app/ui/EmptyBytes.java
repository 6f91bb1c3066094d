/*
 * Provides one shared zero-length byte array for reuse.
 */
package app.ui;

public abstract class EmptyBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
