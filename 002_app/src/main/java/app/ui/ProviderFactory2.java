/*
 * Builds or runs one of twenty deferred actions selected by kind, using two captured arguments
 * whose types differ per branch. Most branches are factories that wire a repository, uploader,
 * observer or provider from a session, context or file and return it; others route or start
 * intents, tear down animators, or launch coroutines. Branches that assign result fall through to
 * a shared store fence before returning, while the rest return from inside the switch. Case 11
 * composes with case 10 by constructing another instance of this class.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.barcelona.autoreshare.storyimage.AutoReshareStoryImageUploader;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

public final class ProviderFactory2 extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * Which of first and second holds the context, session, file or binder depends on kind.
     */
    public final Object first;
    public final Object second;

    @NeverInline
    public ProviderFactory2(int kind, Object second, Object first) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // Only cases 0, 4 and 19 set result and break; every other path returns inside the switch,
        // so the trailing fence runs just for those three.
        Object result = null;
        switch (kind) {
            case 0: {
                // The transformer wraps first and the found-URL callback wraps second.
                MultiActionFunction1 urlTransformer = new MultiActionFunction1(first, 0);
                DelegatingFunction2 onUrlFound = new DelegatingFunction2(second, 0);
                FlagSupplier enabledSupplier = ViewMathUtils.newFlagSupplier(15);
                PageUrlExtractor extractor = new PageUrlExtractor();
                extractor.urlTransformer = urlTransformer;
                extractor.onUrlFound = onUrlFound;
                extractor.enabledSupplier = enabledSupplier;
                result = extractor;
                break;
            }
            case 1: {
                StandaloneCoroutine scopeJob = null;
                BuildContext buildContext = (BuildContext) second;
                ComponentCoroutineScope source = buildContext.componentContext.coroutineScope;
                // Without a component coroutine scope no coroutine is launched and the callback is
                // built around a null job.
                if (source != null) {
                    CoroutineScopeHolder scopeHolder = ScopeResolver.resolve(source);
                    MultiEntryCoroutine body = new MultiEntryCoroutine(null, first, 9);
                    scopeJob = ObjectHelpers.launchCoroutine(body, scopeHolder);
                }
                DispatchingFunction02 callback = new DispatchingFunction02(scopeJob, 0);
                // The returned wrapper holds the callback, not the job.
                return new ResultWrapper5(callback);
            }
            case 2: {
                boolean flag = ComponentBuilder2.useOwnJobInComponentCoroutineScope;
                // The context is second plus either a fresh job config, when the component uses
                // its own job, or the default context, and then first is added on top; the same
                // flag is passed to the combiner.
                AttachmentState2 base = ((AttachmentState2) second)
                        .plus((AttachmentState2) (flag ? new ActionConfig(null, 0) : DefaultContext.INSTANCE));
                ActionSession runner = CoroutineRunner.combine(base.plus((AttachmentState2) first));
                return CollectionUtils4.combineWithFlag(flag, runner);
            }
            case 3: {
                ComponentProvider cp = ((ComponentFactory) second).provider;
                // second supplies the provider and first the build context whose component context
                // it receives.
                return cp.createComponent(((BuildContext) first).componentContext);
            }
            case 4: {
                // The stored context is the base context resolved from first, not first itself.
                Context context = ViewUtils.getBaseContext((Context) first);
                EffectCollectionService service = EffectCollectionProvider.getService((UserSession) second);
                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
                ProviderHolder holder = new ProviderHolder();
                holder.dispatchers = dispatchers;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ActionSession combined = CoroutineRunner.combine(new ActionConfig(null, 0));
                NullChecks.requireNonNullValue(service);
                SessionProvider provider = new SessionProvider();
                result = provider;
                provider.context = context;
                provider.service = service;
                provider.holder = holder;
                provider.scope = combined;
                // Each provider gets its own concurrent cache map.
                provider.cache = ComposeUtils2.newConcurrentMap();
                break;
            }
            case 5: {
                UserSession session = (UserSession) second;
                // Three helpers built around the session, a data lambda, a delegate and a sync
                // lambda, are all installed on the uploader.
                ThreadDataLambda sessionLambda = new ThreadDataLambda(session, 5);
                SessionDelegate callback = new SessionDelegate(session, null);
                MultiStateSuspendLambda syncLambda = new MultiStateSuspendLambda(session, null, 1);
                ActionSession scope = IgApplicationScope.getScope(1907097544);
                AutoReshareStoryImageUploader uploader = new AutoReshareStoryImageUploader();
                uploader.sessionLambda = sessionLambda;
                uploader.callback = callback;
                uploader.syncLambda = syncLambda;
                uploader.scope = scope;
                uploader.activeKeys = ConcurrentHashMap.newKeySet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((PendingMediaManager) first).register(uploader);
                return uploader;
            }
            case 6: {
                File f0 = (File) second;
                File f1 = (File) first;
                CarouselDefaults defaults = CarouselDefaults.INSTANCE;
                // Dispatcher status is read once here and stored on the repository.
                DispatcherStatus status = AppCoroutineDispatchers.INSTANCE.getStatus();
                ThreadsCarouselEditorSessionRepository repo = new ThreadsCarouselEditorSessionRepository();
                // second becomes the primary file and first the secondary.
                repo.primaryFile = f0;
                repo.secondaryFile = f1;
                repo.defaults = defaults;
                repo.status = status;
                repo.cache = ComposeUtils2.newConcurrentMap();
                repo.placeholder = ObjectHelpers.newObject();
                // Its lazy holder is created around a callback that refers back to the repository
                // itself.
                repo.lazyHolder = LazyFactory.createLazy(new DispatchingFunction02(repo, 6));
                repo.pendingKeys = ConcurrentHashMap.newKeySet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repo;
            }
            case 7: {
                Activity activity = (Activity) second;
                Intent intent = (Intent) first;
                // Routes the intent from first through the activity in second with default flags.
                return ActivityRouter.route(activity, intent, RouteFlags.DEFAULT);
            }
            case 8: {
                Intent intent = (Intent) second;
                // Launches the intent in second for a result from the context in first.
                return ActivityLauncher2.launchForResult((Context) first, intent);
            }
            case 9: {
                Context context = (Context) first;
                UserSession session = (UserSession) second;
                LifecycleListener listener = new LifecycleListener();
                listener.context = context;
                listener.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The listener captures first as context and second as session and is registered
                // before being returned.
                SessionEvents.register(listener, false);
                return listener;
            }
            case 10: {
                Binder3 outer = (Binder3) first;
                Binder3 inner = (Binder3) second;
                // Each binder is torn down on the main thread: any attached animator is cancelled
                // and the binder is then unbound with null, outer from first before inner from
                // second.
                ThreadGuard.assertMainThread();
                Animator a0 = (Animator) outer.animator;
                if (a0 != null) a0.cancel();
                outer.bind(null);
                ThreadGuard.assertMainThread();
                Animator a1 = (Animator) inner.animator;
                if (a1 != null) a1.cancel();
                inner.bind(null);
                return Unit.INSTANCE;
            }
            case 11: {
                // Reuses second and first unchanged, so when the wrapped kind-10 thunk runs it
                // tears down the same two binders.
                ProviderFactory2 composed = new ProviderFactory2(10, second, first);
                return new ResultWrapper5(composed);
            }
            case 12: {
                Intent intent = (Intent) second;
                // Starts the intent from the context in first and reports no value.
                ActivityLauncher2.startActivity((Context) first, intent);
                return Unit.INSTANCE;
            }
            case 13: {
                LauncherHost host = (LauncherHost) second;
                Intent intent = (Intent) first;
                // The host's own context starts the intent, not a separate context argument.
                return ActivityLauncher2.launchWithFlags(host.context, intent);
            }
            case 14: {
                ((Animator) first).removeListener((Animator.AnimatorListener) second);
                return Unit.INSTANCE;
            }
            case 15: {
                FocusWindowContext source = (FocusWindowContext) first;
                CoroutineScopeHolder scope = ((ReminderState2) second).coroutineScope;
                // The controller takes the focus window context from first and the coroutine scope
                // held by the reminder state in second.
                return new FocusWindowController(source, scope);
            }
            case 16: {
                FocusWindowBaseState state = (FocusWindowBaseState) second;
                // When the sink is disabled nothing is scheduled and the branch still returns
                // Unit.
                if (ContinuationSink.isEnabled()) {
                    CoroutineScopeHolder scope = state.scopeHolder;
                    int flags = FocusWindowStateHelper.getFocusState(state);
                    ReminderCallback callback = (ReminderCallback) first;
                    ReminderUtilKt.handleReminder(state, callback, flags, scope, 70);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SessionContext6 ctx = (SessionContext6) second;
                CoroutineScopeHolder scopeHolder = DataSourceFactory4.createScope(ctx);
                ActionSession scope = CoroutineRunner.withScope((AttachmentState2) first, scopeHolder);
                ResultHolder holder = new ResultHolder();
                // The coroutine is launched on a scope built from first plus a session scope, and
                // the holder exposes its job.
                holder.job = ObjectHelpers.launchCoroutine(new MultiTaskSuspendLambda3(ctx, null, 41), scope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 18: {
                UserSession session = (UserSession) second;
                CoroutineScopeHolder scopeHolder = DataSourceFactory4.createScope(session);
                // The base runner combines a dispatcher from the shared pool with a scope built
                // for the session.
                ActionSession baseRunner = CoroutineRunner.withScope(
                        AppCoroutineDispatchers.INSTANCE.getDispatcherWithIndex(479683852, 3), scopeHolder);
                ReminderListenerRegistry registry = ReminderListenerRegistry.getInstance(session);
                SourceFactory sourceFactory = SourceFactory.INSTANCE.getSource();
                ScreenTimeReminderLambda reminderLambda = new ScreenTimeReminderLambda(session, 17);
                SessionEvents sessionEvents = SessionEvents.DEFAULT;
                ValueSupplier supplier = new ValueSupplier(112);
                CaseDispatchSupplier caseSupplier = new CaseDispatchSupplier(session, 121);
                EventBus7 bus = EventBus7.INSTANCE;
                ClockSource timeSource = ClockSource.INSTANCE;
                TimeZoneDefaultRef timeZoneRef = TimeZoneDefaultRef.INSTANCE;
                ClockPolicy policy = ClockPolicy.INSTANCE;
                ModePreferences prefs = SchoolModePrefs.prefs(session);
                Function1 callback = (Function1) first;
                NullChecks.requireNotNull(registry);
                NullChecks.checkIndex(sourceFactory, 3);
                NullChecks.checkNotNull(prefs);
                ViewFactory observer = new ViewFactory();
                observer.session = session;
                observer.source = sourceFactory;
                observer.reminderLambda = reminderLambda;
                observer.sessionEvents = sessionEvents;
                observer.supplier = supplier;
                observer.caseSupplier = caseSupplier;
                observer.bus = bus;
                observer.timeSource = timeSource;
                observer.timeZoneRef = timeZoneRef;
                observer.policy = policy;
                observer.prefs = prefs;
                observer.callback = callback;
                // A child scope is derived from the base runner's context entry for ContextKey,
                // then wrapped with an exception handler that points back at the observer.
                ActionSession childScope = ScopeUtils.childScope(
                        baseRunner.getContext().get(ContextKey.INSTANCE), baseRunner);
                ExceptionHandlerKey handlerKey = CoroutineExceptionHandler.A00;
                observer.scope = CoroutineRunner.withScope(
                        new ScopeExceptionHandler(observer, handlerKey, 2), childScope);
                // The observer starts with its started flag false.
                observer.started = FlagUtils.newFlag(false);
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                observer.sessionHolder = sessionHolder;
                observer.registryState = registry.state;
                // The lazies and the four callback objects below each capture the observer itself.
                observer.lazyPrimary = LazyFactory.createLazy(new ObserverLazyValue(observer, 26));
                observer.lazySecondary = LazyFactory.createLazy(new ObserverLazyValue(observer, 25));
                observer.lazyTask = LazyFactory.createLazy(new ObserverLazyTask(observer, 5));
                observer.callbackHandler = new ObserverCallback(observer, 1);
                observer.listener = new ObserverListener(observer, 4);
                observer.handler = new ObserverHandler(observer, 2);
                observer.action = new ObserverAction(observer, 23);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return observer;
            }
            case 19: {
                UserSession session = (UserSession) second;
                // The store and success callback are keyed to the session in second, the loader to
                // the context in first.
                PendingMediaStore store = PendingMediaStore.getInstance(session);
                ViewCallback2 onSuccess = new ViewCallback2(session, 111);
                Context context = (Context) first;
                PendingLoader callback = new PendingLoader(context, session, null);
                ActionSession scheduler = IgApplicationScope.getScope(1618506878);
                // The publish callback runs on a fresh job config added to the application scope.
                ActionSession feedMediaRepository = CoroutineRunner.withScope(new ActionConfig(null, 0), scheduler);
                ValueSupplier onComplete = new ValueSupplier(145);
                NullChecks.requireNonNull(store);
                MediaPublishCallback post = new MediaPublishCallback();
                result = post;
                post.store = store;
                post.onSuccess = onSuccess;
                post.callback = callback;
                post.scope = feedMediaRepository;
                post.onComplete = onComplete;
                break;
            }
            default:
                // Unknown kinds produce null with no side effect.
                return null;
        }
        // Publishes the fields written above before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
