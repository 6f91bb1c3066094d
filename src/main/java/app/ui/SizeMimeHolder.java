/*
 * Mutable holder pairing a long sizeBytes with a mimeType string.
 */
package app.ui;

public final class SizeMimeHolder {
    public long sizeBytes;
    public String mimeType;
    public SizeMimeHolder() {
    }
}
