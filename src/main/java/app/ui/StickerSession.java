/*
 * Contract for a sticker session: payload, counts, title, settings and reset.
 */
package app.ui;

public interface StickerSession {
    Object getPayload();

    Integer getCount();

    String getTitle();

    Integer getMaxCount();

    StickerSettings getSettings();

    void reset();
}
