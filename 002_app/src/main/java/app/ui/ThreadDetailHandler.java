/*
 * Opens a thread detail view. After logging and creating a controller, it reads a thread key and
 * capabilities from a nested bundle, then builds a reactive view state on a ViewStateHolder and
 * subscribes consumers to it. The secondary and state streams feed a formatted stream, which is
 * combined with the footer relay; that output drives the primary and quaternary streams. The
 * holder is published through stateOwner before any subscription reads it, and the initial event
 * goes into the state relay only after every subscription is in place.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.capabilities.Capabilities;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.model.direct.threadkey.util.ThreadIdParcelable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ThreadDetailHandler implements ActionHandler2 {
    /**
     * Shared instance, built with the int constructor, whose argument is ignored.
     */
    public static final ThreadDetailHandler $instance = new ThreadDetailHandler(0);

    public ThreadDetailHandler() {}

    @Override
    public void openThreadDetail(Bundle extras, FragmentActivity host, UserSession session, ModelFactory finisher) {
        HashUtils3.logOpen(session, finisher, host, extras);
        BottomSheetManager controller = finisher.createController();
        var attach = new ActivityControllerPair(host, controller);
        var threadDetailArgs = extras.getBundle("thread_detail_bundle");
        if (threadDetailArgs == null) {
            return;
        }

        // The capabilities key comes from StringTable, while the thread key uses a fixed argument
        // name.
        var tray = ((Capabilities) threadDetailArgs.getParcelable(StringTable.getString(792)));
        var key = (ThreadIdParcelable) BundleHelpers.getParcelable(threadDetailArgs, ThreadIdParcelable.class, "DirectFragment.DIRECT_FRAGMENT_ARGUMENT_THREAD_ID");

        // Every later stream and consumer needs the key target and the capabilities, so nothing is
        // wired unless all three values are present.
        if (key == null || (key.target == null) || (tray == null)) {
            return;
        }

        var chromeTarget = key.target;

        // The data provider is fetched per session through CollectionUtils4.getOrCreate, which is
        // given HatchObjectFactory for this session.
        var threadViewModelProvider = (ThreadDataProvider) CollectionUtils4.getOrCreate(session, ThreadDataProvider.class, new HatchObjectFactory(session, 0));
        var holder = new ThreadTargetHolder(chromeTarget);
        NullChecks.checkNotNull(threadViewModelProvider);
        var stateOwner = new ViewStateOwner();

        // Seed stream: a ConstantSource holding NoValue.INSTANCE, subscribed on the worker
        // scheduler, which must be non-null. It is mapped into the view state further down.
        var workHandle = ThreadSchedulers.worker;
        var noValue = NoValue.INSTANCE;
        var constantSource = new ConstantSource();
        constantSource.value = noValue;
        var workScheduler = workHandle.scheduler;
        Requirements.requireNonNull(workScheduler, "scheduler is null");
        var subscribeOnSource = new SubscribeOnSource(constantSource);
        subscribeOnSource.scheduler = workScheduler;
        EventStream initialStream = EventStream.wrap(subscribeOnSource);

        // These handlers are indexed by key() into handlerMap below; if two share a key, the later
        // one in this list replaces the earlier.
        var handlers = Arrays.asList(new KeyedHandler[]{new PrimaryHandler(0), new SecondaryHandler(0)});

        var component = new ThreadComponent(0);
        component.userSession = session;
        component.threadTarget = chromeTarget;

        var actionCloseHandler = new ShareThunkInvoker(5);
        var ds = new ComponentDependencies();
        ds.userSession = session;
        ds.context = host;
        ds.onClose = actionCloseHandler;
        // Both lazies wrap a ShareMenuThunk built from ds itself, after its session, context and
        // close handler are already set.
        ds.getImageLoaderComponent = LazyFactory.lazy(new ShareMenuThunk(ds, 208));
        ds.getImagePrefetchComponent = LazyFactory.lazy(new ShareMenuThunk(ds, 207));
        component.dependencies = ds;
        List componentList = ContinuationSink.toList(component);

        // The holder collects every stream of the view state: overlay for subscriptions, state as
        // the input relay, footerMeasure seeded through StateInitializer with this holder, and an
        // attribute map for components.
        var baseViewModel = new ViewStateHolder();
        baseViewModel.overlay = OverlayState2.newInstance();
        var relayState = new RelayState();
        RelayBuilder relayBuilder = new DefaultRelayBuilder(relayState);
        relayBuilder.state = relayState;
        baseViewModel.state = relayBuilder.build();
        StateRelay footerRelay = (StateRelay) (baseViewModel.footerMeasure = RelayBuilders.from(new StateInitializer(baseViewModel, null)).build());
        baseViewModel.attributes = ModelHelpers.newHashMap();

        // secondary keeps only the first mapped seed (limit 1) and is shared among its
        // subscribers.
        StreamSource mappedInitial = ((EventStream) initialStream.map(new MapperFunction(baseViewModel, 0))).source;
        var firstInitial = new LimitSource(mappedInitial);
        firstInitial.limit = 1L;
        baseViewModel.secondary = EventStream.wrap(firstInitial).share();

        // tertiary comes from the footer relay. Values failing NonNullMediaFilter are dropped and
        // the rest are unwrapped by ResultUnwrapper. Repeats by the
        // CallbackHolder19.completeCallback key are suppressed. The result is replayed with a
        // buffer policy of size 1 and auto-connected on the shared scheduler once one subscriber
        // arrives.
        var predicate = NonNullMediaFilter.INSTANCE;
        StreamSource footerSource = ((EventStream) footerRelay).source;
        var nonNullPredicate = new PredicateAdapter(predicate);
        var footerFilter = new FilterSource(footerSource);
        footerFilter.predicate = nonNullPredicate;
        StreamSource unwrapped = ((EventStream) EventStream.wrap(footerFilter).map(ResultUnwrapper.INSTANCE)).source;
        var keySelectorEx = CallbackHolder19.completeCallback;
        Requirements.requireNonNull(keySelectorEx, "keySelector is null");
        var equality = Requirements.EQUALITY;
        var distinct = new DistinctSource(unwrapped);
        distinct.keySelector = keySelectorEx;
        distinct.comparer = equality;
        StreamSource distinctSource = ((EventStream) EventStream.wrap(distinct)).source;
        var bufferPolicy = new BufferPolicy();
        bufferPolicy.size = 1;
        var replay = ReplaySource.create(distinctSource, bufferPolicy);
        var sharedScheduler = SharedSchedulers.scheduler;
        Requirements.requireNonNull(sharedScheduler, "scheduler is null");
        var autoConnect = new AutoConnectSource();
        autoConnect.source = replay;
        autoConnect.subscriberCount = 1;
        autoConnect.scheduler = sharedScheduler;
        baseViewModel.tertiary = EventStream.wrap(autoConnect);

        HashMap handlerMap = ModelHelpers.newHashMap();
        for (KeyedHandler handler : handlers) {
            handlerMap.put(handler.key(), handler);
        }

        // Every put uses the same key, ThreadComponentType.class, so a later component replaces an
        // earlier one and the map holds at most one entry for that key.
        for (Object option : componentList) {
            baseViewModel.attributes.put(ThreadComponentType.class, option);
        }

        // The first secondary item is merged with everything sent to the state relay, so the seed
        // and later events flow through one pipeline.
        EventStream[] streams = new EventStream[2];
        StreamSource secondarySource = ((EventStream) baseViewModel.secondary).source;
        var firstSecondary = new LimitSource(secondarySource);
        firstSecondary.limit = 1L;
        streams[0] = EventStream.wrap(firstSecondary);
        streams[1] = baseViewModel.state;
        List streamList = Arrays.asList(streams);
        var merge = new MergeSource();
        merge.sources = streamList;
        EventStream merged = EventStream.wrap(merge);
        // Each merged item is flat-mapped through MacroFormatter with no concurrency limit and a
        // prefetch of BufferSizes.defaultSize, which must be positive. Results are observed on the
        // worker scheduler.
        var formatter = MacroFormatter.INSTANCE;
        StreamSource mergedSource = merged.source;
        var formatterFunction = new FunctionAdapter(formatter, 0);
        int bufferSize = BufferSizes.defaultSize;
        Requirements.requirePositive(bufferSize, "prefetch");
        Integer errorMode = IntegerBoxes.defaultMode;
        var flatMap = new FlatMapSource(mergedSource);
        flatMap.mapper = formatterFunction;
        flatMap.errorMode = errorMode;
        flatMap.maxConcurrency = Integer.MAX_VALUE;
        flatMap.prefetch = bufferSize;
        EventStream formatted = EventStream.wrap(flatMap).observeOn(workHandle);

        // Each formatted item is combined with the latest footerMeasure value by a
        // HandlerDispatcher that holds the view state and the keyed handlers. The result is
        // replayed as stateObs, the source of both quaternary and primary.
        EventStream footerStream = baseViewModel.footerMeasure;
        var dispatcher = new HandlerDispatcher(baseViewModel, handlerMap);
        NullChecks.checkNotNullIndexed(footerStream, 0);
        StreamSource formattedSource = formatted.source;
        StreamSource footerStreamSource = footerStream.source;
        var combiner = new CombinerAdapter(dispatcher);
        Requirements.requireNonNull(footerStreamSource, "other is null");
        var withLatest = new WithLatestSource(formattedSource);
        withLatest.combiner = combiner;
        withLatest.other = footerStreamSource;
        EventStream stateObs = EventStream.wrap(withLatest).replay();

        var selector = ItemSelector.INSTANCE;
        StreamSource stateSource = stateObs.source;
        var selectorFunction = new FunctionAdapter(selector, 1);
        Requirements.requirePositive(bufferSize, "bufferSize");
        // Each stateObs item is mapped through ItemSelector by a SwitchMapSource; a ScalarSource
        // holding null becomes an empty source, so nothing is emitted.
        StreamSource switched;
        // A scalar source is mapped directly instead of being subscribed to.
        if (stateSource instanceof ScalarSource) {
            Object value = ((ScalarSource) stateSource).call();
            if (value == null) {
                switched = EmptySource.INSTANCE;
            } else {
                var scalarMap = new ScalarMapSource();
                switched = scalarMap;
                scalarMap.value = value;
                scalarMap.mapper = selectorFunction;
            }
        } else {
            var switchMap = new SwitchMapSource(stateSource);
            switched = switchMap;
            switchMap.mapper = selectorFunction;
            switchMap.maxConcurrency = Integer.MAX_VALUE;
            switchMap.bufferSize = bufferSize;
        }
        baseViewModel.quaternary = new EventStream(switched).replay();
        baseViewModel.primary = stateObs.map(ItemMapper.INSTANCE);
        // This assignment must come first, because the binding, the capabilities subscription and
        // the component loop all reach the holder through stateOwner.
        stateOwner.viewState = baseViewModel;

        // The loader receives the session's thread store, which is rejected when null, plus the
        // target holder and a session source.
        DirectThreadStoreImpl threadStore = DirectThreadStoreHelper.getThreadStore(session);
        NullChecks.checkNotNullIndexed(threadStore, 0);
        var rxOutputEventEmitter1 = new ThreadLoader();
        rxOutputEventEmitter1.threadStore = threadStore;
        rxOutputEventEmitter1.targetHolder = holder;
        rxOutputEventEmitter1.userSession = session;
        var sessionSource = new SessionSource();
        sessionSource.userSession = session;
        rxOutputEventEmitter1.sessionSource = sessionSource;

        var binding = new ThreadBinding();
        binding.stateOwner = stateOwner;
        binding.loader = rxOutputEventEmitter1;
        binding.dataProvider = threadViewModelProvider;

        {
            // tertiary items passing NonNullTypeFilter2 are observed on the UI scheduler and go to
            // DirectCapabilitiesConsumer. The subscription uses an overlay from
            // OverlayState2.obtain, not the holder's own overlay.
            var observable = OverlayState2.obtain();
            EventStream tertiary = stateOwner.viewState.tertiary;
            var typeFilter = NonNullTypeFilter2.INSTANCE;
            StreamSource tertiarySource = tertiary.source;
            var typePredicate = new PredicateAdapter(typeFilter);
            var tertiaryFilter = new FilterSource(tertiarySource);
            tertiaryFilter.predicate = typePredicate;
            observable.subscribe(EventStream.wrap(tertiaryFilter).observeOn(ThreadSchedulers.ui).share(), new DirectCapabilitiesConsumer(session, tray, binding, stateOwner, attach));
        }

        ViewStateHolder current = stateOwner.viewState;
        var overlay = current.overlay;
        // primary feeds a ForwardingConsumer built with 1 on the holder's own overlay.
        overlay.subscribe(current.primary, new ForwardingConsumer(current, 1));

        // For each component in attributes, quaternary items passing its ComponentPredicate are
        // turned into strings, then mapped by a MapperFunction built with 1. They are then mapped
        // in order through one built with 3 and forwarded to a ForwardingConsumer built with 2.
        // Values are cast to ThreadComponent, so any other value type would fail here.
        Iterator iterator = MapIterators.valuesIterator(current.attributes);
        while (iterator.hasNext()) {
            ThreadComponent itemHolder = (ThreadComponent) ViewUtils.nextItem(iterator);
            EventStream quaternary = current.quaternary;
            var componentPredicate = new ComponentPredicate(itemHolder);
            StreamSource quaternarySource = quaternary.source;
            var predicateAdapter = new PredicateAdapter(componentPredicate);
            var filter = new FilterSource(quaternarySource);
            filter.predicate = predicateAdapter;
            EventStream mapped = EventStream.wrap(filter).map(ToStringTransformer.INSTANCE).map(new MapperFunction(itemHolder, 1));

            var produce = new MapperFunction(itemHolder, 3);
            StreamSource mappedSource = mapped.source;
            var produceFunction = new FunctionAdapter(produce, 3);
            Requirements.requirePositive(bufferSize, "bufferSize");
            StreamSource sequential;
            // A scalar source is mapped directly instead of being subscribed to.
            if (mappedSource instanceof ScalarSource) {
                Object value = ((ScalarSource) mappedSource).call();
                if (value == null) {
                    sequential = EmptySource.INSTANCE;
                } else {
                    var scalarMap = new ScalarMapSource();
                    sequential = scalarMap;
                    scalarMap.value = value;
                    scalarMap.mapper = produceFunction;
                }
            } else {
                var sequentialMap = new SequentialMapSource(mappedSource);
                sequential = sequentialMap;
                sequentialMap.mapper = produceFunction;
                sequentialMap.bufferSize = bufferSize;
            }
            var consumer = new ForwardingConsumer(current, 2);
            overlay.subscribe(new EventStream(sequential), consumer);
        }

        ViewStateHolder last = stateOwner.viewState;
        var initialEvent = new InitialEvent(0);
        // Sent last, so every subscription above is already attached to the streams this event
        // travels through.
        last.state.accept(initialEvent);
    }

    public ThreadDetailHandler(int unused) {}
}
