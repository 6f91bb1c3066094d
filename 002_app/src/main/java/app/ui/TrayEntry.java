/*
 * Plain holder for a tray index, a sticker payload and its handler.
 */
package app.ui;

public final class TrayEntry {
    public int index;
    public StickerPayload payload;
    public StickerHandler handler;
}
