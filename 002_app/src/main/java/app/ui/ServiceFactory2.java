/*
 * Works as one Function0 whose invoke either builds a session-bound holder or computes a single
 * value, chosen by the integer kind fixed at construction. Several kinds come in pairs: a builder
 * kind puts a new ServiceFactory2 for a sibling kind inside the object it returns, often wrapped
 * in a lazy value, and that sibling later reads the object back as its input. For example, kind 2
 * creates a ShareConfig holding kind 3 over that same config, kind 11 sets up kind 12 the same
 * way, kind 19 uses kind 18, and kind 27 registers kind 16. Kinds outside 0 to 37 return null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDPendingTailPrefetcher;
import com.dalnera.schools.management.data.SchoolEligibilityRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The type input must have depends on kind; a mismatched pair fails with a ClassCastException when
 * invoke runs, not at construction.
 */
public final class ServiceFactory2 extends LambdaBase implements Function0 {
    /**
     * Valid kinds are 0 to 37; any other value reaches the default branch.
     */
    public final int kind;
    public final Object input;

    @NeverInline
    public ServiceFactory2(Object input, int kind) {
        super(0);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // out and out2 are only scratch copies of input; out3 carries the result of kinds 0, 2,
        // 11, 15, 17, 23, 24 and 25, and of these all but kind 0 break to the shared tail.
        Object out;
        Object out2;
        Object out3;
        switch (kind) {
            case 0: {
                UserSession session = (UserSession) input;
                SessionGraph graph = new SessionGraph();
                graph.session = session;

                // The predictor is built from the session and becomes the binding's spec.
                LanguageIdentificationPredictor predictor = new LanguageIdentificationPredictor(session);
                SessionBinding binding = new SessionBinding();
                binding.userSession = session;
                binding.bindingSpec = predictor;
                // store fence after the fields above are written
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BindingHolder holder = new BindingHolder();
                holder.binding = binding;
                holder.counter = CanvasFactory2.newAtomicInteger(0);
                // Each fence comes after an inner object is finished and before it is attached to
                // its parent, so the holder and then the graph are fully written before they can
                // be reached.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                graph.binding = holder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                out3 = graph;
                return out3;
            }
            case 1: {
                // Builds a logger named after the spec, with the spec's tag as extra, and returns
                // it without a fence.
                LoggerSpec spec = (LoggerSpec) input;
                LoggerBuilder builder = LoggerBuilder.create(spec.name);
                builder.extra = spec.tag;
                return builder.build();
            }
            case 2: {
                UserSession session = (UserSession) input;
                ShareConfig config = new ShareConfig();
                config.session = session;
                // The lazy value wraps a kind 3 factory bound to this config; when run, it returns
                // analytics created from config.session.
                config.lazyValue = LazyFactory.lazyOf(new ServiceFactory2(config, 3));
                out3 = config;
                break;
            }
            case 3: {
                ShareConfig config = (ShareConfig) input;
                return AnalyticsFactory2.create(config.session);
            }
            case 4: {
                UserSession session = (UserSession) input;
                TargetSource source = new TargetSource();
                source.session = session;
                // Wraps a kind 5 factory in SYNCHRONIZED mode; when run, it builds a string
                // request for sharesheet_target_side from source.session.
                source.lazyValue = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ServiceFactory2(source, 5));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 5: {
                TargetSource source = (TargetSource) input;
                return IteratorUtils2.createRequestForString(source.session, "sharesheet_target_side");
            }
            case 6: {
                // Kinds 6 and 7 both take a CommunitiesRowLogger: kind 6 passes its data source
                // and session to the analytics factory.
                CommunitiesRowLogger logger = (CommunitiesRowLogger) input;
                UserSession session = logger.userSession;
                return AnalyticsFactory2.createWithSession(logger.dataSource, session);
            }
            case 7: {
                CommunitiesRowLogger logger = (CommunitiesRowLogger) input;
                // Kind 7 builds a logger from the same session with quick_promotion as its event
                // name.
                LoggerBuilder builder = LoggerBuilder.create(logger.userSession);
                builder.eventName = "quick_promotion";
                return builder.build();
            }
            case 8: {
                java.lang.Object value = input;
                // input is not cast here, so any value is accepted; it is wrapped in a
                // SheetActionThunk with selector 5 inside a lazy value.
                LazyValue3 lazy = LazyFactory.lazyOf(new SheetActionThunk(value, 5));
                ResultHolder holder = new ResultHolder();
                holder.value = lazy;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 9: {
                TargetHolder holder = (TargetHolder) input;
                // Builds a request like kind 5 does, but the key comes from the string table
                // rather than a literal.
                return IteratorUtils2.createRequestForString(holder.session, StringTable.lookup(572));
            }
            case 10: {
                AccountInfo account = (AccountInfo) input;
                // Kinds 10, 13 and 35 all return analytics created from an AccountInfo input.
                return AnalyticsFactory2.create(account);
            }
            case 11: {
                UserSession session = (UserSession) input;
                ExperimentHolder holder = new ExperimentHolder();
                holder.session = session;
                // Pairs with kind 12, which reads this holder's session when the lazy value runs.
                holder.lazyValue = LazyFactory.lazyDefault(new ServiceFactory2(holder, 12));
                out3 = holder;
                break;
            }
            case 12: {
                ExperimentHolder holder = (ExperimentHolder) input;
                ConfigSource3 source = ComposerUtils.getConfigSource(holder.session);
                // Reads a user-scoped boolean mobile config value, by its numeric id, from the
                // session's config source.
                return BundleUtils2.getMobileConfigBool(ConfigScope.USER, source, 36332154856174092L);
            }
            case 13:
                out = input;
                return AnalyticsFactory2.create((AccountInfo) out);
            case 14: {
                // The input goes through BooleanHelper2.asBoolean, and the result is used as the
                // config source for a boolean lookup with a different id.
                ConfigSource3 boolSource = BooleanHelper2.asBoolean(input);
                return BundleUtils2.getMobileConfigBool(ConfigScope.USER, boolSource, 36332060364861882L);
            }
            case 15: {
                UserSession session = (UserSession) input;
                ChatSubscriberConfig config = new ChatSubscriberConfig();
                config.session = session;
                LoggerBuilder builder = LoggerBuilder.create(session);
                builder.eventName = "creator_subscriber_chat";
                // The logger is built at once rather than lazily, using the session and the
                // creator_subscriber_chat event name.
                config.logger = builder.build();
                out3 = config;
                break;
            }
            case 16: {
                AccountInfo account = (AccountInfo) input;
                ActivitySource source = new ActivitySource();
                // Kind 27 registers this kind as the provider for ActivitySource; the value is
                // analytics created from the account.
                source.value = AnalyticsFactory2.create(account);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 17: {
                java.lang.Object value = input;
                ProviderHolder holder = new ProviderHolder();
                // The lazy value wraps a ProviderFactory3 with selector 11 over the raw input.
                holder.value = LazyFactory.lazyDefault(new ProviderFactory3(value, 11));
                out3 = holder;
                break;
            }
            case 18:
                out2 = input;
                // Kind 19 uses this kind as the one lazy value behind all its slot bindings.
                return BooleanHelper2.asBoolean(out2);
            case 19: {
                java.lang.Object value = input;
                // Every binding below shares this one lazy value and differs only in its index;
                // the indices run from 0 through 14, one binding each.
                LazyValue3 lazy = LazyFactory.lazyDefault(new ServiceFactory2(value, 18));
                SlotBinding slot9 = new SlotBinding(lazy, 9);
                SlotBinding slot10 = new SlotBinding(lazy, 10);
                SlotBinding slot11 = new SlotBinding(lazy, 11);
                DefaultTransformA transformA = DefaultTransformA.INSTANCE;
                DefaultTransformB transformB = DefaultTransformB.INSTANCE;
                SlotBinding slot4 = new SlotBinding(lazy, 12);
                SlotBinding slot5 = new SlotBinding(lazy, 13);
                SlotBinding slot6 = new SlotBinding(lazy, 14);
                // The deferred field wraps an ExperienceSource with selector 13 over the same lazy
                // value.
                SynchronizedLazy deferred = LazyFactory.deferredOf(new ExperienceSource(lazy, 13));
                SlotBinding slot3 = new SlotBinding(lazy, 0);
                SlotBinding slot10x = new SlotBinding(lazy, 1);
                SlotBinding slot11x = new SlotBinding(lazy, 2);
                SlotBinding slot12x = new SlotBinding(lazy, 3);
                SlotBinding slot13 = new SlotBinding(lazy, 4);
                SlotBinding slot14 = new SlotBinding(lazy, 5);
                SlotBinding slot15 = new SlotBinding(lazy, 6);
                SlotBinding slot16 = new SlotBinding(lazy, 7);
                SlotBinding slot2 = new SlotBinding(lazy, 8);
                ServiceConfig config = new ServiceConfig();
                // Local and field names do not match: indices 9, 10 and 11 go to slot9, slot8 and
                // slot7, indices 12 to 14 go to slot4 to slot6, and indices 0 to 8 go to slot3,
                // slot10 through slot16, and slot2 in that order.
                config.slot9 = slot9; config.slot8 = slot10; config.slot7 = slot11;
                config.transformA = transformA; config.transformB = transformB;
                config.slot4 = slot4; config.slot5 = slot5; config.slot6 = slot6;
                config.deferred = deferred;
                config.slot3 = slot3; config.slot10 = slot10x; config.slot11 = slot11x;
                config.slot12 = slot12x; config.slot13 = slot13; config.slot14 = slot14;
                config.slot15 = slot15; config.slot16 = slot16; config.slot2 = slot2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return config;
            }
            case 20: {
                UserSession session = (UserSession) input;
                IGDPendingTailPrefetcher prefetcher = new IGDPendingTailPrefetcher();
                prefetcher.session = session;
                // Both prefetch flags start cleared, and the budget counter starts at 3.
                prefetcher.prefetchInFlight = BundleUtils2.newAtomicBoolean(false);
                prefetcher.prefetchScheduled = BundleUtils2.newAtomicBoolean(false);
                prefetcher.prefetchBudget = CanvasFactory2.newAtomicInteger(3);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return prefetcher;
            }
            case 21: {
                UserSession session = (UserSession) input;
                StashClearer clearer = new StashClearer();
                clearer.session = session;
                // The stash provider wraps a ProviderLambda with selector 15 that is given the
                // clearer itself, in SYNCHRONIZED mode.
                clearer.stashProvider = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ProviderLambda(clearer, 15));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return clearer;
            }
            case 22: {
                UserSession session = (UserSession) input;
                ModuleHolder holder = new ModuleHolder();
                holder.policy = LimitSource.forSession(session);
                // The holder gets the session's limit source and an int from ParcelObjectReader;
                // the session itself is not stored.
                holder.sizeValue = ParcelObjectReader.readIntAt(81);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 23: {
                UserSession session = (UserSession) input;
                FanClubHolder holder = new FanClubHolder();
                holder.session = session;
                // The FanClubLogger instance is stored and also passed, with the session, to the
                // analytics factory.
                ComposerLogger logger = new ComposerLogger("FanClubLogger");
                holder.logger = logger;
                holder.analytics = AnalyticsFactory2.createWithSession(logger, session);
                out3 = holder;
                break;
            }
            case 24: {
                UserSession session = (UserSession) input;
                SupplierHolder holder = new SupplierHolder();
                holder.session = session;
                // counter is a plain AtomicInteger starting at zero, next to a lazy value from
                // SupplierFactory with selector 83.
                holder.lazyValue = LazyFactory.lazyDefault(new SupplierFactory(83));
                holder.counter = new AtomicInteger();
                out3 = holder;
                break;
            }
            case 25: {
                UserSession session = (UserSession) input;
                RequestBody holder = new RequestBody();
                holder.session = session;
                // requestKey and the lazy value use separate numeric selectors, and each call
                // creates both anew.
                holder.requestKey = IteratorUtils2.createAsyncWrapper(1535);
                holder.lazyValue = LazyFactory.lazyDefault(new SupplierFactory(84));
                out3 = holder;
                break;
            }
            case 26: {
                UserSession session = (UserSession) input;
                FileCacheLogger logger = new FileCacheLogger();
                logger.session = session;
                logger.poolA = IteratorUtils2.createAsyncWrapper(1536);
                logger.poolC = LazyFactory.lazyDefault(new SupplierFactory(85));
                logger.flag = BundleUtils2.newAtomicBoolean(false);
                // PoolFactory receives the logger while it is only partly set up; fields assigned
                // after this line are not yet written when the factory is created.
                logger.poolB = LazyFactory.deferredOf(new PoolFactory(logger, 6));
                logger.failureCount = new AtomicInteger();
                logger.failureMax = new AtomicInteger();
                logger.stateB = new StateSlot();
                logger.stateA = new StateSlot();
                // reelsFirst and coldStartFlag start at -1 and pendingCount at Integer.MIN_VALUE,
                // while failureCount, failureMax and errorCount start at zero.
                logger.reelsFirst = -1;
                logger.errorCount = new AtomicInteger();
                logger.coldStartFlag = -1;
                logger.processStateSupplier = new DeferredInitTask2(59);
                logger.pendingCount = CanvasFactory2.newAtomicInteger(Integer.MIN_VALUE);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return logger;
            }
            case 27: {
                AccountInfo account = (AccountInfo) input;
                // Every call registers a kind 16 factory for ActivitySource on the account, then
                // returns a default compose object.
                account.register(ActivitySource.class, new ServiceFactory2(account, 16));
                return ComposeFactory.createDefault();
            }
            case 28: {
                out = input;
                // Kind 28 casts input to SessionWrapper2 and returns analytics for the session it
                // holds.
                return AnalyticsFactory2.create(((SessionWrapper2) out).session);
            }
            case 29: {
                java.lang.Object value = input;
                InjectionHolder holder = new InjectionHolder();
                // Three SYNCHRONIZED lazy values are built over the same input; the first factory
                // also receives the holder itself.
                holder.first = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ActionLambda13(10, value, holder));
                holder.second = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ConfigValueSupplier(value, 215));
                holder.third = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new ShareEligibilityGate(value, 14));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 30: {
                LongformUploadHealth health = (LongformUploadHealth) input;
                // Builds a string request for the longform_uploader key from the health object's
                // session.
                return IteratorUtils2.createRequestForString(health.session, "longform_uploader");
            }
            case 31: {
                UserSession session = (UserSession) input;
                ContentSession cs = new ContentSession();
                cs.session = session;
                // The ContentSession passes itself and its session to the analytics factory before
                // the fence.
                cs.analytics = AnalyticsFactory2.createWithSession(cs, session);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cs;
            }
            case 32: {
                SchoolEligibilityState state = (SchoolEligibilityState) input;
                // The state passes itself and its own session to the analytics factory.
                return AnalyticsFactory2.createWithSession(state, state.session);
            }
            case 33: {
                SchoolEligibilityRepository repo = (SchoolEligibilityRepository) input;
                UserSession session = repo.session;
                // Each call returns a new SchoolEligibilityState for the repository's session.
                return new SchoolEligibilityState(session);
            }
            case 34:
                // Kind 34 returns input unchanged.
                out = input;
                return out;
            case 35: {
                AccountInfo account = (AccountInfo) input;
                return AnalyticsFactory2.create(account);
            }
            case 36: {
                TelemetryHolder holder = (TelemetryHolder) input;
                UserSession session = holder.session;
                // Builds analytics from the holder's existing analytics field and its session.
                return AnalyticsFactory2.createWithSession(holder.analytics, session);
            }
            case 37: {
                ShareTargets targets = (ShareTargets) input;
                // Returns analytics created from the share targets' session.
                return AnalyticsFactory2.create(targets.session);
            }
            default:
                // Kinds outside 0 to 37 produce null instead of throwing.
                return null;
        }
        // shared tail
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Reached only by the kinds that break: 2, 11, 15, 17, 23, 24 and 25; the fence orders
        // their field writes before the object is returned.
        return out3;
    }
}
