/*
 * Builds preferences state for one session. The constructor resolves a preferences repository from
 * the session, surface and debug context. It then wires seven lazy values, four of which are
 * DeferredValue3 suppliers that hold this instance under different int ids.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;

public final class YourAlgoPreferencesState {

    public final UserSession userSession;
    public final YourAlgoPreferencesRepository preferencesRepository;

    public final LazyValue3 lazyTopics;
    public final LazyValue3 lazyWeights;
    public final LazyValue3 lazyFeedSource;
    public final LazyValue3 lazyCandidates;
    public final LazyValue3 lazyRanking;
    public final LazyValue3 lazySettings;
    public final LazyValue3 lazyFallback;

    public YourAlgoPreferencesState(UserSession session, String surface, String debugContext, int feltFlags) {
        // Bits 2 and 4 of the mask select the default surface and debug context.
        String surfaceOrDefault = (feltFlags & 2) != 0 ? "TYA_SCREEN" : surface;
        // With feltFlags 6 both defaults apply: the surface becomes TYA_SCREEN and the debug
        // context becomes null. With 0, both arguments pass through unchanged.
        String debugOrDefault = (feltFlags & 4) != 0 ? null : debugContext;

        YourAlgoPreferencesRepository repository = (YourAlgoPreferencesRepository) YourAlgoPreferencesRepository
                .forSession(session, surfaceOrDefault, debugOrDefault).getValue();
        Preconditions.checkNotNull(repository);

        this.userSession = session;
        this.preferencesRepository = repository;

        this.lazyTopics = LazyFactory.create(ObjectHelpers.newIntHolderB(444));
        this.lazyWeights = LazyFactory.create(new ValueSupplier(115));
        // Each DeferredValue3 receives this while the constructor is still running, so
        // lazySettings and lazyFallback are not yet assigned when the first ones are created.
        this.lazyFeedSource = LazyFactory.create(new DeferredValue3(this, 20));
        this.lazyCandidates = LazyFactory.create(new DeferredValue3(this, 17));
        this.lazyRanking = LazyFactory.create(new DeferredValue3(this, 19));
        this.lazySettings = SerializationHelpers.createBSHLazy(179);
        this.lazyFallback = LazyFactory.create(new DeferredValue3(this, 18));
    }
}
