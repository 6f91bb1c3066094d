/*
 * Copies Compose-related config flags into static fields when the current session is a
 * UserSession. Each flag is read through a fresh config reader for that session. Any other session
 * type leaves the static fields at whatever values they already held, so their values depend on
 * which sessions ran this before.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class BcnComposeInitializer extends AppInitializer {
    public BcnComposeInitializer() {
    }

    public BcnComposeInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "BcnComposeInitializer";
    }

    @Override
    public final void initialize() {
        ServiceResolver resolver = ServiceLocator.override;
        SessionContext sessionContext = (SessionContext) (resolver == null ? ServiceLocator.fallback : resolver).resolve(AppContexts.PROVIDER, new ClassKey(BaseSession.class), 5).get();
        if (sessionContext instanceof UserSession && sessionContext != null) {
            ComposeFlags.composeA = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).As7(36328890678928000L);
            ComposeFlags.composeB = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).As7(36328890679190148L);
            ComposeOptions.enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).As7(2342171899892687489L);
            ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).As7(2342171899892753026L);
            ComposeFlags.composeC = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).As7(2342171899892818563L);
            // Only this flag lands on AnimatorCoordinator; the others go to ComposeFlags and
            // ComposeOptions.
            AnimatorCoordinator.hideUnplacedComposeNodesByDefault = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false))
                    .As7(36328890679321222L);
        }
    }
}
