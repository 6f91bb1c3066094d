/*
 * Compose functions that render the product-details sheet and its action button.
 * renderProductDetailsSheet reads the chat action router from a composition local. It then
 * remembers a factory for a ShoppingNavigationController view model and collects that controller's
 * UI state. It also remembers a chat session and decides whether chat is open, renders the action
 * button, and provides a ProductDetailsRequest to the sheet content. renderActionButton launches a
 * remembered effect tied to the enabled flag. Both follow the same pattern: start a restart group,
 * compute change bits, skip when nothing changed, then end the group and register a lambda that
 * recomposes with the same arguments.
 */
package app.ui;

import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class InstacartProductActionsKt {
    /**
     * i carries caller change bits (bits masked by 6 for the sheet key, 0x30 for the modifier).
     * Bit 2 of i2 marks the modifier as defaulted, which replaces it with Modifier3.Companion.
     */
    public static final void renderProductDetailsSheet(UiComposer composer, Modifier3 modifier3, InstacartProductDetailsSheetKey instacartProductDetailsSheetKey, int i, int i2) {
        Modifier3 copyDetails = modifier3;
        composer.startRestartGroup(1862752906);
        int i3;
        // When the caller left the key's bits unset, the composer is asked whether the key
        // changed.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedKeyBits(composer, instacartProductDetailsSheetKey) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            // A defaulted modifier gets fixed bits 0x30, so it is never compared against the
            // previous value.
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= HashUtils3.changedModifierBits(composer, modifier3);
        }
        if (CollectionUtils4.needsComposition(composer, i3, HashUtils3.hasChangedArgs(i3))) {
            if (i4 != 0) {
                copyDetails = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1504385288);
            }
            LocalKey routerKey = ValueHolderV.value;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ChatActionRouter chatActionRouter = (ChatActionRouter) LocalReader.consume(routerKey, composerImpl);
            Object currentScope = ComposeLocals.currentScope(composer);
            AnalyticsLogger6 analyticsLogger6 = HatchLocals.analyticsLogger(composer);
            HatchChatClient chatClient = chatActionRouter.chatClient;
            ProductDetailsCache productDetailsCache = chatActionRouter.productDetailsCache;
            boolean keyChanged = composer.changed(instacartProductDetailsSheetKey);
            // The factory is rebuilt when the cache, logger, client or sheet key changes. The
            // EMPTY marker covers the first composition, when nothing has been remembered yet.
            boolean changed = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, productDetailsCache, analyticsLogger6, composer.changed(chatClient), keyChanged);
            Object factory = composer.rememberedValue();
            if (changed || factory == EmptyMarker19.EMPTY) {
                HatchProductRepository repository = HatchProductRepository.forClient(chatClient);
                ClientHandle clientHandle = chatClient.clientHandle;
                StringResolver2.checkAllNotNull(repository, productDetailsCache, analyticsLogger6);
                ProductDetailsFactory2 productDetailsFactory2 = new ProductDetailsFactory2();
                factory = productDetailsFactory2;
                productDetailsFactory2.sheetKey = instacartProductDetailsSheetKey;
                productDetailsFactory2.repository = repository;
                productDetailsFactory2.productDetailsCache = productDetailsCache;
                productDetailsFactory2.analyticsLogger = analyticsLogger6;
                productDetailsFactory2.clientHandle = clientHandle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.rememberValue(factory);
            }
            ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase) factory;
            ViewModelOwner owner = StateKeyHelper.remember(composer);
            // There is no view model owner in this composition, so the controller cannot be
            // obtained and the call throws.
            if (owner == null) {
                throw ComposeSupport.missingOwner();
            }
            // The controller is looked up under the current owner through the remembered factory,
            // which carries the sheet key, repository, cache, logger and client handle.
            ShoppingNavigationController shoppingNavigationController = (ShoppingNavigationController) ViewModelLoader.get(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.kotlinClass(ShoppingNavigationController.class));
            UiStateFlow uiState = shoppingNavigationController.uiState;
            boolean isChatOpen = false;
            // collect turns the controller's UI state flow into composable state, so the later
            // getValue calls read the latest emission.
            StateHolder31 collect = StateCollector2.collect(composer, null, null, uiState, 0, 7);
            boolean sessionInputsChanged = ChangeFlags.changedPair(composer, shoppingNavigationController, instacartProductDetailsSheetKey);
            Object sessionFactory = composer.rememberedValue();
            // The session factory captures the key and the controller, so it is recreated when
            // either changes.
            if (sessionInputsChanged || sessionFactory == EmptyMarker19.EMPTY) {
                sessionFactory = new SheetStateLambda(16, instacartProductDetailsSheetKey, shoppingNavigationController);
                composer.updateRememberedValue(sessionFactory);
            }
            ChatSession rememberChatSession = ChatComposablesKt.rememberChatSession(composer, "instacart_product_actions", (Function0) sessionFactory);
            ProductDetailsRequest request = null;
            // Without a chat session, chat counts as open only while a pending action exists. With
            // a session, the session resolves it.
            if (rememberChatSession == null) {
                // Both branches open a group with adjacent keys, so switching between them keeps
                // the composition's group structure consistent.
                ComposeGroups.emptyGroup(composer, -1999628284, false);
                if (((ProductDetailsBuilder2) collect.getValue()).actionState.pendingAction != null) {
                    isChatOpen = true;
                }
            } else {
                composer.startReplaceGroup(-1999628283);
                isChatOpen = ChatSessionResolver.resolve(composer, rememberChatSession);
                ComposeSupport.endGroup(composer, false);
            }
            boolean actionsEnabled = ((ProductDetailsBuilder2) collect.getValue()).actionsEnabled;
            boolean controllerChanged = composer.changedInstance(shoppingNavigationController);
            Object callback = composer.rememberedValue();
            // The button's enabled flag comes from the collected state. The click callback is
            // remembered per controller instance.
            renderActionButton(composer, (Function0) (FunctionRef) (controllerChanged || callback == EmptyMarker19.EMPTY ? RememberHelpers.rememberCallback(composer, shoppingNavigationController, 48) : callback), 0, actionsEnabled);
            ProductDetailsPresentation presentation = ((ProductDetailsBuilder2) collect.getValue()).presentation;
            String str = presentation.productId;
            // Fall back to the sheet key's product id when the presentation has none
            if (!StringUtils2.isEmpty(str) || (str = instacartProductDetailsSheetKey.productId) != null) {
                String productSource = instacartProductDetailsSheetKey.productSource.name();
                String contextId = instacartProductDetailsSheetKey.contextId;
                request = new ProductDetailsRequest();
                request.productId = str;
                request.productSource = productSource;
                request.contextId = contextId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The request, which may be null, is provided through a composition local to the sheet
            // content. The content also receives the router, session, controller, modifier, state,
            // presentation, scope and the chat-open flag.
            if (ScreenReceiverLifecycleTracker.consumeUntilConsumed(composer, ValueHolderW.value.provides(request), new ProductSheetContent(chatActionRouter, instacartProductDetailsSheetKey, rememberChatSession, shoppingNavigationController, copyDetails, collect, presentation, currentScope, 4, isChatOpen), 1739386698)) {
                ComposerTracing.traceEventEnd(-243688897);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the final modifier and the original bit masks, so a
            // recomposition reruns this function with the same inputs.
            endRestartGroup.block = ComposeLocals.restartLambda(copyDetails, instacartProductDetailsSheetKey, i, i2, 211);
        }
    }

    /**
     * Bits masked by 6 in i describe z, and bits masked by 0x30 describe the callback. Bits the
     * caller left unset are filled by asking the composer.
     */
    public static final void renderActionButton(UiComposer composer, Function0 function0, int i, boolean z) {
        composer.startRestartGroup(1107135970);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.changedBooleanBits(composer, z) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposeChangeBits.changedFunctionBits(composer, function0);
        }
        // The change test is false only when i2 & 0x13 equals 18 (for example i2 = 0x12), where
        // both slots report no change; then the body may be skipped.
        if (CollectionUtils4.needsComposition(composer, i2, CollectionUtils4.notEqual(i2 & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1106401987);
            }
            Object chatActionRouter = LocalReader.consume(ValueHolderV.value, (UiComposerImpl) composer);
            Object currentScope = ComposeLocals.currentScope(composer);
            Boolean valueOf = Boolean.valueOf(z);
            boolean changed = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer, chatActionRouter, currentScope, ChangeFlags.hasBits(i2, 4), FlagChecks.functionChanged(i2));
            Object effect = composer.rememberedValue();
            if (changed || effect == EmptyMarker19.EMPTY) {
                // The effect is recreated when the router, scope, enabled flag or callback
                // changes, so it always holds the current values.
                effect = new ActionButtonEffect(28, chatActionRouter, currentScope, function0, z);
                composer.updateRememberedValue(effect);
            }
            // The effect is launched with the enabled flag and the coroutine scope as its keys.
            if (EffectLauncher.launch(composer, effect, valueOf, currentScope)) {
                ComposerTracing.traceEventEnd(2031926136);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns this function with the same callback, bits and enabled
            // flag.
            endRestartGroup.block = new ExpiryLambda(function0, i, 39, z);
        }
    }
}
