/*
 * Mutable count paired with a pending limit that defaults to 500.
 */
package app.ui;

public final class ImageBufferConfig {
    public int count;
    public int maxPending = 500;
}
