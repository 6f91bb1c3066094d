/*
 * Immutable bundle of session, thread loader, sticker config, listener and boxed Long id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadRequestParams {
    public final UserSession session;
    public final ThreadLoader loader;
    public final StickerModel6 config;
    public final Long id;
    public final StickerOverlayCallbacks listener;

    /**
     * Parameters put listener before id, the reverse of the field declarations; id may be null.
     */
    public ThreadRequestParams(UserSession session, ThreadLoader loader, StickerModel6 config, StickerOverlayCallbacks listener, Long id) {
        this.session = session;
        this.loader = loader;
        this.config = config;
        this.id = id;
        this.listener = listener;
    }
}
