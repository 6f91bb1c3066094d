/*
 * ComponentCache subclass that adds no fields or behaviour of its own.
 */
package app.ui;

public final class DisabledStickerStateA extends ComponentCache {
    public DisabledStickerStateA() {
        super();
        throw null;
    }

    public DisabledStickerStateA(int i) {
    }
}
