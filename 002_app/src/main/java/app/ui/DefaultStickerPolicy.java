/*
 * Stateless ResponseState implementation whose constructors do nothing; INSTANCE is shared.
 */
package app.ui;

public final class DefaultStickerPolicy implements ResponseState {
    public static final DefaultStickerPolicy INSTANCE = new DefaultStickerPolicy(0);

    public DefaultStickerPolicy() {}

    public DefaultStickerPolicy(int i) {}
}
