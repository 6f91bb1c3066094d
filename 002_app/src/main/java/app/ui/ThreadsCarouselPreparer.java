/*
 * Suspendable builder of the threads carousel media preloader. It first gets the session's media
 * manager through SessionMediaManager.LOADER. If prefetching is enabled in the session's
 * CarouselPreloadConfig, it then waits for a MediaPreparer and assembles a
 * CarouselMediaPrefetcher. It finally wires the manager, prefetcher, scheduler and dispatcher into
 * a CarouselMediaPreloader. The frame carries state across up to two suspensions, labels 1 and 2.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ThreadsCarouselPreparer {
    public ThreadsCarouselPreparer() {}

    public final Object prepareCarousel(UserSession session, SuspendContinuation continuation) {
        UserSession currentSession = session;
        SessionScope scope = currentSession;
        ExtendedContinuation frame;
        int savedLabel;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof ExtendedContinuation && (frame = (ExtendedContinuation) continuation).typeTag == 26 && ((savedLabel = frame.label) & 0x80000000) != 0) {
            // Same resume rule as the session loader: the sign bit marks a resumed frame, and
            // typeTag 26 identifies this function's frame.
            frame.label = savedLabel - Integer.MIN_VALUE;
        } else {
            frame = new ExtendedContinuation(this, continuation, 26, 42, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object mediaManager;
        AppDispatcher dispatcher;
        CarouselPreloadConfig config;
        CarouselMediaPrefetcher prefetcher;
        prefetch: {
            restored: {
                // Label 2 resumes after the preparer load and restores config, dispatcher, media
                // manager and scope from slot4 down to slot1. Label 1 resumes after the manager
                // load, with the session in slot1.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CollectionUtils4.newIllegalState();
                        }
                        config = (CarouselPreloadConfig) frame.slot4;
                        dispatcher = (AppDispatcher) frame.slot3;
                        mediaManager = frame.slot2;
                        scope = (SessionScope) frame.slot1;
                        ResultKt.throwIfFailure(result);
                        break restored;
                    }
                    currentSession = (UserSession) frame.slot1;
                    scope = currentSession;
                    ResultKt.throwIfFailure(result);
                } else {
                    ResultKt.throwIfFailure(result);
                    SessionCoroutineLoader loader = SessionMediaManager.LOADER;
                    frame.slot1 = session;
                    frame.label = 1;
                    result = loader.loadSession(session, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Reached from label 0 without suspension or from label 1. Here result is the
                // media manager, which the final preloader keeps.
                mediaManager = result;
                dispatcher = AppCoroutineDispatchers.INSTANCE.getDefault();
                config = CarouselPreloadConfig.get(currentSession);
                // With prefetching disabled, no preparer is loaded and the preloader gets a null
                // prefetcher.
                if (!config.settings.prefetchEnabled) {
                    prefetcher = null;
                    break prefetch;
                }
                MediaPreparerLoader preparerLoader = MediaPreparer.Companion;
                // Scope goes into slot1, and saveState stores the manager, dispatcher and config
                // for label 2, matching the slots the label 2 branch reads back.
                frame.slot1 = scope;
                ExtendedContinuation.saveState(result, dispatcher, config, frame, 2);
                result = preparerLoader.load(currentSession, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            MediaPreparer preparer = (MediaPreparer) result;
            Preconditions.requireNonNull(scope);
            MediaCacheStore cacheStore = (MediaCacheStore) CollectionUtils4.getOrCreateScoped(scope, MediaCacheStore.class, ObjectHelpers.createFactory(772));
            MediaLoadScheduler scheduler = (MediaLoadScheduler) scope.getScopedService(MediaLoadScheduler.class, DefaultScopedFactory.INSTANCE);
            ResourcesFactory resourcesFactory = PreparerResources.FACTORY;
            Resources resources = ContextUtils.getResources(AppContextProvider.get());
            PreparerResources preparerResources = new PreparerResources();
            preparerResources.resources = resources;
            preparerResources.callerTag = "ThreadsCarouselMediaPreparer";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // prefetchCount comes from config while limit is fixed at 90; resources and prefetcher
            // carry the same caller tag.
            int prefetchCount = config.settings.prefetchCount;
            ArgumentChecks.requireAllNonNull(preparer, cacheStore, scheduler);
            Preconditions.checkNotNullValue(dispatcher);
            prefetcher = new CarouselMediaPrefetcher();
            prefetcher.preparer = preparer;
            prefetcher.cacheStore = cacheStore;
            prefetcher.scheduler = scheduler;
            prefetcher.resources = preparerResources;
            prefetcher.dispatcher = dispatcher;
            prefetcher.prefetchCount = prefetchCount;
            prefetcher.limit = 90;
            prefetcher.callerTag = "ThreadsCarouselMediaPreparer";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Both paths meet here with manager, dispatcher and config set and the prefetcher possibly
        // null. The scheduler is looked up again from the scope, and eager is the inverse of
        // lazyInit.
        DispatcherBinding dispatcherBinding = new DispatcherBinding(null, dispatcher, 31);
        MediaLoadScheduler loadScheduler = (MediaLoadScheduler) scope.getScopedService(MediaLoadScheduler.class, DefaultScopedFactory.INSTANCE);
        boolean eager = !config.settings.lazyInit;
        ManagerBinding managerBinding = new ManagerBinding(mediaManager, 24);
        Preconditions.checkIndex(loadScheduler, 2);
        CarouselMediaPreloader preloader = new CarouselMediaPreloader();
        preloader.dispatcherBinding = dispatcherBinding;
        preloader.prefetcher = prefetcher;
        preloader.scheduler = loadScheduler;
        preloader.eager = eager;
        preloader.managerBinding = managerBinding;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return preloader;
    }

    public ThreadsCarouselPreparer(int i) {}
}
