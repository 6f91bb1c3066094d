/*
 * One callback class serves many UI event handlers. The constructor fixes an integer kind and two
 * captured objects, and invoke switches on kind to cast those objects and the incoming value to
 * the types that branch needs. The branches cover contact autofill selection, map scene analytics,
 * shopping cart item taps, code sharing, action submission, file preview and open, notification
 * permission results, and pushing screen keys onto a navigation controller, and many of them log
 * an analytics event before acting. The static create helper also records each new instance as the
 * composer's remembered value. Kinds 7, 14, 18 and 19 dismiss the current screen only if it
 * matches, then return a disposable.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartLineEdit;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFolderViewerScreenKey;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.settings.notifications.HatchNotificationPermissionDeniedDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class NavigationLambda2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 8 or 10, fall
     * through to the default link-navigation branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind: a navigation controller in several branches, but
     * elsewhere an autofill prompt, a map scene, a cart view model, a session registry, a mutable
     * state, a space state or an analytics logger.
     */
    public final Object navigator;
    /**
     * Second captured object; in dismissIfCurrent it is the screen key compared against the
     * controller's current key, and elsewhere it is a contact list, a map context, a logger, a
     * router or a callback.
     */
    public final Object argument;

    /**
     * Parameter order is kind, argument, navigator; create forwards its own (argument, navigator,
     * kind) parameters into this order.
     */
    public NavigationLambda2(int kind, Object argument, Object navigator) {
        super(1);
        this.kind = kind;
        this.navigator = navigator;
        this.argument = argument;
    }

    /**
     * For kind 16 the state goes into argument and the logger into navigator, which matches case
     * 16: it logs through navigator and writes the event into argument. Every other kind gets the
     * opposite placement, which fits case 21, where the state sits in navigator and the logger in
     * argument.
     */
    public NavigationLambda2(MutableState mutableState, AnalyticsLogger6 analyticsLogger6, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 16) {
            this.argument = analyticsLogger6;
            this.navigator = mutableState;
        } else {
            this.navigator = analyticsLogger6;
            this.argument = mutableState;
        }
    }

    /**
     * Builds the instance, records it through updateRememberedValue on the host, and returns that
     * same instance.
     */
    public static NavigationLambda2 create(ComposeHost composer, Object argument, Object navigator, int kind) {
        NavigationLambda2 instance = new NavigationLambda2(kind, argument, navigator);
        composer.updateRememberedValue(instance);
        return instance;
    }

    /**
     * Dismisses only when the controller's current key equals the captured argument, as judged by
     * Checks.areEqual. If a different screen is now current, it is left in place.
     */
    public static void dismissIfCurrent(NavigationLambda2 lambda) {
        NavigationController controller = (NavigationController) lambda.navigator;
        if (Checks.areEqual(controller.currentKey(), lambda.argument)) {
            controller.dismiss();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the captured fields to its own types, so a kind paired with the wrong
        // objects fails with a ClassCastException when invoke runs, not when the lambda is
        // constructed.
        switch (this.kind) {
            case 0:
                ArrayCursor arrayCursor = (ArrayCursor) obj;
                // A null cursor is ignored and the lambda just returns Unit.
                if (arrayCursor != null) {
                    // The current selection is the values entry at the cursor's position; it must
                    // be non-null and is then treated as a Map of field values.
                    Object selectedValues = arrayCursor.values[arrayCursor.position];
                    Checks.requireNonNullMessage(selectedValues, StringTable3.lookupString(70));
                    Map map = (Map) selectedValues;
                    List list = (List) this.argument;
                    // The map is matched against the captured contact list, and the index from
                    // findContactIndex is used directly as a list index to reach the contact whose
                    // name is read.
                    String cardholderName = ((ContactEntryModel) list.get(ContactLookup.findContactIndex(list, map))).data.name;
                    ContactAutofillPrompt contactAutofillPrompt = (ContactAutofillPrompt) this.navigator;
                    // The keyboard container is refreshed before any session update, whether or
                    // not a name is found.
                    contactAutofillPrompt.refreshKeyboardContainer();
                    // Only a non-empty name is written, under the "cc-name" key; for a contact
                    // without a name, update is never called.
                    if (cardholderName != null && cardholderName.length() != 0) {
                        SessionUpdater.update(contactAutofillPrompt.secondaryController, MapUtils2.mapOf("cc-name", cardholderName));
                    }
                }
                return Unit.INSTANCE;
            // Uses the same cursor handling as kind 0, but shows a prompt for the matched contact
            // instead of filling in a name.
            case 1:
                ArrayCursor promptCursor = (ArrayCursor) obj;
                if (promptCursor != null) {
                    Object promptValues = promptCursor.values[promptCursor.position];
                    Checks.requireNonNullMessage(promptValues, StringTable3.lookupString(70));
                    Map promptMap = (Map) promptValues;
                    List contacts = (List) this.argument;
                    int contactIndex = ContactLookup.findContactIndex(contacts, promptMap);
                    ContactAutofillPrompt promptHost = (ContactAutofillPrompt) this.navigator;
                    InspectorState inspectorState = promptHost.secondaryController;
                    // The prompt type is derived from the secondary controller before the keyboard
                    // refresh, and the same controller and the contact index are passed on to
                    // showContactPrompt.
                    PaymentPromptType promptType = PromptFactory.createPromptType(inspectorState);
                    promptHost.refreshKeyboardContainer();
                    ContactPromptUtils.showContactPrompt((ContactEntryModel) contacts.get(contactIndex), new PromptTypeModel(promptType, null, Constants2.PRIMARY, Constants2.SECONDARY), inspectorState, contactIndex);
                }
                return Unit.INSTANCE;
            // Reads the incoming value as text, resolves it against the captured scene into a
            // scene id that must be non-null, and logs a scene-view event whose entry point comes
            // from the fullscreen display mode.
            case 2:
                String asText = CollectionUtils4.asText(obj);
                MapContext2 mapContext2 = (MapContext2) this.argument;
                DisplayMode displayMode = DisplayMode.FULLSCREEN;
                String resolveSceneId = MapHelper.resolveSceneId((HatchMapScene) this.navigator, asText);
                Checks.requireNonNullValue(resolveSceneId);
                AnalyticsLogger6 analyticsLogger6 = mapContext2.analytics;
                analyticsLogger6.logScreenEvent(AnalyticsEventName.MAP_SCENE_VIEW, MapHelper.entryPointFor(displayMode), null, ChatScreenName.CHAT, resolveSceneId);
                return Unit.INSTANCE;
            // Logs a map action first, then passes the incoming value unchanged to the captured
            // navigator through invokeWith.
            case 3:
                ((MapContext2) this.argument).analytics.logSimpleEvent(AnalyticsEventName.MAP_ACTION, ChatEntryPoint.MAP);
                ObjectHelpers.invokeWith(this.navigator, obj);
                return Unit.INSTANCE;
            // Identical to kind 2 except that the entry point comes from the inline display mode.
            case 4:
                String inlineText = CollectionUtils4.asText(obj);
                MapContext2 inlineContext = (MapContext2) this.argument;
                DisplayMode inlineMode = DisplayMode.INLINE;
                String inlineSceneId = MapHelper.resolveSceneId((HatchMapScene) this.navigator, inlineText);
                Checks.requireNonNullValue(inlineSceneId);
                AnalyticsLogger6 inlineAnalytics = inlineContext.analytics;
                inlineAnalytics.logScreenEvent(AnalyticsEventName.MAP_SCENE_VIEW, MapHelper.entryPointFor(inlineMode), null, ChatScreenName.CHAT, inlineSceneId);
                return Unit.INSTANCE;
            // Returns a Boolean rather than Unit: the result of isSameDisplayMode for the scene's
            // current display mode and the resolved scene id.
            case 5:
                SceneRequest sceneRequest = (SceneRequest) obj;
                Checks.requireNonNull(sceneRequest);
                MapContext2 selectionContext = (MapContext2) this.argument;
                MapSceneState mapSceneState = (MapSceneState) this.navigator;
                DisplayMode sceneDisplayMode = mapSceneState.displayMode;
                String selectedSceneId = MapHelper.resolveSceneId(mapSceneState.scene, sceneRequest.sceneId);
                boolean isSameDisplayMode = CollectionUtils4.isSameDisplayMode(sceneDisplayMode, selectedSceneId);
                // The select event is logged before the callback runs, using the entry point for
                // the scene's current display mode.
                selectionContext.analytics.logScreenEvent(AnalyticsEventName.MAP_SCENE_SELECT, MapHelper.entryPointFor(sceneDisplayMode), null, ChatScreenName.CHAT, selectedSceneId);
                // The selection callback is optional; when it is set, it receives the raw
                // requested scene id, not the resolved one.
                Function1 onSelected = mapSceneState.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(sceneRequest.sceneId);
                }
                return Boolean.valueOf(isSameDisplayMode);
            case 6:
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) obj;
                Checks.requireNonNull(shoppingCartItem);
                HatchShoppingCartViewModel hatchShoppingCartViewModel = (HatchShoppingCartViewModel) this.navigator;
                CartState cartState = (CartState) hatchShoppingCartViewModel.uiState.getValue();
                CartLine cartLine = (CartLine) cartState.lines.get(shoppingCartItem.itemId);
                // A tap on an item that has no line in the current cart state is ignored: nothing
                // is logged and no edit is applied.
                if (cartLine != null) {
                    CartSource cartSource = cartState.source;
                    ShoppingCart shoppingCart = null;
                    CartSnapshot cartSnapshot;
                    ShoppingCart snapshotCart;
                    // Prefer the cart of the current snapshot, else the presented cart
                    if (!(cartSource instanceof CartItemBuilder) || (cartSnapshot = ((CartItemBuilder) cartSource).snapshot) == null || (snapshotCart = cartSnapshot.cart) == null) {
                        ShoppingCartPresentation shoppingCartPresentation = cartState.presentation;
                        if (shoppingCartPresentation != null) {
                            shoppingCart = shoppingCartPresentation.cart;
                        }
                    } else {
                        shoppingCart = snapshotCart;
                    }
                    // position stays -1 when there is no cart, no item list or no matching itemId.
                    // The loop stops at the first match, so for items [a, b, c] and a tap on b,
                    // position becomes 1.
                    int position = -1;
                    if (shoppingCart != null) {
                        List cartItems = shoppingCart.items;
                        if (cartItems != null) {
                            int itemIndex = 0;
                            for (ShoppingCartItem cartItem : (List<ShoppingCartItem>) cartItems) {
                                if (Checks.areEqual(cartItem.itemId, shoppingCartItem.itemId)) {
                                    position = itemIndex;
                                    break;
                                }
                                itemIndex++;
                            }
                        }
                    }
                    AnalyticsLogger6 cartAnalyticsLogger = hatchShoppingCartViewModel.analytics;
                    ChatScreenName chatScreenName = ChatScreenName.SHOPPING;
                    ChatEntryPoint chatEntryPoint = ChatEntryPoint.SHOPPING_CART;
                    AnalyticsEventName analyticsEventName = AnalyticsEventName.CART_ITEM_TAP;
                    String productId = shoppingCartItem.productId;
                    CartParams cartParams = hatchShoppingCartViewModel.buildCartParams(cartState);
                    // Cart-level analytics carry the cart and source ids from params built off the
                    // same state snapshot read above.
                    CartAnalytics cartAnalytics = CartAnalyticsFactory.create(cartParams, null, null, null, null, cartParams.cartId, cartParams.sourceId);
                    ParamMap2 params = CollectorUtils.newCollector();
                    // product_id is added only when it is known, and absolute_position only when
                    // the item was found, so a missing item simply omits that key.
                    if (productId != null) {
                        params.put("product_id", productId);
                    }
                    if (position >= 0) {
                        ParamMapUtils.putIntAsString("absolute_position", params, position);
                    }
                    cartAnalyticsLogger.logItemEvent(analyticsEventName, chatEntryPoint, null, chatScreenName, productId, null, ImmutableMaps.of(cartAnalytics, params.build()));
                    ChatActionRouter chatActionRouter = (ChatActionRouter) this.argument;
                    ShoppingResultProduct shoppingResultProduct = cartLine.product;
                    ShoppingCartLineEdit shoppingCartLineEdit = cartLine.edit;
                    Function1 editHandler = CartEditor.handler;
                    // The edit stored on the cart line is applied with the line's product, the
                    // captured router, the router's cart store, and the token for the router's
                    // session.
                    CartEditor.applyEdit(shoppingCartLineEdit, null, null, shoppingResultProduct, chatActionRouter, chatActionRouter.cartStore, null, null, null, null, SessionProvider5.forSession(chatActionRouter.sessionId).token, null);
                }
                return Unit.INSTANCE;
            // Kinds 7, 14, 18 and 19 all run dismissIfCurrent and differ only in the number given
            // to the returned NoOpDisposable.
            case 7:
                dismissIfCurrent(this);
                return new NoOpDisposable(16);
            case 9:
                SpaceState selectedSpace = (SpaceState) obj;
                Checks.checkIndex(selectedSpace, 0);
                HatchChatClient hatchChatClient = (HatchChatClient) this.argument;
                // The space name is logged as a library space open and is also copied into a new
                // modal screen key, with no initial section, before navigating.
                String spaceName = selectedSpace.name;
                IteratorUtils3.logSpaceOpen(EntrySurface.LIBRARY, hatchChatClient, spaceName);
                NavigationController spacesController = (NavigationController) this.navigator;
                HatchSpacesModalScreenKey spacesKey = new HatchSpacesModalScreenKey();
                spacesKey.spaceName = spaceName;
                spacesKey.initialSection = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                spacesController.navigateTo(spacesKey, false);
                return Unit.INSTANCE;
            case 11:
                // A null language is logged as an empty string so the analytics map always carries
                // code_language. The share request, however, keeps the language as it is, so it
                // may be null.
                CodeSnippet codeSnippet = (CodeSnippet) obj;
                Checks.requireNonNull(codeSnippet);
                ((AnalyticsLogger6) this.argument).logWithParams(AnalyticsEventName.CODE_SHARE, ModelFactories.toLowercaseMap("code_language", codeSnippet.language == null ? "" : codeSnippet.language));
                NavigationController navigationController = (NavigationController) this.navigator;
                String code = codeSnippet.code;
                Checks.requireNonNull(code);
                ShareRequest shareRequest = new ShareRequest();
                shareRequest.code = code;
                shareRequest.language = codeSnippet.language;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ShareLauncher.launch(shareRequest, navigationController);
                return Unit.INSTANCE;
            // Ignores the incoming value and submits to the registry the action request captured
            // at construction.
            case 12:
                SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.navigator;
                ActionRequest actionRequest = (ActionRequest) this.argument;
                sessionRegistry2.submit(actionRequest);
                return Unit.INSTANCE;
            // Logs the submit, then wraps the incoming text in a fresh request, unlike kind 12,
            // which resubmits a fixed request.
            case 13:
                String requestText = CollectionUtils4.asText(obj);
                ((AnalyticsLogger6) this.navigator).logAction(AnalyticsEventName.ACTION_SUBMIT);
                SessionRegistry2 requestRegistry = (SessionRegistry2) this.argument;
                ActionRequestImpl actionRequestImpl = new ActionRequestImpl(requestText);
                requestRegistry.submit(actionRequestImpl);
                return Unit.INSTANCE;
            case 14:
                dismissIfCurrent(this);
                return new NoOpDisposable(26);
            case 15:
                FolderEvent folderEvent = (FolderEvent) obj;
                Checks.checkIndex(folderEvent, 0);
                // Events of the SECONDARY type open a folder viewer screen for the event's folder
                // id and return. Any other type passes the folder id to the repository holder's
                // onOpen callback instead.
                if (folderEvent.type == Constants2.SECONDARY) {
                    NavigationController folderController = (NavigationController) this.navigator;
                    String folderId = folderEvent.folderId;
                    Checks.checkIndex(folderId, 0);
                    HatchFolderViewerScreenKey folderKey = new HatchFolderViewerScreenKey();
                    folderKey.folderId = folderId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    folderController.navigateTo(folderKey, false);
                    return Unit.INSTANCE;
                }
                ((FileRepositoryHolder) this.argument).onOpen.invoke(folderEvent.folderId);
                return Unit.INSTANCE;
            // Logs a preview for the event's file type, then stores the event into the captured
            // state, relying on the field layout that the second constructor sets up for kind 16.
            case 16:
                FolderEvent previewEvent = (FolderEvent) obj;
                Checks.requireNonNull(previewEvent);
                FileViewerUtils.logFileTypeEvent(AnalyticsEventName.FILE_PREVIEW, (AnalyticsLogger6) this.navigator, previewEvent);
                CollectorUtils.setMutableState(this.argument, previewEvent);
                return Unit.INSTANCE;
            // Logs the open, then opens the file through the captured three-argument callback. It
            // passes a request built from the event's id and name, the original viewer mode, and a
            // log context that reuses the same FILE_OPEN event name.
            case 17:
                FolderEvent openEvent = (FolderEvent) obj;
                Checks.checkIndex(openEvent, 0);
                AnalyticsEventName openEventName = AnalyticsEventName.FILE_OPEN;
                FileViewerUtils.logFileTypeEvent(openEventName, (AnalyticsLogger6) this.navigator, openEvent);
                ((Function3) this.argument).invoke(new ViewerRequest2(openEvent.folderId, openEvent.folderName, false, true, null, null), ViewerMode.ORIGINAL, new LogContext(openEventName, ChatEntryPoint.LIBRARY, null, ChatScreenName.LIBRARY, null));
                return Unit.INSTANCE;
            case 18:
                dismissIfCurrent(this);
                return new NoOpDisposable(27);
            case 19:
                dismissIfCurrent(this);
                return new NoOpDisposable(28);
            // Here the incoming value is the event name itself. The space id is attached only when
            // a space state is captured and has an id; otherwise the extra map is null.
            case 20:
                AnalyticsEventName spaceEventName = (AnalyticsEventName) obj;
                Checks.requireNonNull(spaceEventName);
                AnalyticsLogger6 spaceAnalytics = (AnalyticsLogger6) this.argument;
                ChatScreenName chatScreen = ChatScreenName.CHAT;
                ChatActionSource chatActionSource = ChatActionSource.CHAT_SPACE;
                ChatEntryPoint spaceEntryPoint = ChatEntryPoint.CHAT_SPACE;
                SpaceState spaceState = (SpaceState) this.navigator;
                String spaceId;
                spaceAnalytics.logAudienceEvent(spaceEventName, spaceEntryPoint, chatActionSource, chatScreen, spaceState != null && (spaceId = spaceState.spaceId) != null ? MapUtils2.mapOf("space_id", spaceId) : null);
                return Unit.INSTANCE;
            // Stores the incoming value in the captured state first, then logs. A non-null value
            // logs a short named action, while null logs the full settings event with its entry
            // point, source and screen.
            case 21:
                LazyListStateKey lazyListStateKey = BugReportComponents.attachmentImage;
                ((MutableState) this.navigator).setValue(obj);
                AnalyticsLogger6 settingsAnalytics = (AnalyticsLogger6) this.argument;
                if (obj != null) {
                    settingsAnalytics.logNamedAction(AnalyticsEventName.NOTIFICATION_PERMISSION);
                } else {
                    settingsAnalytics.logFullEvent(AnalyticsEventName.NOTIFICATION_PERMISSION, ChatEntryPoint.SETTINGS, ChatActionSource.SETTINGS, ChatScreenName.SETTINGS, null, null, false);
                }
                return Unit.INSTANCE;
            case 22:
                Boolean bool = (Boolean) obj;
                // Unboxing throws on a null value before anything is stored. Otherwise the result
                // is written to state either way, and a denial also opens the permission-denied
                // dialog.
                boolean granted = bool.booleanValue();
                CollectorUtils.setMutableState(this.argument, bool);
                if (!granted) {
                    ((NavigationController) this.navigator).navigateTo(HatchNotificationPermissionDeniedDialogKey.INSTANCE, false);
                }
                return Unit.INSTANCE;
            // Logs a status item tap, then passes the non-null value to the captured navigator
            // through invokeWith, as kind 3 does.
            case 23:
                Checks.requireNonNull(obj);
                ((AnalyticsLogger6) this.argument).logStatusEvent(AnalyticsEventName.STATUS_ITEM_TAP, ChatEntryPoint.STATUS, ChatActionSource.STATUS, ChatScreenName.STATUS);
                ObjectHelpers.invokeWith(this.navigator, obj);
                return Unit.INSTANCE;
            // Logs the task's section title under the "section" key, then pushes a detail sheet
            // key holding the task id.
            case 24:
                AnalyticsEventName taskEventName = AnalyticsEventName.TASK_OPEN;
                TaskEvent taskEvent = (TaskEvent) obj;
                Checks.checkIndex(taskEvent, 0);
                ((AnalyticsLogger6) this.argument).logParams(taskEventName, ModelFactories.toLowercaseMap("section", TaskSection.titleOf(taskEvent.section)));
                NavigationController taskController = (NavigationController) this.navigator;
                String taskId = taskEvent.taskId;
                Checks.checkIndex(taskId, 0);
                HatchTaskDetailSheetKey taskKey = new HatchTaskDetailSheetKey();
                taskKey.taskId = taskId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                taskController.navigateTo(taskKey, false);
                return Unit.INSTANCE;
            // Every kind without its own case, including 8 and 10, lands here: the value is read
            // as link text and handed, with the captured controller, to the chat view model's
            // navigation handler.
            default:
                String linkText = CollectionUtils4.asText(obj);
                ((HatchChatViewModel) this.argument).handleNavigation((NavigationController) this.navigator, linkText);
                return Unit.INSTANCE;
        }
    }
}
