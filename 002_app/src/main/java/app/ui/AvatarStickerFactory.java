/*
 * Creates an avatar-sticker holder in which two interactors share one application and session, and
 * whose state starts from the default sticker value. The position field is null-checked but is not
 * passed to the holder.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;
import com.dalnera.stickersearch.AvatarStickerInteractor;
import com.dalnera.stickersearch.AvatarStickerPreRenderInteractor;

import redex.$StoreFenceHelper;

public final class AvatarStickerFactory extends ModelFactoryBase {
    public Application application;
    public UserSession session;
    public Integer position;

    @Override
    public final BaseViewModel create() {
        Integer position = this.position;
        UserSession session = this.session;
        Application application = this.application;
        // Both interactors get the same application and session and differ only in the last
        // constructor argument, 22 and 46.
        AvatarStickerInteractor avatarStickerInteractor = new AvatarStickerInteractor(application, session, 22);
        AvatarStickerPreRenderInteractor avatarStickerPreRenderInteractor = new AvatarStickerPreRenderInteractor(application, session, 46);
        NullChecks.requireNonNull(position);
        AvatarStickerHolder avatarStickerHolder = new AvatarStickerHolder();
        avatarStickerHolder.session = session;
        avatarStickerHolder.interactor = avatarStickerInteractor;
        avatarStickerHolder.preRenderInteractor = avatarStickerPreRenderInteractor;
        avatarStickerHolder.state = StateFlows.mutableOf(AvatarStickerDefaults.INSTANCE);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return avatarStickerHolder;
    }
}
