/*
 * Immutable record of a sticker list, an operation and a nullable counter, with field-by-field
 * equality, hashing and text form.
 */
package app.ui;

import java.util.List;

/**
 * Sticker update data class.
 */
public final class StickerUpdate {
    public final List stickers;
    public final StickerOperation operation;
    public final Integer counter;

    /**
     * The argument order (operation, counter, stickers) differs from the order in which the fields
     * are printed and hashed, so callers must follow this signature.
     */
    public StickerUpdate(StickerOperation operation, Integer counter, List stickers) {
        this.stickers = stickers;
        this.operation = operation;
        this.counter = counter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerUpdate)) return false;
        StickerUpdate that = (StickerUpdate) other;
        return this.stickers.equals(that.stickers) && 
               Preconditions.areEqual(this.operation, that.operation) && 
               Preconditions.areEqual(this.counter, that.counter);
    }

    @Override
    public int hashCode() {
        // The stickers and operation hashes are added together before the single 31 multiplier,
        // and the counter hash is added after it; operation and counter go through helpers that
        // accept null.
        return (ComposerUtils.hashObject(stickers) + SharedOutlines.hashNullable(operation)) * 31
                + SharedOutlines.hashNullableInteger(counter);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerUpdate(stickers=");
        sb.append(stickers);
        sb.append(", operation=");
        sb.append(operation);
        sb.append(", counter=");
        sb.append(counter);
        sb.append(")");
        return sb.toString();
    }
}
