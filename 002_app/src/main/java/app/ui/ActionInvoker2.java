/*
 * Implements a zero-argument Kotlin function whose invoke runs one of 35 numbered cases chosen by
 * kind, plus a default case for any other value. Most cases record an analytics event on an
 * EventLogger10 and then do one UI step: registering an action with a SessionRegistry2, navigating
 * with a NavigationController to a newly built screen key, changing Compose state, launching a
 * coroutine or deep link, or running a stored callback. The four Object fields carry the captured
 * values, and which field holds the logger, the parameter map or the target differs from case to
 * case, so each construction site must put every value where its case reads it. Cases leave the
 * switch in four ways, and labeled blocks after it form a shared tail that may register an
 * attachment and may pass payload or context to NavigationController.notifyResult. invoke returns
 * Unit.INSTANCE once the selected case completes.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.IdeaWidgetItemData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDetailsScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs one of several UI actions, selected by {@code kind}, with up to four captured values.
 */
public final class ActionInvoker2 extends LambdaBase implements Function0 {
    /**
     * Selects the case run by invoke; 0 to 34 each have their own case, and any other value,
     * negative ones included, runs the default task-delete flow.
     */
    public final int kind;
    /**
     * host, context, sink and payload have no fixed meaning: each case casts them to its own
     * types, for example case 7 reads a BrowserTaskPresentation from context while case 19 hands
     * context to ObjectHelpers.invokeFunction1, and a non-null value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public final Object host;
    public final Object context;
    public final Object sink;
    public final Object payload;

    /**
     * Arguments come in the order kind, sink, host, context, payload, not the order the fields are
     * declared, so a caller that passes host second puts it into sink and the selected case then
     * casts the wrong value.
     */
    public ActionInvoker2(int kind, Object sink, Object host, Object context, Object payload) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.context = context;
        this.sink = sink;
        this.payload = payload;
    }

    /**
     * Serves the shopping-view cases: host always gets the session registry and sink the results
     * action, which cases 10 and 12 register, while only the logger and the CartAnalytics value
     * trade places between context and payload.
     */
    public ActionInvoker2(EventLogger10 logger, ShoppingResultsAction action, SessionRegistry2 sessions, CartAnalytics cart, int kind) {
        super(0);
        this.kind = kind;
        // kind 10 reads the logger from context and the parameters from payload
        if (kind != 10) {
            // Any other kind, such as 12, keeps the logger in payload and casts context to a Map,
            // so for kind 12 the CartAnalytics value is passed to logFull as the event parameters.
            this.payload = logger;
            this.context = cart;
        } else {
            this.context = logger;
            this.payload = cart;
        }
        this.host = sessions;
        this.sink = action;
    }

    /**
     * Control runs through nested labeled blocks: break done returns at once; a plain break out of
     * the switch sets target to payload and calls notifyResult; break dispatchBlock registers
     * attachment with dispatcher, then sets target to context and notifies; break afterDispatch
     * skips registration and notifies context. So cases 3, 14, 25, 27, 28, 30 and 31 notify
     * payload, cases 1 and 2 register and then notify context, case 13 only notifies context, and
     * all the rest end without a notify call.
     */
    @Override
    public final Object invoke() {
        done: {
            // Set only on the paths that reach notifyResult: payload after a plain break from the
            // switch, context after the dispatch or afterDispatch blocks.
            Object target;
            notify: {
                afterDispatch: {
                    // dispatcher and attachment are assigned only by cases 1 and 2 right before
                    // break dispatchBlock, which is why the registration after that block can read
                    // them.
                    SessionRegistry2 dispatcher;
                    AttachmentRef attachment;
                    dispatchBlock: {
                        EventLogger10 logger;
                        HatchSkillOAuthOrigin origin;
                        ActionType7 action;
                        // Shared locals for cases 3, 27, 28 and 30, which log through
                        // logWithOrigin and then leave the switch with a plain break so payload
                        // gets notified.
                        java.util.Map params;
                        HatchConnectorNativeAuthSheetKey key;
                        Pair2 pair;
                        switch (kind) {
                            // Case 0 logs OPEN_SESSION against the origin in context, then
                            // releases payload and returns without notifying.
                            case 0:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    HatchSkillOAuthOrigin origin1 = (HatchSkillOAuthOrigin) context;
                                    ActionType7 action1 = ActionType7.OPEN_SESSION;
                                    ConnectorRequest request = (ConnectorRequest) sink;
                                    String provider;
                                    java.util.Map params1;
                                    // The provider map is built only when sink is non-null and has
                                    // a providerId; for example providerId "abc" gives
                                    // {provider=abc}, while a null sink or null id logs with a
                                    // null map.
                                    if (request != null && (provider = request.providerId) != null) {
                                        params1 = MapUtils2.mapOf("provider", provider);
                                    } else {
                                        params1 = null;
                                    }
                                    logger1.logWithOrigin(action1, origin1, params1);
                                    CollectionUtils4.releaseQuietly(payload);
                                    break done;
                                }
                            // Cases 1 and 2 differ only in the logged action and the class built:
                            // the phone number comes from the key in payload, must be non-null,
                            // and the new action is registered with the sink registry by the block
                            // after the switch, which then notifies context.
                            case 1:
                                {
                                    ((EventLogger10) host).logSimple(ActionType7.DIAL_PHONE, ThreadParams.threadParams);
                                    dispatcher = (SessionRegistry2) sink;
                                    String number = ((HatchPhoneNumberActionsKey) payload).phoneNumber;
                                    Preconditions.requireNonNull(number);
                                    DialAction dial = new DialAction();
                                    attachment = dial;
                                    dial.phoneNumber = number;
                                    break dispatchBlock;
                                }
                            case 2:
                                {
                                    ((EventLogger10) host).logSimple(ActionType7.SEND_SMS, ThreadParams.threadParams);
                                    dispatcher = (SessionRegistry2) sink;
                                    String number = ((HatchPhoneNumberActionsKey) payload).phoneNumber;
                                    Preconditions.requireNonNull(number);
                                    SmsAction sms = new SmsAction();
                                    attachment = sms;
                                    sms.phoneNumber = number;
                                    break dispatchBlock;
                                }
                            // Case 3 logs OAUTH_START with the card's url stored under the
                            // provider key, or a null map when the url is null, then notifies
                            // payload.
                            case 3:
                                {
                                    logger = (EventLogger10) host;
                                    origin = (HatchSkillOAuthOrigin) context;
                                    action = ActionType7.OAUTH_START;
                                    String url = ((InternalLinkActionCardPresentation) sink).url;
                                    params = url != null ? MapUtils2.mapOf("provider", url) : null;
                                    logger.logWithOrigin(action, origin, params);
                                    break;
                                }
                            // Cases 4 and 6 log through logFull with chat source and audience, the
                            // entry from context and host as the parameter map, then release
                            // payload; they differ only in the action type.
                            case 4:
                                {
                                    EventLogger10 logger1 = (EventLogger10) sink;
                                    Source3 source = Source3.CHAT;
                                    Audience3 audience = Audience3.CHAT_AUDIENCE;
                                    Action4 entry = (Action4) context;
                                    logger1.logFull(ActionType7.CHAT_MESSAGE, entry, audience, source, (java.util.Map) host);
                                    CollectionUtils4.releaseQuietly(payload);
                                    break done;
                                }
                            // Case 5 logs nothing: it sets router.navigation from payload, which
                            // must be non-null, router.onResult from context and router.onClose
                            // from host.
                            case 5:
                                {
                                    ChatActionRouter router = (ChatActionRouter) sink;
                                    NavigationController navigation = (NavigationController) payload;
                                    Function1 onResult = (Function1) context;
                                    Function1 onClose = (Function1) host;
                                    Preconditions.requireNonNull(navigation);
                                    router.navigation = navigation;
                                    router.onResult = onResult;
                                    router.onClose = onClose;
                                    break done;
                                }
                            case 6:
                                {
                                    EventLogger10 logger1 = (EventLogger10) sink;
                                    Source3 source = Source3.CHAT;
                                    Audience3 audience = Audience3.CHAT_AUDIENCE;
                                    Action4 entry = (Action4) context;
                                    logger1.logFull(ActionType7.CHAT_ATTACH, entry, audience, source, (java.util.Map) host);
                                    CollectionUtils4.releaseQuietly(payload);
                                    break done;
                                }
                            // Case 7 adds the task id from context under browser_task_id to
                            // ThreadParams.threadParams through putMapEntry, logs the result, and
                            // only after logging registers the sink action with the host registry.
                            case 7:
                                {
                                    EventLogger10 logger1 = (EventLogger10) payload;
                                    ActionType7 action1 = ActionType7.BROWSER_TASK_START;
                                    java.util.Map params1 = ThreadParams.threadParams;
                                    logger1.logSimple(action1, StringHelperPut.putMapEntry("browser_task_id", ((BrowserTaskPresentation) context).taskId, params1));
                                    ((SessionRegistry2) host).register((BrowserTaskAction) sink);
                                    break done;
                                }
                            // Cases 8 and 9 both set status 6 on the session in payload and flush
                            // the logger in context before registering, but case 8 registers a new
                            // FlightOfferAction wrapping the row data in host with the sink
                            // registry, while case 9 registers sink itself with the host registry.
                            case 8:
                                {
                                    ((ChatSession2) payload).setStatus(6);
                                    ((EventLogger10) context).flush();
                                    SessionRegistry2 dispatcher1 = (SessionRegistry2) sink;
                                    FlightRowData rowData = (FlightRowData) host;
                                    FlightOfferAction offer = new FlightOfferAction();
                                    offer.rowData = rowData;
                                    // The volatile store comes after the new object's field is set
                                    // and before it is handed on, matching cases 16, 29, 32, the
                                    // default case and the shared dispatch tail.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    dispatcher1.register(offer);
                                    break done;
                                }
                            case 9:
                                ((ChatSession2) payload).setStatus(6);
                                ((EventLogger10) context).flush();
                                ((SessionRegistry2) host).register((AttachmentRef) sink);
                                break done;
                            // Case 10 uses the layout the second constructor gives kind 10: logger
                            // in context, parameter map in payload, with no audience.
                            case 10:
                                {
                                    EventLogger10 logger1 = (EventLogger10) context;
                                    Source3 source = Source3.SHOPPING;
                                    Action4 entry = Action4.SHOPPING_ENTRY;
                                    logger1.logFull(ActionType7.SHOPPING_VIEW, entry, null, source, (java.util.Map) payload);
                                    ((SessionRegistry2) host).register((ShoppingResultsAction) sink);
                                    break done;
                                }
                            // Case 11 takes both the action type and the entry from the FilterKey
                            // in sink, logs the product, then passes the ShoppingResultProduct in
                            // context to the function in payload.
                            case 11:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Source3 source = Source3.SHOPPING;
                                    FilterKey filter = (FilterKey) sink;
                                    Action4 entry = filter.category;
                                    ActionType7 action1 = filter.kind;
                                    ShoppingResultProduct product = (ShoppingResultProduct) context;
                                    String productId = product.productId;
                                    // The subject is productId, falling back to title only when
                                    // productId is null; a product with a null id and title "Lamp"
                                    // is logged as "Lamp".
                                    logger1.logWithProduct(action1, entry, null, source, productId == null ? product.title : productId, null, filter.extra);
                                    ObjectHelpers.invokeFunction1(payload, product);
                                    break done;
                                }
                            // Case 12 mirrors case 10 with the logger in payload and the map in
                            // context, the layout the second constructor uses for kinds other than
                            // 10.
                            case 12:
                                {
                                    EventLogger10 logger1 = (EventLogger10) payload;
                                    Source3 source = Source3.SHOPPING;
                                    Action4 entry = Action4.SHOPPING_ENTRY;
                                    logger1.logFull(ActionType7.SHOPPING_VIEW, entry, null, source, (java.util.Map) context);
                                    ((SessionRegistry2) host).register((ShoppingResultsAction) sink);
                                    break done;
                                }
                            // Case 13 logs DISMISS_CHAT with sink as the map and jumps to
                            // afterDispatch, so nothing is registered and context is passed to
                            // notifyResult.
                            case 13:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Action4 entry = (Action4) payload;
                                    logger1.logWithMap(ActionType7.DISMISS_CHAT, entry, (java.util.Map) sink);
                                    break afterDispatch;
                                }
                            // Case 14 records consent for the disclosure id in host with the flag
                            // true, dismisses the disclosure through the controller in context,
                            // then notifies payload.
                            case 14:
                                {
                                    EventLogger10 logger1 = (EventLogger10) sink;
                                    String disclosureId = ((HatchPublishDisclosureSheetKey) host).disclosureId;
                                    Action4 entry = Action4.DISCLOSURE_ENTRY;
                                    ConsentLogger.logConsent(ActionType7.OAUTH_START, logger1, entry, disclosureId, true);
                                    ((PublicationController) context).dismissDisclosure();
                                    break;
                                }
                            // Case 15 takes its source from sink rather than a fixed constant,
                            // logs with host as the map, then runs the callback held in context.
                            case 15:
                                {
                                    EventLogger10 logger1 = (EventLogger10) payload;
                                    Source3 source = (Source3) sink;
                                    Action4 entry = Action4.REPLY_ENTRY;
                                    logger1.logFull(ActionType7.CHAT_ATTACH, entry, null, source, (java.util.Map) host);
                                    ((InvokeHolder) context).callback.invoke();
                                    break done;
                                }
                            // Case 16 merges the context map with absolute_position "0" and the
                            // card's id, logs IDEA_VIEW, then registers an IdeaSheetAction for the
                            // host card with the sink registry.
                            case 16:
                                {
                                    EventLogger10 logger1 = (EventLogger10) payload;
                                    ActionType7 action1 = ActionType7.IDEA_VIEW;
                                    java.util.Map params1 = (java.util.Map) context;
                                    IdeaWidgetData card = (IdeaWidgetData) host;
                                    logger1.logSimple(action1,
                                            MapFactory.merge(params1,
                                            CommonUtils.createMapOfOne("absolute_position", "0", CollectionUtils4.pairOf("idea_card_id", card.cardId))));
                                    SessionRegistry2 dispatcher1 = (SessionRegistry2) sink;
                                    Preconditions.requireNonNull(card);
                                    IdeaSheetAction sheet = new IdeaSheetAction();
                                    sheet.card = card;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    dispatcher1.register(sheet);
                                    break done;
                                }
                            // Case 17 logs IDEA_OPEN with the card id merged into the payload map,
                            // then opens chat through the navigator in context with the card's
                            // item values.
                            case 17:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    ActionType7 action1 = ActionType7.IDEA_OPEN;
                                    java.util.Map params1 = (java.util.Map) payload;
                                    IdeaWidgetData card = (IdeaWidgetData) sink;
                                    String cardId = card.cardId;
                                    logger1.logSimple(action1, MapFactory.merge(params1, MapUtils2.mapOf("idea_card_id", cardId)));
                                    IdeaCardNavigator navigator = (IdeaCardNavigator) context;
                                    List list = card.items;
                                    // The collection from ListFactory2.copyList receives each
                                    // item's value in list order before being turned into an
                                    // immutable list; an empty result is passed on as null rather
                                    // than as an empty list.
                                    AbstractCollection collection = ListFactory2.copyList(list);
                                    for (IdeaWidgetItemData item : (List<IdeaWidgetItemData>) list) {
                                        collection.add(item.value);
                                    }
                                    List list1 = ListUtils4.toImmutableList(collection);
                                    List list2 = list1.isEmpty() ? null : list1;
                                    navigator.navigateToChat(IdeaCardOrigin.CHAT, cardId, null, list2);
                                    break done;
                                }
                            // Case 18 logs CHAT_ATTACH with the sink card's id merged into the
                            // context map, then runs the callback held in payload.
                            case 18:
                                {
                                    ((EventLogger10) host).logSimple(ActionType7.CHAT_ATTACH,
                                            MapFactory.merge((java.util.Map) context, MapUtils2.mapOf("idea_card_id", ((IdeaWidgetData) sink).cardId)));
                                    ((InvokeHolder) payload).callback.invoke();
                                    break done;
                                }
                            // Case 19 logs IDEA_SAVE with the host config id under the
                            // idea_card_id key, releases payload, then passes the same id to the
                            // function in context.
                            case 19:
                                {
                                    EventLogger10 logger1 = (EventLogger10) sink;
                                    Action4 entry = Action4.IDEA_ENTRY;
                                    ActionType7 action1 = ActionType7.IDEA_SAVE;
                                    String configId = ((ImportConfig) host).configId;
                                    logger1.logWithPayload(action1, entry, MapUtils2.mapOf("idea_card_id", configId));
                                    CollectionUtils4.releaseQuietly(payload);
                                    ObjectHelpers.invokeFunction1(context, configId);
                                    break done;
                                }
                            // Case 20 logs video or image for the payload item, then scans the
                            // sections of the library view state in context for the first entry
                            // with the same id and passes that list, the items of the
                            // LibraryCallbacks in sink and the index to ComposeUtils.removeAt.
                            case 20:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Action4 entry = Action4.LIBRARY_ENTRY;
                                    ActionType7 action1 = ActionType7.MEDIA_VIEW;
                                    MediaItem item = (MediaItem) payload;
                                    logger1.logWithMap(action1, entry, MapUtils2.mapOf("media_type", item.isVideo() ? "video" : "image"));
                                    List list = ((FolderViewState) ((HatchLibraryRepository) context).viewState.getValue()).sections;
                                    // index counts the entries before the match; if the item is
                                    // third in the list, index is 2 when the ids compare equal,
                                    // and with no match nothing is removed.
                                    int index = 0;
                                    for (MediaItem item1 : (List<MediaItem>) list) {
                                        if (Preconditions.areEqual(item1.id, item.id)) {
                                            if (index >= 0) {
                                                ComposeUtils.removeAt(list, ((LibraryCallbacks) sink).items, index);
                                            }
                                            break;
                                        }
                                        index++;
                                    }
                                    break done;
                                }
                            // Case 21 logs the space's text value, then stores one flag from
                            // CollectionUtils4.getFlag into both the MutableState in context and
                            // the state in payload, so both hold the same value.
                            case 21:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    SpaceState space = (SpaceState) sink;
                                    Source3 source = Source3.LIBRARY;
                                    Action4 entry = Action4.LIBRARY_ENTRY;
                                    logger1.logWithText(ActionType7.LIBRARY_ITEM_ACTION, entry, null, source, null, ComposeTextField.toTextValue(space));
                                    MutableState state = (MutableState) context;
                                    Boolean flag = CollectionUtils4.getFlag();
                                    state.setValue(flag);
                                    ComposeUtils2.setMutableState(payload, flag);
                                    break done;
                                }
                            // Case 22 picks LIBRARY_FAVORITE when space.isPublic is true and
                            // LIBRARY_UNFAVORITE otherwise, then launches a SuspendBlock2 built
                            // from the space and payload in the scope held by context.
                            case 22:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Action4 entry = Action4.LIBRARY_ENTRY;
                                    SpaceState space = (SpaceState) sink;
                                    logger1.logWithMap(space.isPublic ? ActionType7.LIBRARY_FAVORITE : ActionType7.LIBRARY_UNFAVORITE, entry, ComposeTextField.toTextValue(space));
                                    CoroutineScopeHolder scope = (CoroutineScopeHolder) context;
                                    Object o1 = payload;
                                    CollectionUtils4.launchBlock(new SuspendBlock2(space, o1, null, 20), scope);
                                    break done;
                                }
                            // Case 23 logs like case 21 but then calls setStateFalse on context
                            // and setStateTrue on payload; case 33 makes the same calls with those
                            // two fields swapped.
                            case 23:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    SpaceState space = (SpaceState) sink;
                                    Source3 source = Source3.LIBRARY;
                                    Action4 entry = Action4.LIBRARY_ENTRY;
                                    logger1.logWithText(ActionType7.LIBRARY_ITEM_ACTION, entry, null, source, null, ComposeTextField.toTextValue(space));
                                    ComposeHelpers.setStateFalse(context);
                                    ComposerUtils3.setStateTrue(payload);
                                    break done;
                                }
                            // Case 24 acts only when the repository reports the provider as not
                            // available; otherwise it returns without logging or navigating.
                            case 24:
                                {
                                    HatchConnectorRepository repository = ((HatchConnectorCatalogRepository) payload).repository;
                                    ConnectorRequest request = (ConnectorRequest) context;
                                    String provider = request.providerId;
                                    if (!repository.isProviderAvailable(provider)) {
                                        ConnectionStatus status = request.connectionStatus;
                                        ConnectionStatus connected = ConnectionStatus.CONNECTED;
                                        EventLogger10 logger1 = (EventLogger10) sink;
                                        // A CONNECTED status logs CONNECTOR_OPEN and opens the
                                        // details screen for the provider; any other status, null
                                        // included, logs CONNECT_REQUEST with a consent auth flow
                                        // and opens the connect sheet with origin SETTINGS.
                                        if (status != connected) {
                                            HatchSkillOAuthOrigin origin1 = HatchSkillOAuthOrigin.SETTINGS;
                                            logger1.logWithOrigin(ActionType7.CONNECT_REQUEST, origin1,
                                                    CommonUtils.createMapOfOne("provider", provider, CollectionUtils4.pairOf("auth_flow_type", "consent")));
                                        } else {
                                            logger1.logSimpleMap(ActionType7.CONNECTOR_OPEN, MapUtils2.mapOf("provider", provider));
                                        }
                                        NavigationController navigation = (NavigationController) host;
                                        ScreenKey screen;
                                        if (status == connected) {
                                            Preconditions.checkIndex(provider, 0);
                                            HatchConnectorDetailsScreenKey detailsKey = new HatchConnectorDetailsScreenKey();
                                            screen = detailsKey;
                                            detailsKey.provider = provider;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            screen = new HatchConnectorConnectSheetKey(null, provider, null, null, "SETTINGS",
                                                    false, false, false);
                                        }
                                        navigation.navigate(screen, false);
                                    }
                                    break done;
                                }
                            // Case 25 logs nothing; it submits the country from host and the key
                            // from sink to the ComposerPromptSink in context, then notifies
                            // payload.
                            case 25:
                                ((ComposerPromptSink) context).submit(((HatchConnectorCountrySheetKey) host).country, ((StringIntKey) sink).key);
                                break;
                            // Case 26 logs LINKED_DEVICES_OPEN with a provider value chosen by
                            // state.isBusiness, then launches the fixed link with the state's
                            // label using the Context in sink.
                            case 26:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    HatchSkillOAuthOrigin origin1 = (HatchSkillOAuthOrigin) payload;
                                    ActionType7 action1 = ActionType7.LINKED_DEVICES_OPEN;
                                    NativeAuthUiState state = (NativeAuthUiState) context;
                                    logger1.logWithOrigin(action1, origin1,
                                            MapUtils2.mapOf("provider", state.isBusiness ? "whatsapp_business" : "whatsapp"));
                                    DeepLinkLauncher.launch((Context) sink, state.label, "https://wa.me/settings/linked_devices", HatchPlayStoreOpener.INSTANCE);
                                    break done;
                                }
                            // Cases 27 and 28 build the same parameters, the host key's provider
                            // plus auth_flow_type native, and differ only in the action, open or
                            // retry; both notify payload.
                            case 27:
                                logger = (EventLogger10) sink;
                                origin = (HatchSkillOAuthOrigin) context;
                                action = ActionType7.NATIVE_AUTH_OPEN;
                                key = (HatchConnectorNativeAuthSheetKey) host;
                                pair = CollectionUtils4.pairOf("auth_flow_type", "native");
                                params = CommonUtils.createMapOfOne("provider", key.provider, pair);
                                logger.logWithOrigin(action, origin, params);
                                break;
                            case 28:
                                logger = (EventLogger10) sink;
                                origin = (HatchSkillOAuthOrigin) context;
                                action = ActionType7.NATIVE_AUTH_RETRY;
                                key = (HatchConnectorNativeAuthSheetKey) host;
                                pair = CollectionUtils4.pairOf("auth_flow_type", "native");
                                params = CommonUtils.createMapOfOne("provider", key.provider, pair);
                                logger.logWithOrigin(action, origin, params);
                                break;
                            // Case 29 logs PIN_RESET_OPEN for the host key's provider, then
                            // navigates with the payload controller to a troubleshooting dialog
                            // whose deviceKey is the key's flowId.
                            case 29:
                                {
                                    EventLogger10 logger1 = (EventLogger10) sink;
                                    HatchSkillOAuthOrigin origin1 = (HatchSkillOAuthOrigin) context;
                                    ActionType7 action1 = ActionType7.PIN_RESET_OPEN;
                                    HatchConnectorNativeAuthSheetKey key1 = (HatchConnectorNativeAuthSheetKey) host;
                                    logger1.logWithOrigin(action1, origin1, MapUtils2.mapOf("provider", key1.provider));
                                    NavigationController navigation = (NavigationController) payload;
                                    String flowId = key1.flowId;
                                    Preconditions.checkIndex(flowId, 0);
                                    HatchConnectorPinTroubleshootingDialogKey key2 = new HatchConnectorPinTroubleshootingDialogKey(0);
                                    key2.deviceKey = flowId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    navigation.navigate(key2, false);
                                    break done;
                                }
                            // Case 30 uses host directly as the parameter map, then notifies
                            // payload.
                            case 30:
                                logger = (EventLogger10) sink;
                                origin = (HatchSkillOAuthOrigin) context;
                                action = ActionType7.MESSENGER_OPEN;
                                params = (java.util.Map) host;
                                logger.logWithOrigin(action, origin, params);
                                break;
                            // Case 31 logs LINKED_DEVICES_OPEN with a fixed provider, launches a
                            // fixed link with a label from StringTable through the Context in
                            // sink, and then notifies payload; unlike case 26 it leaves through a
                            // plain break.
                            case 31:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    HatchSkillOAuthOrigin origin1 = (HatchSkillOAuthOrigin) context;
                                    logger1.logWithOrigin(ActionType7.LINKED_DEVICES_OPEN, origin1, MapUtils2.mapOf("provider", "messenger"));
                                    DeepLinkLauncher.launch((Context) sink, StringTable.getString(256),
                                            "fb-messenger://encrypted_backups_reset_pin_from_hatch", new SwitchLambda16(47));
                                    break;
                                }
                            // Case 32 prefers the account entry in host: if present it logs with
                            // the entry's name and opens credential details for its name and id;
                            // otherwise it falls back to the custom connector in sink, and when
                            // both are null it does nothing.
                            case 32:
                                {
                                    AccountEntry entry1 = (AccountEntry) host;
                                    NavigationController navigation;
                                    Object o1;
                                    if (entry1 != null) {
                                        CustomConnectorDeleteViewModel model = (CustomConnectorDeleteViewModel) payload;
                                        String name = entry1.name;
                                        Action4 entry = Action4.CREDENTIAL_ENTRY;
                                        ActionType7 action1 = ActionType7.CREDENTIAL_OPEN;
                                        Source3 source = Source3.SETTINGS;
                                        CustomConnectorDeleteViewModel.logEvent(action1, entry, Audience3.CREDENTIAL_AUDIENCE, source, model, name, null);
                                        navigation = (NavigationController) context;
                                        String id = entry1.id;
                                        HatchCredentialDetailsKey detailsKey = new HatchCredentialDetailsKey();
                                        o1 = detailsKey;
                                        detailsKey.name = name;
                                        detailsKey.id = id;
                                    } else {
                                        CustomConnectorEntry custom = (CustomConnectorEntry) sink;
                                        if (custom == null) {
                                            break done;
                                        }
                                        CustomConnectorDeleteViewModel model = (CustomConnectorDeleteViewModel) payload;
                                        Action4 entry = Action4.CREDENTIAL_ENTRY;
                                        ActionType7 action1 = ActionType7.CREDENTIAL_OPEN;
                                        Source3 source = Source3.SETTINGS;
                                        // The custom branch logs with a null name and only after
                                        // logging checks the connector's name and id with the
                                        // Preconditions calls.
                                        CustomConnectorDeleteViewModel.logEvent(action1, entry, Audience3.CREDENTIAL_AUDIENCE, source, model, null, null);
                                        navigation = (NavigationController) context;
                                        String name = custom.name;
                                        String id = custom.id;
                                        Preconditions.requireNonNull(name);
                                        Preconditions.requireNonNullValue(id);
                                        HatchCredentialCustomConnectorKey customKey = new HatchCredentialCustomConnectorKey();
                                        o1 = customKey;
                                        customKey.name = name;
                                        customKey.id = id;
                                    }
                                    // Both branches meet here with navigation and o1 set, so one
                                    // navigate call serves the details key and the custom
                                    // connector key.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    navigation.navigate((ScreenKey) o1, false);
                                    break done;
                                }
                            // Case 33 logs DEVICE_ACTION for the sink device id, then calls
                            // setStateFalse on payload and setStateTrue on context.
                            case 33:
                                {
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Source3 source = Source3.SETTINGS;
                                    Audience3 audience = Audience3.DEVICE_AUDIENCE;
                                    Action4 entry = Action4.DEVICE_ENTRY;
                                    logger1.logWithSubject(ActionType7.DEVICE_ACTION, entry, audience, source, ((DeviceForm) sink).deviceId);
                                    ComposeHelpers.setStateFalse(payload);
                                    ComposerUtils3.setStateTrue(context);
                                    break done;
                                }
                            // Case 34 calls setStateFalse on context before logging DEVICE_OPEN,
                            // then passes the DeviceForm to the function in payload.
                            case 34:
                                {
                                    ComposeHelpers.setStateFalse(context);
                                    EventLogger10 logger1 = (EventLogger10) host;
                                    Source3 source = Source3.SETTINGS;
                                    Audience3 audience = Audience3.DEVICE_AUDIENCE;
                                    Action4 entry = Action4.DEVICE_ENTRY;
                                    ActionType7 action1 = ActionType7.DEVICE_OPEN;
                                    DeviceForm device = (DeviceForm) sink;
                                    logger1.logWithSubject(action1, entry, audience, source, device.deviceId);
                                    ObjectHelpers.invokeFunction1(payload, device);
                                    break done;
                                }
                            // The default case serves every kind outside 0 to 34: it logs
                            // DEVICE_ACTION with the task section from the event in context, then
                            // opens a delete dialog for the host task id through the payload
                            // controller.
                            default:
                                {
                                    ((EventLogger10) sink).logPlain(ActionType7.DEVICE_ACTION,
                                            ModelFactories.toLowercaseMap("section", TaskSection.fromEvent(((TaskEvent) context).taskSection)));
                                    NavigationController navigation = (NavigationController) payload;
                                    String taskId = ((HatchTaskDetailSheetKey) host).taskId;
                                    Preconditions.checkIndex(taskId, 0);
                                    HatchTaskDeleteDialogKey deleteKey = new HatchTaskDeleteDialogKey();
                                    deleteKey.taskId = taskId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    navigation.navigate(deleteKey, false);
                                    break done;
                                }
                        }
                        // Reached only by the cases that leave the switch with a plain break: 3,
                        // 14, 25, 27, 28, 30 and 31.
                        target = payload;
                        break notify;
                    }
                    // Reached only through break dispatchBlock from cases 1 and 2, the only paths
                    // that assign dispatcher and attachment.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    dispatcher.register(attachment);
                }
                // Reached after the dispatch block and from case 13, so those paths notify context
                // rather than payload.
                target = context;
            }
            // Every path except break done ends here, passing either payload or context.
            NavigationController.notifyResult(target);
        }
        // Kotlin callers of this Function0 get Unit, so the result carries no data.
        return Unit.INSTANCE;
    }
}
