/*
 * ComponentCache subclass that adds no fields or behaviour of its own.
 */
package app.ui;

public final class DisabledStickerStateB extends ComponentCache {
    public DisabledStickerStateB() {
        super();
        throw null;
    }

    public DisabledStickerStateB(int i) {
    }
}
