/*
 * A zero-argument function whose invoke() runs one of many unrelated UI actions, chosen by
 * caseIndex, on two captured objects that each case casts to the types it expects. Most cases pass
 * fields to callbacks and return Unit. Cases 8, 9, 10 and 11 return a new store, a listener list
 * or a string. Cases 15 and 16 leave the switch to build a SheetConfig. Callers must pair each
 * index with arguments of the matching types, because a mismatch fails with ClassCastException
 * inside invoke().
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolation;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionFunction4 extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke(); indices 5 and 6, and any value outside 0 to 19, run the
     * default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The arguments are stored crosswise: the second parameter becomes firstArg and the first
     * becomes secondArg.
     */
    public MultiActionFunction4(int i, Object obj, Object obj2) {
        super(0);
        this.caseIndex = i;
        this.firstArg = obj2;
        this.secondArg = obj;
    }

    /**
     * Here the block is always firstArg and the callbacks always secondArg, whatever i is; the
     * test on i changes only the order of the two assignments.
     */
    public MultiActionFunction4(TextBlock2 block, TextBlockCallbacks callbacks, int i) {
        super(0);
        this.caseIndex = i;
        if (i != 1) {
            this.firstArg = block;
            this.secondArg = callbacks;
        } else {
            this.secondArg = callbacks;
            this.firstArg = block;
        }
    }

    @Override
    public final Object invoke() {
        ProductDetailsSheetState initialState;
        CompositeFlow2 mapper;
        EventFlow flow;
        switch (this.caseIndex) {
            case 0:
                CartSession cartSession = (CartSession) this.firstArg;
                CartConfig cartConfig = cartSession.cartConfig;
                // The performance marker exists only when the session has a cart config, and the
                // steps below check for null before they use it.
                MarkerSession marker = cartConfig != null ? new MarkerSession(cartConfig, "get_structured_field_data", null, 0) : null;
                CheckoutDataProvider checkoutVisibleContext = (CheckoutDataProvider) cartSession.stateFlow.getValue();
                Object request = this.secondArg;
                String screenName = ViewUtils.getScreenName();
                ConnectionState2 connectionState = checkoutVisibleContext.connectionState;
                TrackingSurface surface = CheckoutDataProvider.TRACKING_SURFACE;
                // The tested string is empty, so the payload is always "{}".
                String payload = "".length() == 0 ? "{}" : "";
                connectionState.trackEvent(surface, null, "checkout", screenName, StringLookup4.lookupString(512), payload, null, null);
                if (marker != null) {
                    marker.markJsInjectionStart();
                }
                TaskRunner taskRunner = checkoutVisibleContext.taskRunner;
                Integer mode = ConstantRegistry.DEFAULT_MODE;
                Context context = checkoutVisibleContext.context;
                Preconditions.requireNonNull(context);
                RequestParams params = new RequestParams();
                params.label = "";
                params.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The lookup runs through the task runner, and the callback gets the request, the
                // marker, the checkout context and the screen name.
                taskRunner.run(new CheckoutCallback(request, marker, checkoutVisibleContext, screenName, 3), params, mode);
                return Unit.INSTANCE;
            // Passes the block to the onSelected callback.
            case 1:
                ((TextBlockCallbacks) this.secondArg).onSelected.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 2:
                TextBlock2 model = (TextBlock2) this.firstArg;
                String item = model.key;
                // Cases 2 to 4 skip their callback when the block has no key.
                if (item != null) {
                    ((TextBlockCallbacks) this.secondArg).onItemClicked.invoke(item, model.extra);
                }
                return Unit.INSTANCE;
            case 3:
                TextBlock2 model2 = (TextBlock2) this.firstArg;
                String k = model2.key;
                if (k != null) {
                    ((TextBlockCallbacks) this.secondArg).onPrimaryAction.invoke(k);
                }
                return Unit.INSTANCE;
            case 4:
                TextBlock2 model3 = (TextBlock2) this.firstArg;
                String k2 = model3.key;
                if (k2 != null) {
                    ((TextBlockCallbacks) this.secondArg).onSecondaryAction.invoke(k2);
                }
                return Unit.INSTANCE;
            case 7:
                SuspendFunction2 callback = (SuspendFunction2) this.secondArg;
                ToggleSettingModel accessor = (ToggleSettingModel) this.firstArg;
                callback.invoke(accessor.settingKey, accessor.settingValue);
                return Unit.INSTANCE;
            case 8:
                // Returns a new drafts store instead of Unit, wired to the session, the given
                // source, the shared dispatchers and a single placeholder handler; viewModel must
                // not be null.
                UserSession userSession = (UserSession) this.firstArg;
                StoryDraftsSource viewModel = (StoryDraftsSource) this.secondArg;
                AppCoroutineDispatchers coroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
                List handlers = Collections.singletonList(new PlaceholderHolder2(0));
                Preconditions.requireNonNullValue(viewModel);
                StoryDraftsStore store = new StoryDraftsStore();
                store.userSession = userSession;
                store.draftsSource = viewModel;
                store.dispatchers = coroutineDispatchers;
                store.handlers = handlers;
                store.primaryHolder = CollectionUtils4.newHolder();
                store.secondaryHolder = CollectionUtils4.newHolder();
                store.entrySet = CollectionUtils4.newSet();
                // The lazy job wraps a lambda that captures this same store.
                store.lazyJob = LazyFactory.lazy(new SuspendTaskLambda6(store, null, 11));
                store.state = MutableStateFactory.create();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store;
            case 9:
                SessionListenerList listenerList = (SessionListenerList) this.secondArg;
                List items = listenerList.items;
                int size = items.size();
                CopyOnWriteArrayList listeners = SessionListeners.listeners;
                // Grows the session's listener list to match the global factory list, but only
                // while it is shorter and the listener is enabled. With 2 items and 5 factories,
                // for example, the factories at indices 2, 3 and 4 each create one listener for
                // the session. They are added in order, so item i always comes from factory i. The
                // list is returned in every case.
                if (size < listeners.size() && CollectionUtils4.isEnabled(listenerList.listener)) {
                    while (items.size() < listeners.size()) {
                        items.add(((ListenerFactory) listeners.get(items.size())).create(listenerList.session));
                    }
                }
                return items;
            case 10:
                // Cases 10 and 11 look up the setting by key and return its label or its
                // description, or null when no setting matches.
                ToggleSettingModel labelSetting = ((SettingsValueIsolation) this.secondArg).getSettingFor(((SettingReference) this.firstArg).key);
                if (labelSetting != null) {
                    return labelSetting.label;
                }
                return null;
            case 11:
                ToggleSettingModel descriptionSetting = ((SettingsValueIsolation) this.secondArg).getSettingFor(((SettingReference) this.firstArg).key);
                if (descriptionSetting != null) {
                    return descriptionSetting.description;
                }
                return null;
            case 12:
                SettingsScreenViewModel screenViewModel = (SettingsScreenViewModel) this.secondArg;
                SettingKey settingKey = ((ToggleSettingModel) this.firstArg).settingKey;
                Integer settingsAction = ConstantRegistry.SETTINGS_MODULE;
                Number number = ConstantRegistry.DEFAULT_MODE;
                SettingsScreenCompanion companion = SettingsScreenViewModel.COMPANION;
                // The logger is the current value of the search state flow, and the search token
                // must be present before any event is logged.
                SettingsLogger logger = (SettingsLogger) screenViewModel.searchStateFlow.getValue();
                Preconditions.requireNonNullValue(screenViewModel.searchToken);
                String eventName = settingKey.toString();
                String eventSignals = StringCaseUtils.toLowerCaseLocale(eventName);
                String actionString = StringConcat.concat(eventSignals, "_navigation_row");
                // The action name is built from the lowercased key, the "_navigation_row" suffix,
                // then "_search_", then "remote_" only when DEFAULT_MODE's int value is non-zero,
                // and finally "result".
                String actionString2 = StringConcat.concatAll(actionString, "_search_", number.intValue() != 0 ? "remote_" : "", "result");
                logger.logEvent(settingsAction, actionString2, null, screenViewModel.screenSource, null);
                return Unit.INSTANCE;
            // Passes the selected setting's key to the view model.
            case 13:
                ((SettingsScreenViewModel) this.secondArg).onSettingSelected(((ToggleSettingModel) this.firstArg).settingKey);
                return Unit.INSTANCE;
            case 14:
                Function1 function = (Function1) this.secondArg;
                // The first argument must be a SettingRowItem; its setting key goes into a new
                // holder, which is passed to the function.
                SettingKey rowKey = ((SettingRowItem) (SettingsListItem) this.firstArg).setting.settingKey;
                SettingKeyHolder holder = new SettingKeyHolder();
                holder.key = rowKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(holder);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 build the sheet's initial state from the current details value,
                // a mapper over the route, the view model and the state, and an update flow. Then
                // they break to the SheetConfig code below instead of returning.
                ProductDetailsViewModel productViewModel = (ProductDetailsViewModel) this.firstArg;
                HatchProductDetailsKey route = (HatchProductDetailsKey) this.secondArg;
                Preconditions.requireNonNull(productViewModel);
                StateHolder secondaryState = productViewModel.secondaryState;
                initialState = ProductDetailsSheets.createProductDetailsSheetState(route, (HatchProductDetails) secondaryState.getValue(), productViewModel);
                mapper = new CompositeFlow2(0, route, productViewModel, secondaryState);
                EventFlow eventSink = productViewModel.eventSink;
                FlowContinuation continuation = new FlowContinuation(null);
                FareSelectionCollector collector = new FareSelectionCollector(continuation, eventSink, 7);
                // The update flow combines the secondary state with a collector that sends into
                // the view model's event sink.
                flow = FlowOperators.combine(new CompositeSuspendLambda(10, null), secondaryState, collector);
                break;
            case 16:
                ProductDetailsController viewModel2 = (ProductDetailsController) this.firstArg;
                InstacartProductDetailsSheetKey route2 = (InstacartProductDetailsSheetKey) this.secondArg;
                StateHolder detailsState = viewModel2.stateFlow;
                initialState = ProductDetailsSheets.createInstacartDetailsSheetState(route2, (ProductDetailsBuilder2) detailsState.getValue(), viewModel2);
                mapper = new CompositeFlow2(1, route2, viewModel2, detailsState);
                // In this case the update flow is a transformation of the details state alone.
                flow = new TransformingFlow2(detailsState, 48);
                break;
            // Cases 17 and 18 log the analytics event first, then switch the viewer mode.
            case 17:
                ((Function1) this.firstArg).invoke(AnalyticsEventName.ORIGINAL_SELECTED);
                ((SuspendFunction2) this.secondArg).invoke(ViewerMode.ORIGINAL, null);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.firstArg).invoke(AnalyticsEventName.PDF_SELECTED);
                ((SuspendFunction2) this.secondArg).invoke(ViewerMode.PDF, null);
                return Unit.INSTANCE;
            case 19:
                SuspendFunction2 callback2 = (SuspendFunction2) this.secondArg;
                ValueHolder30 modelSection = (ValueHolder30) this.firstArg;
                UnifiedResolvedProduct unifiedResolvedProduct = (UnifiedResolvedProduct) modelSection.value;
                // A missing product, id or name becomes an empty string, so the callback always
                // gets two non-null strings.
                String productId = unifiedResolvedProduct != null ? unifiedResolvedProduct.productId : null;
                String productName = "";
                if (productId == null) {
                    productId = "";
                }
                if (unifiedResolvedProduct != null) {
                    String name = unifiedResolvedProduct.productName;
                    if (name != null) {
                        productName = name;
                    }
                }
                callback2.invoke(productId, productName);
                return Unit.INSTANCE;
            // The default case swaps the roles: firstArg is the callback and secondArg supplies
            // both values.
            default:
                SuspendFunction2 callback3 = (SuspendFunction2) this.firstArg;
                ValuePair pair = (ValuePair) this.secondArg;
                callback3.invoke(pair.first, pair.second);
                return Unit.INSTANCE;
        }
        // Reached only from cases 15 and 16, which set all three locals.
        SheetConfig config = new SheetConfig();
        config.initialValue = initialState;
        config.mapper = mapper;
        config.flow = flow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
}
