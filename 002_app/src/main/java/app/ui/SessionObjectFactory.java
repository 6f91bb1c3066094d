/*
 * Builds one per-session signal object, chosen by caseIndex, from a SignalInfoRegistry's user
 * session, event logger and module name provider. Most cases pass those three to a constructor and
 * return the new object at once. Cases 0, 7, 8, 15, 18 and 20 instead create an empty object, fill
 * its fields and break to a shared tail, which loads the store resolved for the session before
 * returning the object. Case 19 builds and loads its own store inline. Case 17 only triggers the
 * registry's loader, and every other index yields a GeneralSignalLogger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * An instance is fixed to one case and one registry. invoke() builds a new object on every call
 * rather than reusing an earlier one.
 */
public final class SessionObjectFactory extends LambdaBase implements Function0 {
    /**
     * Chooses the switch branch. Negative values and values above 20 reach the default case rather
     * than failing.
     */
    public final int caseIndex;
    /**
     * Always holds the registry passed to the only constructor. It is typed Object and cast back
     * at the top of invoke().
     */
    public final Object owner;

    public SessionObjectFactory(SignalInfoRegistry registry, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = registry;
    }

    @Override
    public final Object invoke() {
        int switchOn = caseIndex;
        // The cast cannot fail, because the only constructor stores a SignalInfoRegistry.
        SignalInfoRegistry registry = (SignalInfoRegistry) owner;
        // Only the cases that break set session and created. Java's definite-assignment check
        // forces any new breaking case to set both before the shared tail reads them.
        UserSession session;
        Object created;
        switch (switchOn) {
            case 0: {
                session = registry.userSession;
                EventLogger9 eventLogger = registry.eventLogger;
                ActionBarConfigurable moduleProvider = registry.moduleNameProvider;
                SerpTrackerFactory2 serpTracker = new SerpTrackerFactory2(session, 63);
                CtaClickSerializer serializer = new CtaClickSerializer();
                // created points at the serializer before its fields are set, so the tail returns
                // this same instance. Every field must be filled here, because nothing after the
                // switch sets them.
                created = serializer;
                serializer.userSession = session;
                serializer.eventLogger = eventLogger;
                serializer.moduleNameProvider = moduleProvider;
                // The signal name here is a fixed literal, while cases 2, 3, 7, 8 and 9 take
                // theirs from StringTable entries.
                serializer.signalName = "cta";
                serializer.serpTracker = serpTracker;
                break;
            }
            case 1: {
                UserSession session2 = registry.userSession;
                EventLogger9 eventLogger2 = registry.eventLogger;
                ActionBarConfigurable moduleProvider2 = registry.moduleNameProvider;
                return new GeneralSignalSerializer(session2, moduleProvider2, eventLogger2);
            }
            case 2: {
                UserSession session3 = registry.userSession;
                EventLogger9 eventLogger3 = registry.eventLogger;
                ActionBarConfigurable moduleProvider3 = registry.moduleNameProvider;
                // Cases 2, 3 and 9 build the same GatedSignalSerializer type and differ only in
                // the StringTable entry used as the label.
                String label2 = StringTable.get(2208);
                return new GatedSignalSerializer(session3, moduleProvider3, eventLogger3, label2);
            }
            case 3: {
                UserSession session4 = registry.userSession;
                EventLogger9 eventLogger4 = registry.eventLogger;
                ActionBarConfigurable moduleProvider4 = registry.moduleNameProvider;
                String label3 = StringTable.get(2209);
                return new GatedSignalSerializer(session4, moduleProvider4, eventLogger4, label3);
            }
            case 4: {
                UserSession session5 = registry.userSession;
                EventLogger9 eventLogger5 = registry.eventLogger;
                ActionBarConfigurable moduleProvider5 = registry.moduleNameProvider;
                return new AdSignalLogger(session5, moduleProvider5, eventLogger5);
            }
            case 5: {
                UserSession session6 = registry.userSession;
                EventLogger9 eventLogger6 = registry.eventLogger;
                ActionBarConfigurable moduleProvider6 = registry.moduleNameProvider;
                return new ProfileSignalLogger(session6, moduleProvider6, eventLogger6);
            }
            case 6: {
                UserSession session7 = registry.userSession;
                EventLogger9 eventLogger7 = registry.eventLogger;
                ActionBarConfigurable moduleProvider7 = registry.moduleNameProvider;
                return new MediaSignalLogger(session7, moduleProvider7, eventLogger7);
            }
            case 7: {
                session = registry.userSession;
                EventLogger9 eventLogger8 = registry.eventLogger;
                ActionBarConfigurable moduleProvider8 = registry.moduleNameProvider;
                String label = StringTable.get(2211);
                // Cases 7 and 8 are set up like case 0 but without a tracker. They use the three
                // common inputs plus a label from StringTable.
                IabOrganicLinkClickRealtimeLogger linkClickLogger = new IabOrganicLinkClickRealtimeLogger();
                created = linkClickLogger;
                linkClickLogger.userSession = session;
                linkClickLogger.eventLogger = eventLogger8;
                linkClickLogger.moduleNameProvider = moduleProvider8;
                linkClickLogger.signalName = label;
                break;
            }
            case 8: {
                session = registry.userSession;
                EventLogger9 eventLogger9 = registry.eventLogger;
                ActionBarConfigurable moduleProvider9 = registry.moduleNameProvider;
                String label = StringTable.get(2212);
                IabOrganicNoBounceRealtimeLogger noBounceLogger = new IabOrganicNoBounceRealtimeLogger();
                created = noBounceLogger;
                noBounceLogger.userSession = session;
                noBounceLogger.eventLogger = eventLogger9;
                noBounceLogger.moduleNameProvider = moduleProvider9;
                noBounceLogger.signalName = label;
                break;
            }
            case 9: {
                UserSession session10 = registry.userSession;
                EventLogger9 eventLogger10 = registry.eventLogger;
                ActionBarConfigurable moduleProvider10 = registry.moduleNameProvider;
                String label7 = StringTable.get(2213);
                return new GatedSignalSerializer(session10, moduleProvider10, eventLogger10, label7);
            }
            case 10: {
                UserSession session11 = registry.userSession;
                EventLogger9 eventLogger11 = registry.eventLogger;
                ActionBarConfigurable moduleProvider11 = registry.moduleNameProvider;
                return new ExploreSignalLogger(session11, moduleProvider11, eventLogger11);
            }
            case 11: {
                UserSession session12 = registry.userSession;
                EventLogger9 eventLogger12 = registry.eventLogger;
                ActionBarConfigurable moduleProvider12 = registry.moduleNameProvider;
                return new ShoppingSignalLogger(session12, moduleProvider12, eventLogger12);
            }
            case 12: {
                UserSession session13 = registry.userSession;
                // The only case that uses just the session, without the event logger or module
                // provider.
                return new SessionSignalProvider(session13);
            }
            case 13: {
                UserSession session14 = registry.userSession;
                // The only case with a fourth input: the config holder, taken from the session's
                // scoped lazy through getValue() before the logger is constructed.
                SignalConfigHolder signalConfigHolder = (SignalConfigHolder) session14.getScopedLazy(SignalConfigHolder.class, new ScopedLazyFactory(44)).getValue();
                ActionBarConfigurable moduleProvider13 = registry.moduleNameProvider;
                return new ConfiguredSignalLogger(session14, moduleProvider13, registry.eventLogger, signalConfigHolder);
            }
            case 14: {
                UserSession session15 = registry.userSession;
                EventLogger9 eventLogger13 = registry.eventLogger;
                ActionBarConfigurable moduleProvider14 = registry.moduleNameProvider;
                return new ReelMediaPauseRealtimeLogger(session15, moduleProvider14, eventLogger13);
            }
            case 15: {
                session = registry.userSession;
                EventLogger9 eventLogger14 = registry.eventLogger;
                ActionBarConfigurable moduleProvider15 = registry.moduleNameProvider;
                // Cases 15, 18 and 20 fill the same four common fields with a literal signal name
                // and no tracker, then break to the shared tail.
                RepostSignalSerializer repostSerializer = new RepostSignalSerializer();
                created = repostSerializer;
                repostSerializer.userSession = session;
                repostSerializer.eventLogger = eventLogger14;
                repostSerializer.moduleNameProvider = moduleProvider15;
                repostSerializer.signalName = "repost";
                break;
            }
            case 16: {
                UserSession session17 = registry.userSession;
                EventLogger9 eventLogger15 = registry.eventLogger;
                ActionBarConfigurable moduleProvider16 = registry.moduleNameProvider;
                return new ShareSignalLogger(session17, moduleProvider16, eventLogger15);
            }
            case 17: {
                // Builds nothing: triggers the registry's loader and returns Boolean false,
                // bypassing the shared tail.
                registry.loader.load();
                return false;
            }
            case 18: {
                session = registry.userSession;
                EventLogger9 eventLogger16 = registry.eventLogger;
                ActionBarConfigurable moduleProvider17 = registry.moduleNameProvider;
                StoryTagSignalSerializer storyTagSerializer = new StoryTagSignalSerializer();
                created = storyTagSerializer;
                storyTagSerializer.userSession = session;
                storyTagSerializer.eventLogger = eventLogger16;
                storyTagSerializer.moduleNameProvider = moduleProvider17;
                storyTagSerializer.signalName = "story_tag";
                break;
            }
            case 19: {
                UserSession session19 = registry.userSession;
                EventLogger9 eventLogger17 = registry.eventLogger;
                ActionBarConfigurable moduleProvider18 = registry.moduleNameProvider;
                SerpTrackerFactory2 evictionFactory = new SerpTrackerFactory2(session19, 64);
                ScopedLazyFactory scopedFactory = new ScopedLazyFactory(45);
                // Filled field by field like the breaking cases, but this case returns directly,
                // so it performs the tail's steps itself.
                ThumbnailClickSignalLogger logger = new ThumbnailClickSignalLogger();
                logger.userSession = session19;
                logger.eventLogger = eventLogger17;
                logger.moduleNameProvider = moduleProvider18;
                logger.signalName = "thumbnail_click";
                logger.serpTracker = evictionFactory;
                logger.scopedFactory = scopedFactory;
                // Resolves the store with the same selector 20 as the shared tail and keeps it on
                // the logger, whereas the breaking cases load it without storing it.
                ReelMediaStore reelMediaStore = ServiceLocator3.resolve(session19, 20);
                logger.reelMediaStore = reelMediaStore;
                reelMediaStore.load();
                logger.reelMediaStore.load();
                // The same volatile write as in the shared tail, done here because this case
                // returns before reaching it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return logger;
            }
            case 20: {
                session = registry.userSession;
                EventLogger9 eventLogger18 = registry.eventLogger;
                ActionBarConfigurable moduleProvider19 = registry.moduleNameProvider;
                ThumbnailSwipeSignalSerializer swipeSerializer = new ThumbnailSwipeSignalSerializer();
                created = swipeSerializer;
                swipeSerializer.userSession = session;
                swipeSerializer.eventLogger = eventLogger18;
                swipeSerializer.moduleNameProvider = moduleProvider19;
                swipeSerializer.signalName = "thumbnail_swipe";
                break;
            }
            // Any caseIndex other than 0 through 20 lands here and gets a GeneralSignalLogger; an
            // out-of-range index is not treated as an error.
            default: {
                UserSession session21 = registry.userSession;
                EventLogger9 eventLogger19 = registry.eventLogger;
                ActionBarConfigurable moduleProvider20 = registry.moduleNameProvider;
                return new GeneralSignalLogger(session21, moduleProvider20, eventLogger19);
            }
        }
        // Objects built field by field above share this final step; the volatile write fences their stores.
        ServiceLocator3.resolve(session, 20).load();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Returns the object filled in the switch, only after the store load and the volatile
        // write have run.
        return created;
    }
}
