/*
 * Runs one of many small deferred actions on a stored target, chosen by an integer kind and run
 * when the Kotlin no-argument function is invoked. The target is cast to the type that kind
 * expects, so each call site must pair them correctly. Most kinds build image-pipeline producers
 * from a host's shared context, using its executors, byte buffer factory, content resolver, assets
 * or resources, and then instrument, attach or wrap the result. Other kinds read config flags,
 * build decode contexts, forward subscription or lifecycle events, mark image views for redraw, or
 * take a time-spent snapshot. Every failure leaves invoke unchecked through rethrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance stands for one deferred action, and both fields are final, so repeated invocations
 * always take the same branch on the same target.
 */
public final class SwitchCallable extends LambdaBase implements Function0 {

    /**
     * Values 0 to 47 have their own cases, and any other value, negative ones included, goes to
     * the default snapshot branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind casts it differently, and a mismatch surfaces as
     * ClassCastException. Only kinds 37 and 40 to 42 check for null, and kind 39 returns the
     * target unchanged.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order, so callers must
     * watch the argument order.
     */
    @NeverInline
    public SwitchCallable(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        try {
            switch (kind) {
                // Kinds 0 and 1 differ only in antiAliased, which is false here and true in kind
                // 1. Both read a flag from the target's supplier, reject null, and use its boolean
                // as fastRounding on a circular transformation inside a new decode context.
                case 0: {
                    DecodeContextBuilder builder = new DecodeContextBuilder();
                    Object flag = ((SupplierHolder) target).supplier.get();
                    Preconditions.checkNonNull(flag);
                    boolean fastRounding = ComposerUtils.readBoolean(flag);
                    CircularBitmapTransformation bitmapTransformation = new CircularBitmapTransformation(0);
                    bitmapTransformation.antiAliased = false;
                    bitmapTransformation.fastRounding = fastRounding;
                    builder.transformation = bitmapTransformation;
                    result = new DecodeContext(builder);
                    break;
                }
                case 1: {
                    DecodeContextBuilder builder = new DecodeContextBuilder();
                    Object flag = ((SupplierHolder) target).supplier.get();
                    Preconditions.checkNonNull(flag);
                    boolean fastRounding = ComposerUtils.readBoolean(flag);
                    CircularBitmapTransformation bitmapTransformation = new CircularBitmapTransformation(0);
                    bitmapTransformation.antiAliased = true;
                    bitmapTransformation.fastRounding = fastRounding;
                    builder.transformation = bitmapTransformation;
                    result = new DecodeContext(builder);
                    break;
                }
                // Builds a producer backed by the content resolver that runs on the fetch
                // executor. The executor, buffer factory and resolver are all passed to
                // requireAllNonNull before the producer exists.
                case 2: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    ContentResolver resolver = context.contentResolver;
                    ComposerUtils.requireAllNonNull(executor, context.pooledByteBufferFactory, resolver);
                    ContentProducer producer = new ContentProducer(context.pooledByteBufferFactory, executor);
                    producer.resolver = resolver;
                    // The host instruments the producer first, and the result is then attached
                    // together with the host's listener. Kinds 3 and 4 end the same way.
                    result = ProducerContext.attach(ProducerHost.instrument(host, producer), host.listener);
                    break;
                }
                // Same steps as kind 2, but the producer needs only the buffer factory and
                // executor, so each of the two is checked on its own.
                case 3: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    Preconditions.requireNonNull(executor);
                    Preconditions.ensureNonNull(context.pooledByteBufferFactory);
                    result = ProducerContext.attach(
                            ProducerHost.instrument(host, new ExecutorProducer(
                                    context.pooledByteBufferFactory,
                                    executor)),
                            host.listener);
                    break;
                }
                // Uses the host's fallback producer directly, with no null check, unlike the
                // delegating kinds 8, 10, 11, 16 and 18.
                case 4: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    result = ProducerContext.attach((Producer) host.lazyFallback.getValue(), host.listener);
                    break;
                }
                // The fetcher is read before the lock, while building the data source happens
                // inside synchronized(host). This puts it in order with other code that locks the
                // same host.
                case 5: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    ImageFetcherBase fetcher = host.fetcher;
                    synchronized (host) {
                        Preconditions.requireNonNull(fetcher);
                        PrismExperimentsHolder.ensureInstance();
                        ProducerContext context = host.context;
                        FetchProducer fetchProducer = new FetchProducer();
                        fetchProducer.pooledByteBufferFactory = context.pooledByteBufferFactory;
                        fetchProducer.bufferPool = context.bufferPool;
                        fetchProducer.fetcher = fetcher;
                        ProducerWrapper wrapper = new ProducerWrapper();
                        wrapper.producer = ProducerHost.instrument(host, fetchProducer);
                        // Caching is on only when both conditions hold. For example,
                        // cachingEnabled true with cacheMode NEVER gives false.
                        boolean cacheEnabled = host.cachingEnabled && host.cacheMode != CacheMode.NEVER;
                        result = context.createDataSource(wrapper, host.config, cacheEnabled);
                    }
                    break;
                }
                // Unlike kind 5, the constant producer is not instrumented, and caching is always
                // requested as true. The data source then passes through the host's wrapResult.
                case 6: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    ConstantProducer producer = new ConstantProducer(
                            context.pooledByteBufferFactory,
                            TransformDefaults.DEFAULT);
                    ProducerWrapper wrapper = new ProducerWrapper();
                    wrapper.producer = producer;
                    result = host.wrapResult(
                            context.createDataSource(
                                    wrapper,
                                    host.config,
                                    true));
                    break;
                }
                // Kinds 7, 12, 13 and 19 share one pattern: build a producer on the fetch executor
                // with one platform source (assets here) and hand it to buildSource. Here that
                // source is the asset manager.
                case 7: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    AssetManager assets = context.assetManager;
                    ComposerUtils.requireAllNonNull(executor, context.pooledByteBufferFactory, assets);
                    AssetProducer producer = new AssetProducer(context.pooledByteBufferFactory, executor);
                    producer.assets = assets;
                    result = ProducerHost.buildSource(host, producer);
                    break;
                }
                // Kinds 8, 10 and 16 wrap the host's primary, secondary or tertiary producer in a
                // DelegatingHost, and kinds 11 and 18 wrap it in a ForwardingListener. Each
                // rejects a null producer first.
                case 8: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    Producer value = (Producer) host.lazyPrimary.getValue();
                    Preconditions.requireNonNull(value);
                    DelegatingHost delegatingHost = new DelegatingHost();
                    delegatingHost.delegate = value;
                    result = delegatingHost;
                    break;
                }
                // Builds a content producer plus two stages, which are merged in array order. The
                // file stage at index 0 runs on the fetch executor, and the network stage at index
                // 1 runs on the thumbnail executor.
                case 9: {
                    ProducerStage[] stages = new ProducerStage[2];
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    ContentResolver resolver = context.contentResolver;
                    ComposerUtils.requireAllNonNull(executor, context.pooledByteBufferFactory, resolver);
                    ContentProducer producer = new ContentProducer(context.pooledByteBufferFactory, executor);
                    producer.resolver = resolver;
                    Rect bounds = FileStage.BOUNDS;
                    // Asks the provider for the fetch executor a second time, separately from the
                    // one handed to the content producer.
                    Executor fileExecutor = context.executorProvider.getFetchExecutor();
                    FileStage fileStage = new FileStage(context.pooledByteBufferFactory, fileExecutor);
                    fileStage.resolver = context.contentResolver;
                    stages[0] = fileStage;
                    Executor thumbnailExecutor = context.executorProvider.getThumbnailExecutor();
                    NetworkStage networkStage = new NetworkStage();
                    networkStage.executor = thumbnailExecutor;
                    networkStage.pooledByteBufferFactory = context.pooledByteBufferFactory;
                    networkStage.resolver = context.contentResolver;
                    stages[1] = networkStage;
                    result = ProducerHost.mergeStages(host, producer, stages);
                    break;
                }
                case 10: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    Producer value = (Producer) host.lazySecondary.getValue();
                    Preconditions.requireNonNull(value);
                    DelegatingHost delegatingHost = new DelegatingHost();
                    delegatingHost.delegate = value;
                    result = delegatingHost;
                    break;
                }
                case 11: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    Producer value = (Producer) host.lazySecondary.getValue();
                    Preconditions.requireNonNull(value);
                    ForwardingListener listener = new ForwardingListener();
                    listener.delegate = value;
                    result = listener;
                    break;
                }
                // Same producer as kind 3, but it goes through buildSource instead of being
                // instrumented and attached.
                case 12: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    Preconditions.requireNonNull(executor);
                    Preconditions.ensureNonNull(context.pooledByteBufferFactory);
                    result = ProducerHost.buildSource(
                            host,
                            new ExecutorProducer(
                                    context.pooledByteBufferFactory,
                                    executor));
                    break;
                }
                // The resource-backed variant of the buildSource pattern, needing platform
                // Resources alongside the executor and buffer factory.
                case 13: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    Resources resources = context.resources;
                    ComposerUtils.requireAllNonNull(executor, context.pooledByteBufferFactory, resources);
                    ResourceProducer producer = new ResourceProducer(context.pooledByteBufferFactory, executor);
                    producer.resources = resources;
                    result = ProducerHost.buildSource(host, producer);
                    break;
                }
                // Below API level 29 (Android Q), this throws a plain Throwable, which the catch
                // block passes to rethrow, so callers receive it unchecked.
                case 14: {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        throw new Throwable("Unreachable exception. Just to make linter happy for the lazy block.");
                    }
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    // The same boxed default flag is passed as both arguments of createValue.
                    Boolean flag = BoxedValues.defaultFlag();
                    result = ProducerHost.wrapProvider(host, context.createValue(flag, flag));
                    break;
                }
                // Builds a local video producer from the fetch executor and resolver with no null
                // checks, unlike kinds 2, 7, 13 and 19.
                case 15: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    ContentResolver resolver = context.contentResolver;
                    LocalVideoFetchProducer producer = new LocalVideoFetchProducer();
                    producer.executor = executor;
                    producer.resolver = resolver;
                    result = ProducerHost.wrapProvider(host, producer);
                    break;
                }
                case 16: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    Producer value = (Producer) host.lazyTertiary.getValue();
                    Preconditions.requireNonNull(value);
                    DelegatingHost delegatingHost = new DelegatingHost();
                    delegatingHost.delegate = value;
                    result = delegatingHost;
                    break;
                }
                case 17: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    result = host.wrapResult((Producer) host.lazyFallback.getValue());
                    break;
                }
                case 18: {
                    ProducerHost host = (ProducerHost) target;
                    PrismExperimentsHolder.ensureInstance();
                    Producer value = (Producer) host.lazyTertiary.getValue();
                    Preconditions.requireNonNull(value);
                    ForwardingListener listener = new ForwardingListener();
                    listener.delegate = value;
                    result = listener;
                    break;
                }
                case 19: {
                    ProducerHost host = (ProducerHost) target;
                    ProducerContext context = host.context;
                    Executor executor = context.executorProvider.getFetchExecutor();
                    ContentResolver resolver = context.contentResolver;
                    ComposerUtils.requireAllNonNull(executor, context.pooledByteBufferFactory, resolver);
                    ResolverProducer producer = new ResolverProducer(context.pooledByteBufferFactory, executor);
                    producer.resolver = resolver;
                    result = ProducerHost.buildSource(host, producer);
                    break;
                }
                // Returns a boxed config flag read with the loader's value. It uses the same
                // numeric key as kind 43, which goes through a different reader.
                case 20: {
                    LoaderType loaderType = (LoaderType) target;
                    result = MobileConfigReader.isMobileConfigEnabled(ComposerUtils.getLoaderValue(loaderType.value), 36326799030900785L);
                    break;
                }
                // Assembles a fresh state holder for the account. It holds an analytics factory, a
                // session-reset store, an empty cache holder, a limit of 10, and two memoized
                // supplier factories built with selectors 35 and 34.
                case 21: {
                    AccountInfo accountInfo = (AccountInfo) target;
                    RwaHolder rwaHolder = new RwaHolder();
                    rwaHolder.value = new AnalyticsFactory2(null, AnalyticsLoggerFactory.DEFAULT, accountInfo);
                    StoreHolder storeHolder = new StoreHolder();
                    storeHolder.store = ProfileSessionReset.createReset(null, accountInfo);
                    CacheHolder3 cacheHolder = new CacheHolder3();
                    StateHolder12 stateHolder = new StateHolder12();
                    stateHolder.loggerHolder = rwaHolder;
                    stateHolder.storeHolder = storeHolder;
                    stateHolder.limit = 10;
                    stateHolder.cacheHolder = cacheHolder;
                    stateHolder.primaryFactory = Memoizer.memoize(new SupplierFactory(35));
                    stateHolder.secondaryFactory = Memoizer.memoize(new SupplierFactory(34));
                    result = stateHolder;
                    break;
                }
                // Returns whatever the repository source's supplier yields, without checking it.
                case 22: {
                    result = ((MainFeedViewModel) target).repository.source.supplier.get();
                    break;
                }
                // Kinds 23 to 25 call subscribe, unsubscribe or refresh on the manager, passing
                // the manager itself as the argument.
                case 23: {
                    SubscriptionManager manager = ((SubscriberHolder) target).manager;
                    manager.subscribe(manager);
                    result = Unit.INSTANCE;
                    break;
                }
                case 24: {
                    SubscriptionManager manager = ((SubscriberHolder) target).manager;
                    manager.unsubscribe(manager);
                    result = Unit.INSTANCE;
                    break;
                }
                case 25: {
                    SubscriptionManager manager = ((SubscriberHolder) target).manager;
                    manager.refresh(manager);
                    result = Unit.INSTANCE;
                    break;
                }
                // Builds an enabled render request whose label wraps the target's class name
                // between the "<cls>" and "</cls>" markers. It also carries a fixed code and a
                // supplier factory with selector 59.
                case 26: {
                    String className = SnapshotValueHelper.getClassName(target);
                    String label = StringUtils2.surround("<cls>", className, "</cls>");
                    SupplierFactory initializer = new SupplierFactory(59);
                    RenderRequest renderRequest = new RenderRequest();
                    renderRequest.code = 694561158;
                    renderRequest.label = label;
                    renderRequest.factory = initializer;
                    renderRequest.enabled = true;
                    result = renderRequest;
                    break;
                }
                // Resolving the lazy value yields the owner, whose view model store is returned.
                case 27: {
                    result = ((ViewModelOwner) ((LazyValue2) target).getValue()).getViewModelStore();
                    break;
                }
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The context is wrapped only when presentationMode equals FALLBACK_MODE, and
                // otherwise it is returned unchanged.
                case 28: {
                    BaseSerpFragment fragment = (BaseSerpFragment) target;
                    Context base = fragment.requireContext();
                    result = fragment.presentationMode == IntConstants.FALLBACK_MODE
                            ? ResourceFallbackHelper.wrap(base)
                            : base;
                    break;
                }
                // Kinds 29 to 34 each forward one lifecycle event (create, start, resume, pause,
                // stop or destroy) to the observer, passing the dispatcher itself.
                case 29: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchCreate(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                case 30: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchStart(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                case 31: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchResume(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                case 32: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchPause(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                case 33: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchStop(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                case 34: {
                    LifecycleDispatcher dispatcher = ((ObserverHolder) target).observer;
                    dispatcher.dispatchDestroy(dispatcher);
                    result = Unit.INSTANCE;
                    break;
                }
                // getActivity returns null when the fragment has no activity, and that value
                // reaches initActionBar as it is.
                case 35: {
                    FragmentActivity activity = ((Fragment) target).getActivity();
                    ActionBarUtils.initActionBar(activity);
                    result = Unit.INSTANCE;
                    break;
                }
                case 36: {
                    // Reads a boolean config flag from the holder's experiment and returns it
                    // boxed.
                    result = MobileConfigReader.isMobileConfigEnabled(((ExperimentHolder) target).experiment, 36322577081319849L);
                    break;
                }
                // The reference may already be cleared, in which case nothing is marked, but Unit
                // is still returned. Kind 38 marks a view that it holds directly.
                case 37: {
                    IgImageView imageView = (IgImageView) ((Reference) target).get();
                    if (imageView != null) {
                        imageView.invalidated = true;
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 38: {
                    IgImageView imageView = (IgImageView) target;
                    imageView.invalidated = true;
                    result = Unit.INSTANCE;
                    break;
                }
                // Returns the target unchanged, including null.
                case 39: {
                    result = target;
                    break;
                }
                // Kinds 40 to 42 behave the same way: a null target gives null, and any other
                // target gives a new tree updater.
                case 40: {
                    BaseValueSource mappedValue = (BaseValueSource) target;
                    result = mappedValue != null ? mappedValue.createTreeUpdater() : null;
                    break;
                }
                case 41: {
                    BaseValueSource transformer = (BaseValueSource) target;
                    result = transformer != null ? transformer.createTreeUpdater() : null;
                    break;
                }
                case 42: {
                    BaseValueSource transformer = (BaseValueSource) target;
                    result = transformer != null ? transformer.createTreeUpdater() : null;
                    break;
                }
                // Reads the flag through the default config scope using the provider's config
                // source.
                case 43: {
                    ConfigSource3 configSource = ((ConfigProvider) target).configSource;
                    result = BundleUtils2.getMobileConfigBool(ConfigScope.DEFAULT_SCOPE, configSource, 36326799030900785L);
                    break;
                }
                // The preferences name is built from the session's user id and a fixed suffix, so
                // different user ids get different preference stores.
                case 44: {
                    String userId = ((SessionHolder) target).session.userId;
                    result = DevicePreferences.getPreferencesByName(
                            StringUtils2.concatPair(userId, "_REACHABILITY_UPSELL_QP_IMPRESSION_UUID_STORAGE"));
                    break;
                }
                // Delegates to the shared prewarmer singleton to create a journal for the given
                // session.
                case 45: {
                    SessionPrewarmer prewarmer = SessionPrewarmer.INSTANCE;
                    result = prewarmer.createJournal((UserSession) target);
                    break;
                }
                // Resolves the sheet's config through the experiment gate, then reads one boolean
                // config flag.
                case 46: {
                    SheetDragState sheetState = (SheetDragState) target;
                    double ignoredVelocity = SheetDragState.DEFAULT_THRESHOLD;
                    result = MobileConfigReader.isMobileConfigEnabled(ExperimentGate3.resolve(sheetState.config), 36320970768201944L);
                    break;
                }
                // show stays false unless the sheet's state equals DEFAULT_MODE. Only then are the
                // host context and config checked for columns.
                case 47: {
                    SheetDragState sheetState = (SheetDragState) target;
                    double ignoredVelocity = SheetDragState.DEFAULT_THRESHOLD;
                    boolean show = false;
                    if (sheetState.state == IntConstants.DEFAULT_MODE) {
                        Context hostContext = ContextUtils.getHostContext(sheetState.host);
                        show = ColumnCountCalculator.hasColumns(hostContext, sheetState.config);
                    }
                    result = show;
                    break;
                }
                // Catches every kind outside 0 to 47 and returns a snapshot from the time-spent
                // tracker.
                default: {
                    result = ((InstagramTimeSpentManagerImpl) target).tracker.snapshot();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unwrapped, so its type and stack trace are kept.
            throw rethrow(thrown);
        }
        return result;
    }

    // Rethrows any throwable unchecked, so invoke() need not declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and this line
        // always throws. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
