/*
 * Wraps an InterstitialRepository with a time-to-live check that applies only to the login
 * interstitial surface. checkAndFetch reads a last-fetch time from prefs under a key built from
 * the surface id and s. It then either returns an empty PromotionResult or delegates to the
 * repository, recording marker points on two perf loggers along the way. deliverPromotion runs a
 * coroutine in scope, and observeSurface passes straight through to the repository. create builds
 * the repository and looks up both loggers from a user session, with a 30-minute TTL.
 */
package app.ui;

import com.facebook.crudolib.prefs.LightSharedPreferencesImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class LoginInterstitialFetcher implements InterstitialFetcher {
    public LightSharedPreferencesImpl prefs;
    public PerfLoggerHolder perfLoggerHolder;
    public TimeProvider clock;
    public MarkerTracker markerTracker;
    public InterstitialRepository fetcher;
    /**
     * Maximum age in milliseconds of a stored fetch time that still skips fetching; create sets
     * 1800000, which is 30 minutes.
     */
    public long ttlMillis;
    public AttachmentState2 scope;

    @Override
    public final Object checkAndFetch(PromotionRequest request, String s, Continuation continuation) {
        final String surfaceId = request.surfaceId;
        // The surface id is compared as a string with the login interstitial id; other surfaces
        // skip the TTL check and go straight to the repository.
        if (String.valueOf(QuickPromotionSurface.LOGIN_INTERSTITIAL.id).equals(surfaceId)) {
            this.markerTracker.begin();
            QuickPerformanceLogger logger = this.markerTracker.logger;
            int markerId = this.markerTracker.markerId;
            logger.markerPoint(markerId, "ttl_check_start");
            this.perfLoggerHolder.getLogger().markerPoint(this.perfLoggerHolder.markerId, "ttl_check_start");
            // Because s is part of the key, each s value keeps its own timestamp for the same
            // surface.
            final String lastFetchKey = StringUtils2.concat(
                    "login_interstitial_last_fetch/",
                    surfaceId,
                    "/",
                    s);
            // A missing time reads as 0, which the next check treats as stale. For example, a
            // stored 1,000,000 and a now of 2,700,000 give an age of 1,700,000 ≤ 1,800,000, so the
            // fetch is skipped. An age of exactly the TTL still skips, because the test is <=.
            final long a07 = this.prefs.getLong(lastFetchKey, 0L);
            // Skip the fetch while the last one is younger than the TTL.
            if ((a07 != 0) && ((this.clock.now() - a07) <= this.ttlMillis)) {
                this.markerTracker.logger.markerPoint(markerId, "ttl_check_end");
                this.perfLoggerHolder.getLogger().markerPoint(this.perfLoggerHolder.markerId, "ttl_check_end");
                this.markerTracker.end();
                // A time within the TTL ends the markers and returns an empty result without
                // calling the repository.
                return new PromotionResult(null, 0L);
            } else {
                // On this path, should_fetch goes to both loggers, but ttl_check_end goes only to
                // markerTracker's logger.
                this.markerTracker.logger.markerPoint(markerId, "ttl_check_should_fetch");
                this.markerTracker.logger.markerPoint(markerId, "ttl_check_end");
                this.perfLoggerHolder.getLogger().markerPoint(this.perfLoggerHolder.markerId, "ttl_check_should_fetch");
            }
        }
        // Other surfaces, and a missing or older-than-TTL time, end the marker here and delegate
        // to the repository.
        this.markerTracker.end();
        return this.fetcher.checkAndFetch(request, s, continuation);
    }

    @Override
    public final Object deliverPromotion(PromotionResult result, PromotionRequest request, String s, Continuation continuation) {
        Object runSuspend = CoroutineLauncher.runSuspend(
                continuation,
                this.scope,
                new ProductOnboardingCoroutine(
                        result,
                        this,
                        request,
                        s,
                        null,
                        4));
        // A result other than COROUTINE_SUSPENDED means the work finished without suspending, so
        // Unit is returned. The suspended marker itself is passed back so the caller suspends.
        if (runSuspend != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return runSuspend;
    }

    @Override
    public final DraftSource observeSurface(String s, CoroutineScope coroutineScope) {
        NullChecks.checkNonNull(s);
        NullChecks.requireNonNullValue(coroutineScope);
        return this.fetcher.observeSurface(s, coroutineScope);
    }

    public static final LoginInterstitialFetcher create(LightSharedPreferencesImpl prefs, UserSession userSession) {
        NullChecks.ensureNotNull(prefs);
        // The same dispatcher object serves as the repository's scope and as the fetcher's scope
        // for deliverPromotion.
        ReminderStatus scope = Dispatchers2.INSTANCE.getDispatcher(773960647);
        IntHolder cacheSize = BundleUtils2.newIntHolderB(324);
        InterstitialRepository interstitialRepository =
                new InterstitialRepository(
                        new ProviderWrapper(
                                new ProviderLambda2(
                                        userSession,
                                        39)),
                        scope,
                        cacheSize);
        // This holder acts as the TimeProvider whose now() is compared with stored fetch times.
        ChatDispatcherHolder clock = ChatDispatcherHolder.INSTANCE;
        PerfLoggerHolder inflater =
                (PerfLoggerHolder)
                        ServiceLocator5.get(
                                userSession,
                                738);
        MarkerTracker markerTracker =
                (MarkerTracker)
                        ServiceLocator5.get(
                                userSession,
                                163864);
        NullChecks.assertNotNull(inflater);
        NullChecks.verifyNotNull(markerTracker);
        LoginInterstitialFetcher h = new LoginInterstitialFetcher();
        h.prefs = prefs;
        h.clock = clock;
        h.fetcher = interstitialRepository;
        h.scope = scope;
        h.perfLoggerHolder = inflater;
        h.markerTracker = markerTracker;
        h.ttlMillis = 1800000L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return h;
    }
}
