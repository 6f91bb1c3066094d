/*
 * Returns the sticker repository for a user session, looked up by the repository class through
 * CollectionUtils4.getOrCreateByClass.
 */
package app.ui;

import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.common.session.UserSession;

public final class CustomStickerRepositoryProvider {
    public static final CustomStickerRepositoryProvider INSTANCE = new CustomStickerRepositoryProvider(0);

    public CustomStickerRepositoryProvider() {
    }

    public final CustomStickerRepositoryImpl getCustomStickerRepository(UserSession userSession) {
        NullChecks.requireNonNull(userSession);
        // A new PrefetchStickerTaskInvoker bound to the same session is built on every call; a
        // result of any other type fails the cast.
        return (CustomStickerRepositoryImpl) CollectionUtils4.getOrCreateByClass(userSession, CustomStickerRepositoryImpl.class, new PrefetchStickerTaskInvoker(userSession, 0));
    }

    public CustomStickerRepositoryProvider(int i) {
    }
}
