/*
 * Gathers, in one object, the per-session services the signals processor and fetcher need. Every
 * field is final and filled in the constructor from the UserSession or from factories that take
 * it. The SignalContext passed in is kept as featureGate, which SessionSignals reads back as its
 * gate. The request builder is the only value adjusted here, and selectSerializer routes
 * interaction types to the single serializer field.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class SignalsDependencies {
    public final SessionCache6 cache;
    public final SessionStore sessionStore;
    public final SignalReader signalReader;
    public final SignalWriter signalWriter;
    public final SurfaceSerializer snapshotProvider;
    public final SignalContext featureGate;
    public final RequestBuilder requestBuilder;
    public final LazyValue3 lazyValue;
    public final SessionGateway gateway;
    public final CacheManager cacheManager;
    public final NodeProcessor nodeProcessor;
    public final SearchSpan serializer;
    public final LazyValue3 lazyScope;
    public final ConfigStore configStore;
    public final UserSession session;

    public SignalsDependencies(UserSession userSession, SignalContext signalContext) {
        this.session = userSession;
        this.featureGate = signalContext;
        this.cache = SessionCacheProvider.getSessionCache(userSession);
        this.sessionStore = SessionStoreProvider.forSession(userSession);
        this.configStore = ConfigStore.forSession(userSession);
        this.signalReader = (SignalReader) userSession.getScopedLazy(SignalReader.class, new SingletonFactory2(5)).getValue();
        this.signalWriter = (SignalWriter) userSession.getScopedLazy(SignalWriter.class, new SingletonFactory2(6)).getValue();
        this.snapshotProvider = (SurfaceSerializer) userSession.getScopedLazy(SurfaceSerializer.class, new SingletonFactory2(7)).getValue();
        this.lazyValue = SessionLazyValue.get(userSession);
        RequestBuilder builder = RequestBuilderFactory.create(userSession);
        // The config value is cast to int, and only a positive result overrides maxBatchSize; zero
        // or a negative value leaves the builder's own setting. For example, 25 sets the batch
        // size to 25 while 0 keeps it. A long outside the int range wraps on the cast and may turn
        // negative, which also keeps the existing setting.
        int batchSize = (int) ((MobileConfigUnsafeContext) signalContext.mobileConfig).BqH(36608351315958859L);
        if (batchSize > 0) {
            builder.maxBatchSize = batchSize;
        }
        this.requestBuilder = builder;
        this.gateway = UserSessionHelpers.getSessionStore(userSession);
        this.cacheManager = (CacheManager) userSession.A04(CacheManager.class, CacheManagerFactory.FACTORY);
        this.nodeProcessor = (NodeProcessor) userSession.A04(NodeProcessor.class, NodeProcessor.FACTORY);
        this.lazyScope = LazyFactory.create(new DelegatingFunction3(this, 29));
        this.serializer = (SearchSpan) userSession.getScopedLazy(SearchSpan.class, new SingletonFactory2(12)).getValue();
    }

    /**
     * Returns the shared serializer for ordinals 56 to 94, 134 to 138, 140 and 142 to 155, and
     * null for every other ordinal, including 139 and 141. Because it switches on ordinal,
     * inserting or reordering InteractionType3 constants changes which types match. A null
     * argument throws when ordinal is called.
     */
    public final SearchSpan selectSerializer(InteractionType3 interactionType3) {
        switch (interactionType3.ordinal()) {
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 140:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
                return this.serializer;
            default:
                return null;
        }
    }
}
