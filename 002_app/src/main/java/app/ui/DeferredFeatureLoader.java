/*
 * Builds a deferred listener for a browser context once the context is loaded or its loaded flag
 * is set, gated by a config flag. A ReadyAction either runs at once when the context is already
 * loaded, or is attached as an observer to a ReadyStateStore that lives in the context's store
 * holder and keeps a result plus a list of pending observers. Two more flag values, an error
 * callback, an event logger and an init task are packed into a HatchChatState. The returned
 * DelayedWebViewListener carries that state and the optional pending runner.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DeferredFeatureLoader implements FeatureGate {
    public DeferredFeatureLoader() {}

    @Override
    public final Feature resolveFeature(BrowserContext context) {
        Checks.requireNonNull(context);
        ServiceHost service = context.service;
        if (service != null) {
            ThreadConfig2 threadConfig = service.getThreadConfig();
            // Both the thread config and either the loaded flag or isLoaded() must hold; otherwise
            // null is returned and nothing is created.
            if (threadConfig != null && (CollectionUtils4.isTrue(context.loadedFlag) || context.isLoaded())) {
                if (CollectionUtils4.isEnabled(
                        CollectionUtils4.configWithFlag(threadConfig.config, false),
                        36321859820535074L)) {
                    ReadyAction readyAction = new ReadyAction(context, 1);
                    ActionRunner7 dataStorePollable = null;
                    // isLoaded() is checked first, so an already loaded context runs the action
                    // now, never touches the store, and leaves pendingAction null.
                    if (context.isLoaded()) {
                        readyAction.invoke();
                    } else if (CollectionUtils4.isTrue(context.loadedFlag)) {
                        HolderB holder = context.storeHolder;
                        Class<ReadyStateStore> dataStoreKey = ReadyStateStore.class;
                        // The store is looked up by its class key and is created and put into the
                        // holder on first use, so later lookups on the same holder share one
                        // instance.
                        ReadyStateStore dataStore = dataStoreKey.cast(holder.get(dataStoreKey));
                        if (dataStore == null) {
                            dataStore = new ReadyStateStore();
                            holder.put(dataStoreKey, dataStore);
                        }
                        SwitchLambda22 observer = new SwitchLambda22(readyAction, 30);
                        Boolean bool;
                        // Queue the observer until a result is stored, else run it right away.
                        synchronized (dataStore) {
                            Boolean bool2 = dataStore.result;
                            if (bool2 == null) {
                                dataStore.pendingObservers.add(observer);
                            }
                            bool = bool2;
                        }
                        // The result is read inside the lock but the observer is invoked outside
                        // it, so the observer never runs while the store's monitor is held.
                        if (bool != null) {
                            observer.invoke(bool);
                        }
                        final ReadyStateStore dataStoreFinal = dataStore;
                        // The runner is built from the observer and the store, and only this
                        // branch hands a non-null pending action to the listener.
                        dataStorePollable = new ActionRunner7(2, observer, dataStoreFinal);
                    }
                    ServiceContext2 serviceContext = context.serviceContext;
                    String identifier = context.descriptor.entry.key;
                    boolean shouldUseProfileInteractionsEntryPlumbing = CollectionUtils4.isEnabled(
                            CollectionUtils4.configWithFlag(threadConfig.config, false),
                            36321859821321513L);
                    boolean shouldUseGraphqlProfileInteractionsSyncedPostEnabled = CollectionUtils4.isEnabled(
                            CollectionUtils4.configWithFlag(threadConfig.config, false),
                            36321859822042417L);
                    ArgumentBinder callbackOnLoadError = new ArgumentBinder(context, 33);
                    // serviceContext is checked here before it is cast to SessionContext6 for the
                    // logger factory.
                    Checks.requireNonNull(serviceContext);
                    EventLoggerFactory eventLogger = EventLoggerFactory.fromContext((SessionContext6) serviceContext);
                    DeferredInitTask2 deferredInitTask = new DeferredInitTask2(2);
                    IabFrameContext parameters = new IabFrameContext();
                    parameters.eventLogger = eventLogger;
                    parameters.identifier = identifier;
                    parameters.initTask = deferredInitTask;
                    // Volatile write publishes the fields set above.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The load state bundles the frame context with the two flag values read
                    // above, and its cleanup function holds a reference back to this same state.
                    HatchChatState loadState = new HatchChatState();
                    loadState.frameContext = parameters;
                    loadState.entryPlumbingEnabled = shouldUseProfileInteractionsEntryPlumbing;
                    loadState.syncedPostEnabled = shouldUseGraphqlProfileInteractionsSyncedPostEnabled;
                    loadState.errorCallback = callbackOnLoadError;
                    loadState.handler = StringResolver2.createHandler();
                    loadState.cleanup = new CleanupFunction(loadState, 15);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    DelayedWebViewListener delayedWebViewListener = new DelayedWebViewListener();
                    delayedWebViewListener.loadState = loadState;
                    delayedWebViewListener.pendingAction = dataStorePollable;
                    delayedWebViewListener.handler = StringResolver2.createHandler();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // The listener is the returned Feature; its pendingAction is null whenever the
                    // context was already loaded.
                    return delayedWebViewListener;
                }
            }
        }
        return null;
    }

    @Override
    public final java.util.Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    public DeferredFeatureLoader(int i) {}
}
