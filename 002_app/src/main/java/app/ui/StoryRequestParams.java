/*
 * Immutable bundle of session, story loader, sticker config, listener and boxed Long id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StoryRequestParams {
    public final UserSession session;
    public final StoryLoader loader;
    public final StickerModel6 config;
    public final Long id;
    public final StickerOverlayCallbacks listener;

    /**
     * The constructor takes listener before id, the reverse of the field declarations, so callers
     * must match this argument order.
     */
    public StoryRequestParams(UserSession session, StoryLoader loader, StickerModel6 config, StickerOverlayCallbacks listener, Long id) {
        this.session = session;
        this.loader = loader;
        this.config = config;
        this.id = id;
        this.listener = listener;
    }
}
