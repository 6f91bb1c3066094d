/*
 * Exit event with one flag, isToStickerLayering, which alone fixes equality, hash and text form.
 */
package app.ui;

public final class ExitStickerLayeringEvent implements ExitEvent {
    public boolean isToStickerLayering;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if ((o instanceof ExitStickerLayeringEvent)) {
                final ExitStickerLayeringEvent exitStickerLayeringEvent = (ExitStickerLayeringEvent)o;
                // Equal flags mean equal events, and Boolean.hashCode keeps the hash consistent
                // with that, giving only two possible hash values.
                if (isToStickerLayering == exitStickerLayeringEvent.isToStickerLayering) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isToStickerLayering);
    }

    @Override
    public final String toString() {
        return StringUtils.formatBooleanField("ExitStickerLayering(isToStickerLayering=", ")", isToStickerLayering);
    }
}
