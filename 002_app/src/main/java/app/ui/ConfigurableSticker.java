/*
 * A sticker result backed by a StickerConfig. Its type is SMB_SUPPORT or HASHTAG, depending on
 * smbSupport, and its index comes from the config. Equality and hashing use both fields, it has no
 * target, and it always reports itself available.
 */
package app.ui;

public final class ConfigurableSticker implements StickerResult {
    public StickerConfig config;
    public boolean smbSupport;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConfigurableSticker)
                    && Checks.areEqual(this.config, ((ConfigurableSticker) obj).config)
                    && this.smbSupport == ((ConfigurableSticker) obj).smbSupport;
        }
        return true;
    }

    @Override
    public final InteractiveType getStickerType() {
        return this.smbSupport ? InteractiveType.SMB_SUPPORT : InteractiveType.HASHTAG;
    }

    @Override
    public final int getIndex() {
        // Reads field 122 of the config as a double and truncates it through float to int, so 2.7
        // gives 2. A missing value gives 0, and config must be non-null.
        Number readDouble = this.config.reader.getDoubleObject(122);
        if (readDouble != null) {
            return (int) (float) readDouble.doubleValue();
        }
        return 0;
    }

    @Override
    public final ItasSubNodeH getTarget() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Combines the config hash with smbSupport, so two stickers that differ only in the flag
        // hash differently.
        return CollectionUtils4.combineBooleanHash8(this.smbSupport, CollectionUtils4.hashOf(this.config));
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
