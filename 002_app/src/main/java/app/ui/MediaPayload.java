/*
 * A payload that carries a caption string and raw data bytes.
 */
package app.ui;

public final class MediaPayload implements Payload {
    public String caption;
    public byte[] data;
}
