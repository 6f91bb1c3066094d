/*
 * Read-only contract for sticker settings: flags, priority, timestamp, value, name.
 */
package app.ui;

public interface StickerSettings {
    boolean isEnabled();

    int getPriority();

    boolean isEligible();

    long getTimestamp();

    Number getValueNumber();

    String getName();
}
