/*
 * Mutable holder of a ShareRequest2 payload, a timestamp and a label.
 */
package app.ui;

public final class MediaRecord3 {
    public ShareRequest2 payload;
    public long timestamp;
    public String label;

    public MediaRecord3() {
    }
}
