/*
 * Builds one of several objects, picked by caseId, from the target passed in. The cases produce a
 * ProductInfoLoader for a MiniPdpAdapter's current feed source, a PluginRegistration added to a
 * session's ServiceHolder, a view-model holder that wires tab, upsell and action-queue parts for
 * an EditMediaInfoFragment, the target itself, or a ComponentRegistry of fragment-bound helpers.
 * Case 2 wraps its TabConfig in a nested factory with case 3, so that nested factory hands back
 * that same TabConfig. Each builder sets fields directly and ends with a store to DUMMY_VOLATILE
 * before returning.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class EditMediaInfoFactory extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public EditMediaInfoFactory(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            // Case 0: the source id is parsed in base 10 only when a current feed source exists
            // and yields a string for the first key. The tracking token is read whenever a source
            // exists, so it can be set while the id stays null. With no source, both are null.
            case 0: {
                MiniPdpAdapter miniPdpAdapter = (MiniPdpAdapter) obj;
                AbstractFeedSource current = miniPdpAdapter.sourceHolder.current();
                UserSession userSession = miniPdpAdapter.userSession;
                Fragment fragment = miniPdpAdapter.fragment;
                String str = null;
                String rawId;
                Long parseLong;
                if (current != null && (rawId = current.listener.getStringObject(92655287)) != null) {
                    parseLong = NumberParser.parseLong(rawId, 10);
                    str = current.listener.getStringObject(-1938614671);
                } else {
                    parseLong = null;
                    if (current != null) {
                        str = current.listener.getStringObject(-1938614671);
                    }
                }
                ProductSurface productSurface = miniPdpAdapter.surface;
                // The session, fragment and surface must all be non-null before the repository is
                // fetched for this session.
                ArgumentChecks.requireAllNonNull(userSession, fragment, productSurface);
                ProductRepository productRepository = ((ProductRepositoryProvider) EventLogger10.getService(552)).get(userSession);
                ProductInfoLoader productInfoLoader = new ProductInfoLoader(productRepository);
                productInfoLoader.fragment = fragment;
                productInfoLoader.sourceId = parseLong;
                productInfoLoader.trackingToken = str;
                productInfoLoader.surface = productSurface;
                productInfoLoader.entries = ObjectHelpers.newLinkedHashSet();
                productInfoLoader.userSession = userSession;
                // The store to DUMMY_VOLATILE comes after every field is set and just before the
                // object is returned; each builder in this method keeps that order.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return productInfoLoader;
            }
            // Case 1: the registration joins the listener list of the session's ServiceHolder,
            // obtained through getOrCreate, right after its session is set. Its remaining fields
            // are filled in afterwards.
            case 1: {
                UserSession session = (UserSession) obj;
                PluginRegistration pluginRegistration = new PluginRegistration();
                pluginRegistration.session = session;
                pluginRegistration.hashCode();
                ((ServiceHolder) CollectionUtils4.getOrCreate(session, ServiceHolder.class, new CacheSizeFactory(55))).listeners.add(pluginRegistration);
                pluginRegistration._listener = ParcelObjectReader.create();
                pluginRegistration.holder = new MutableHolder<>(0);
                pluginRegistration.tag = 585177486L;
                pluginRegistration.defaults = SharedDefaults.NONE;
                SessionEvents sessionEvents = SessionEvents.INSTANCE;
                EffectDelegate effectDelegate = new EffectDelegate();
                EffectScheduler effectScheduler = EffectScheduler.INSTANCE;
                // tracker and adapter are set last, and the adapter is given the registration
                // itself.
                pluginRegistration.tracker = new EffectTracker(sessionEvents, effectDelegate, effectScheduler);
                pluginRegistration.adapter = new SessionAdapter(pluginRegistration);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pluginRegistration;
            }
            // Case 2 builds nothing and returns null when the flag lookup yields a null value, so
            // callers must handle a null result.
            case 2: {
                if (EventLogger10.getFlag(1450).getValue() == null) {
                    return null;
                }
                EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) obj;
                UserSession userSession2 = editMediaInfoFragment.getUserSession();
                String str2 = editMediaInfoFragment.entryPoint;
                FragmentHolder fragmentHolder = editMediaInfoFragment.fragmentHolder;
                Preconditions.requireNonNull(userSession2);
                Preconditions.checkNotNullParameter(fragmentHolder);
                TabConfig tabConfig = new TabConfig();
                // The nested factory uses case 3, which returns its target unchanged. Invoking it
                // therefore yields this exact TabConfig, the same instance later stored on
                // viewModelHolder.
                EditMediaInfoFactory tabConfigFactory = new EditMediaInfoFactory(tabConfig, 3);
                StringValueFunction entryPointFunction = new StringValueFunction(str2, 72);
                // One pageId, read from the fragment holder, is shared by the nametag state and
                // the tab holder.
                String pageId = fragmentHolder.fragment.pageId;
                ConfigValue configValue = ObjectHelpers.newIntHolderB(773);
                // The fragment is stored as both the fragment and the owner of the nametag state.
                NametagState nametagState = new NametagState();
                nametagState.session = userSession2;
                nametagState.fragment = editMediaInfoFragment;
                nametagState.owner = editMediaInfoFragment;
                nametagState.pageId = pageId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionTask sessionTask = new SessionTask(userSession2, 42);
                IdFunction idFunction = new IdFunction(52);
                UpsellDialogResolver upsellDialogResolver = new UpsellDialogResolver();
                upsellDialogResolver.state = nametagState;
                upsellDialogResolver.function = idFunction;
                upsellDialogResolver.sessionTask = sessionTask;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MultiStepFunction1 multiStepFunction = new MultiStepFunction1(6, userSession2, editMediaInfoFragment);
                FragmentLifecycle lifecycleRegistry = editMediaInfoFragment.mLifecycleRegistry;
                Preconditions.requireNonNullField(lifecycleRegistry);
                // The action queue is bound to the fragment's lifecycle registry, which must be
                // non-null, and starts with a fresh pending queue.
                ScopedActionQueue scopedActionQueue = new ScopedActionQueue();
                scopedActionQueue.lifecycle = lifecycleRegistry;
                scopedActionQueue.queue = new PendingQueue<>();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // source is fixed to feed_edit. initialItems is the EmptySet2 singleton, while
                // selectedItems and pendingItems each get their own set.
                TabHolder tabHolder = new TabHolder();
                tabHolder.source = "feed_edit";
                tabHolder.entryPointFunction = entryPointFunction;
                tabHolder.configValue = configValue;
                tabHolder.pageId = pageId;
                tabHolder.tabConfigFactory = tabConfigFactory;
                tabHolder.upsellResolver = upsellDialogResolver;
                tabHolder.stepFunction = multiStepFunction;
                tabHolder.actionQueue = scopedActionQueue;
                tabHolder.initialItems = EmptySet2.INSTANCE;
                tabHolder.selectedItems = ObjectHelpers.newLinkedHashSet();
                tabHolder.pendingItems = ObjectHelpers.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContactSyncFunction contactSyncFunction = new ContactSyncFunction(userSession2, 11);
                ViewModelHolder3 viewModelHolder = new ViewModelHolder3();
                viewModelHolder.tabHolder = tabHolder;
                viewModelHolder.tabConfig = tabConfig;
                viewModelHolder.fragmentHolder = fragmentHolder;
                viewModelHolder.syncFunction = contactSyncFunction;
                // The four callbacks are built only after viewModelHolder has its fields. Each
                // wraps viewModelHolder, which already points at tabHolder, so the two objects
                // reference each other.
                tabHolder.primaryCallback = new HolderCallback(viewModelHolder, 11);
                tabHolder.updateCallback = new HolderUpdateCallback(viewModelHolder, 57);
                tabHolder.secondaryCallback = new HolderCallback(viewModelHolder, 12);
                tabHolder.resultCallback = new HolderResultCallback(viewModelHolder, 20);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModelHolder;
            }
            // Case 3 returns the target as is; case 2 relies on this to hand out its TabConfig.
            case 3:
                return obj;
            // For any other caseId the target must be a ClickToMessagingOnFeedBottomSheetFragment.
            // Each helper below is bound to that fragment and differs from its siblings only by
            // the int it is built with.
            default: {
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment = (ClickToMessagingOnFeedBottomSheetFragment) obj;
                UserSession userSession3 = ObjectHelpers.getUserSession(clickToMessagingOnFeedBottomSheetFragment.userSessionLazy);
                AnalyticsLogger10 component = clickToMessagingOnFeedBottomSheetFragment.getComponent();
                DeferredValue2 bridge = new DeferredValue2(clickToMessagingOnFeedBottomSheetFragment, 43);
                FieldSupplier supplierA = FieldSupplier.create(clickToMessagingOnFeedBottomSheetFragment, 15);
                DeferredAction14 actionA = new DeferredAction14(clickToMessagingOnFeedBottomSheetFragment, 50);
                DeferredAction14 actionB = new DeferredAction14(clickToMessagingOnFeedBottomSheetFragment, 51);
                FieldSupplier supplierB = FieldSupplier.create(clickToMessagingOnFeedBottomSheetFragment, 16);
                IndexedInvoker3 invokerA = new IndexedInvoker3(clickToMessagingOnFeedBottomSheetFragment, 19);
                IndexedInvoker3 invokerB = new IndexedInvoker3(clickToMessagingOnFeedBottomSheetFragment, 20);
                SelectorSupplier selectorA = new SelectorSupplier(clickToMessagingOnFeedBottomSheetFragment, 25);
                SelectorSupplier selectorB = new SelectorSupplier(clickToMessagingOnFeedBottomSheetFragment, 26);
                SelectorSupplier selectorC = new SelectorSupplier(clickToMessagingOnFeedBottomSheetFragment, 24);
                IndexedInvoker3 invokerC = new IndexedInvoker3(clickToMessagingOnFeedBottomSheetFragment, 18);
                TrackedAction trackedA = new TrackedAction(clickToMessagingOnFeedBottomSheetFragment, 27);
                TrackedAction trackedB = new TrackedAction(clickToMessagingOnFeedBottomSheetFragment, 28);
                MultiCaseLambda2 lambdaA = new MultiCaseLambda2(clickToMessagingOnFeedBottomSheetFragment, 19);
                FieldSupplier supplierC = FieldSupplier.create(clickToMessagingOnFeedBottomSheetFragment, 14);
                // The session and logger are checked only after all helpers exist, so a null
                // session fails after that work, not before it.
                Preconditions.requireNonNullValue(userSession3);
                Preconditions.requireNotNull(component);
                ComponentRegistry componentRegistry = new ComponentRegistry();
                componentRegistry.fragment = clickToMessagingOnFeedBottomSheetFragment;
                componentRegistry.userSession = userSession3;
                componentRegistry.logger = component;
                componentRegistry._bridge = bridge;
                componentRegistry._supplierA = supplierA;
                componentRegistry._actionA = actionA;
                componentRegistry._actionB = actionB;
                componentRegistry._supplierB = supplierB;
                componentRegistry._invokerA = invokerA;
                componentRegistry._invokerB = invokerB;
                componentRegistry._selectorA = selectorA;
                componentRegistry._selectorB = selectorB;
                componentRegistry._selectorC = selectorC;
                componentRegistry._invokerC = invokerC;
                componentRegistry._trackedA = trackedA;
                componentRegistry._trackedB = trackedB;
                componentRegistry._lambdaA = lambdaA;
                componentRegistry._supplierC = supplierC;
                // The two click listeners and the text-switch task receive the registry itself, so
                // they are created after its other fields are set.
                componentRegistry._interfaceC = new SwitchingClickListener2(componentRegistry, 58);
                componentRegistry._interfaceD = new SwitchingClickListener2(componentRegistry, 57);
                componentRegistry._interfaceB = ParcelObjectReader.create();
                componentRegistry._fieldA = new AnimatedTextSwitchTask(componentRegistry);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return componentRegistry;
            }
        }
    }
}
