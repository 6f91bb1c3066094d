/*
 * Stateless ResponseState implementation whose constructors do nothing; INSTANCE is shared.
 */
package app.ui;

public final class DefaultStickerFilter implements ResponseState {
    public static final DefaultStickerFilter INSTANCE = new DefaultStickerFilter(0);

    public DefaultStickerFilter() {}

    public DefaultStickerFilter(int i) {}
}
