/*
 * Mutable pair of byte arrays, header and body, with no behavior.
 */
package app.ui;

public final class BytePairHolderY {
    public byte[] header;
    public byte[] body;
}
