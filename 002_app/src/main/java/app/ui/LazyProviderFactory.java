/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. The constructor stores a
 * target object and an integer kind, and invoke switches on kind to decide how target is cast and
 * used. Some kinds read a current value from a state holder. Others perform an action, such as
 * applying prefs, showing a notification, navigating or dispatching an event, and return Unit. The
 * rest build or look up a session-scoped object. Each kind must be paired with a target of the
 * matching type, because the cast happens when invoke runs, not at construction.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.profile.navigation.key.DeactivatedUsersKey;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProviderFactory extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 33 have their own case; every other value, negative
     * ones included, falls to default, which expects a UserSession.
     */
    public final int kind;
    /**
     * Untyped receiver for the chosen branch. Its runtime type must match the cast in that branch,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    @NeverInline
    public LazyProviderFactory(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the flow's value at call time, not a subscription, so each invoke
                // performs a fresh read.
                return ((ReactionsSheetHandler) this.target).stateFlow.getValue();
            case 1:
                StateHolder31 stateHolder31 = (StateHolder31) this.target;
                float topicBar = TopicBarKt.TopicBar;
                return stateHolder31.getValue();
            case 2:
                // Looks up the floating button prefs helper for the target session and calls
                // apply(true, null) on it. The Unit result marks this as an action kind rather
                // than a provider.
                BcnMuseFloatingButtonPrefsHelper.forSession((UserSession) this.target).apply(true, null);
                return Unit.INSTANCE;
            case 3:
                SessionStateFactory sessionStateFactory = (SessionStateFactory) this.target;
                NotificationSource notificationSource = NotificationSource.IN_APP_NOTIFICATION;
                sessionStateFactory.show(NotificationType.DEFAULT, null, null, notificationSource);
                return Unit.INSTANCE;
            case 4:
                return ((ViewStateHolder8) this.target).sessionFlag.getValue();
            case 5:
                // Kinds 5 and 6 differ only in the navigation key. Target is the ResultSource
                // handed to the navigator.
                Navigator4.navigate(OnboardingHowItWorksKey.INSTANCE, (ResultSource) this.target);
                return Unit.INSTANCE;
            case 6:
                Navigator4.navigate(DeactivatedUsersKey.INSTANCE, (ResultSource) this.target);
                return Unit.INSTANCE;
            case 7:
                UserSession badgeSession = (UserSession) this.target;
                // A new BadgeState is built on every invoke, holding the session and the store
                // looked up for it. Nothing in this class caches it between calls.
                BadgeState badgeState = new BadgeState();
                badgeState.session = badgeSession;
                badgeState.sessionStore = SessionStores.forSession(badgeSession);
                return badgeState;
            case 8:
                UserSession userSession = (UserSession) this.target;
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = userSession;
                return sessionHolder;
            case 9:
                // Kinds 9 through 15 are identical apart from which SessionBox class supplies the
                // session. Each delegates to BcnMergedDataProvider.getInstance, so any reuse
                // across calls is decided there, not here.
                return BcnMergedDataProvider.getInstance(((SessionBox1) this.target).session);
            case 10:
                return BcnMergedDataProvider.getInstance(((SessionBox2) this.target).session);
            case 11:
                return BcnMergedDataProvider.getInstance(((SessionBox3) this.target).session);
            case 12:
                return BcnMergedDataProvider.getInstance(((SessionBox4) this.target).session);
            case 13:
                return BcnMergedDataProvider.getInstance(((SessionBox5) this.target).session);
            case 14:
                return BcnMergedDataProvider.getInstance(((SessionBox6) this.target).session);
            case 15:
                return BcnMergedDataProvider.getInstance(((SessionBox7) this.target).session);
            case 16:
                // Kind 16 looks up the media repository. Kinds 17 to 23 and 25 to 28 look up the
                // GQL message sender, each reading the session from a different SessionBox type.
                return BcnMediaRepository.getInstance(((SessionBox8) this.target).session);
            case 17:
                return BcnGQLMessageSender.getInstance(((SessionBox9) this.target).session);
            case 18:
                return BcnGQLMessageSender.getInstance(((SessionBox10) this.target).session);
            case 19:
                return BcnGQLMessageSender.getInstance(((SessionBox11) this.target).session);
            case 20:
                return BcnGQLMessageSender.getInstance(((SessionBox12) this.target).session);
            case 21:
                return BcnGQLMessageSender.getInstance(((SessionBox13) this.target).session);
            case 22:
                return BcnGQLMessageSender.getInstance(((SessionBox14) this.target).session);
            case 23:
                return BcnGQLMessageSender.getInstance(((SessionBox15) this.target).session);
            case 24:
                ((EventSink2) this.target).dispatchEvent(null);
                return Unit.INSTANCE;
            case 25:
                return BcnGQLMessageSender.getInstance(((SessionBox16) this.target).session);
            case 26:
                return BcnGQLMessageSender.getInstance(((SessionBox17) this.target).session);
            case 27:
                return BcnGQLMessageSender.getInstance(((SessionBox18) this.target).session);
            case 28:
                return BcnGQLMessageSender.getInstance(((SessionBox19) this.target).session);
            case 29:
                // Kinds 29 and 30 read the session from the same helper type but call checkPrimary
                // and checkFallback respectively, returning whatever the check yields.
                return UserFeatureCheck.INSTANCE.checkPrimary(((ReactionSheetHelper) this.target).session);
            case 30:
                return UserFeatureCheck.INSTANCE.checkFallback(((ReactionSheetHelper) this.target).session);
            case 31:
                Object lazyTarget = this.target;
                LazyBox lazyBox = new LazyBox();
                // Wrapping the TargetSupplier in Lazies.create defers any work against the target
                // until the lazy value is first read. The LazyBox itself is new on each invoke.
                lazyBox.value = Lazies.create(new TargetSupplier(lazyTarget, 10));
                return lazyBox;
            case 32:
                UserSession userSession3 = (UserSession) this.target;
                SessionConfig sessionConfig = new SessionConfig(userSession3);
                sessionConfig.cache = new BoundedCache(250);
                return sessionConfig;
            case 33:
                UserSession userSession5 = (UserSession) this.target;
                ProviderHolder providerHolder = new ProviderHolder();
                providerHolder.session = userSession5;
                // The holder is created and given its session before the thunk because the thunk
                // receives the holder itself. The lazy wrapper defers the thunk until provider is
                // read. The tag passed is 1122 - 11, which evaluates to 1111, while the default
                // branch passes 1122.
                providerHolder.provider = Lazies.create(new ConfigGateThunk(providerHolder, 1122 - 11));
                return providerHolder;
            default:
                UserSession userSession7 = (UserSession) this.target;
                // The default branch builds a personalization data provider from parts keyed to
                // the same session: the profile store under USER_PERSONALIZATION_PROFILE, a
                // continuation, a config gate thunk and a lazy value supplier. A new provider is
                // built on every invoke.
                KeyValueStore profileStore = StoreRegistry.forSession(userSession7).getStore(StoreKey.USER_PERSONALIZATION_PROFILE, null);
                HatchContinuation newInstance = HatchContinuation.newInstance(userSession7, null, 16);
                ConfigGateThunk configGateThunk = new ConfigGateThunk(userSession7, 1122);
                LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(userSession7, 78);
                ContextScope applicationScope = IgApplicationScope.getScope(937942726, 4);
                // The provider's scope combines a new ChildJob, constructed with null and 0, with
                // the scope returned by IgApplicationScope.getScope, rather than with the
                // session's coroutine context.
                ContextScope combine = CoroutineRunner.combine(new ChildJob(null, 0), applicationScope);
                PendingActionScope pendingActionScope = PendingActionScope.INSTANCE;
                IgUserPersonalizationDataProvider provider = new IgUserPersonalizationDataProvider();
                provider.profileStore = profileStore;
                provider.continuation = newInstance;
                provider.configGate = configGateThunk;
                provider.valueSupplier = lazyValueSupplier;
                provider.scope = combine;
                provider.actionScope = pendingActionScope;
                provider.pendingRequests = ComposeUtils2.createMap();
                return provider;
        }
    }
}
