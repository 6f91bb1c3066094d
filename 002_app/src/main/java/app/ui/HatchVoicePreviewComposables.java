/*
 * Composes the voice preview. VoicePreviewEntry obtains a HatchVoicePreviewController from a view
 * model keyed by the chat id and launches an effect driven by the controller's state. It then
 * provides the controller under VoicePreviewLocals.CONTROLLER, along with a callback, to its
 * content. VoicePreviewScreen reads that same local and builds a VoiceComparatorHolder view model
 * from the controller and the chat client. It then collects the holder's UI state and renders a
 * panel with a header, back handling and message-status content; without a controller it draws
 * nothing. Remembered values are rebuilt only when their inputs change or on first composition.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchVoicePreviewComposables {
    /**
     * Bit 1 of defaults marks an omitted modifier; its dirty slot is then forced to 6 and
     * UiModifier.EMPTY is used.
     */
    public static final void VoicePreviewScreen(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-212041495);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedFlag4(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        RestartScope scope;
        int restartKey;
        // The labelled block lets the early exit below share the restart-block assignment at the
        // end. restartKey tells the two paths apart: 236 after the missing-controller exit, and
        // 235 after a normal pass or a skip.
        compose: {
            if (SkipFlags.shouldCompose(composer, dirty, SkipFlags.differs(dirty & 3, 2))) {
                if (modifierDefault != 0) {
                    modifier1 = UiModifier.EMPTY;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(205157253);
                }
                LocalKey controllerKey = VoicePreviewLocals.CONTROLLER;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Object current = Locals.consume(controllerKey, composerImpl);
                HatchVoicePreviewController controller;
                // Without a provided controller there is nothing to show.
                if (!(current instanceof HatchVoicePreviewController)
                        || (controller = (HatchVoicePreviewController) current) == null) {
                    // If the local holds anything other than a HatchVoicePreviewController,
                    // including null, the trace and the restart group are both closed before
                    // leaving, so the composer's groups stay balanced.
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(-1639863025);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKey = 236;
                        break compose;
                    }
                    return;
                }
                NavigationController navigation = (NavigationController) EffectSupport.currentNavigation(composer);
                HatchColorScheme colorScheme = (HatchColorScheme) Locals.consume(LocalDefaults.colorScheme, composerImpl);
                HatchChatClient client = ModelFactories.getCurrentChatViewModel(composer).chatClient;
                String label = (String) Locals.consume(LocalDefaults.label, composerImpl);
                Preconditions.checkIndex(client, 1);
                // The preview state bundles the controller, the chat client and a reference to
                // each one's state. Together with the event logger, it forms the parameters for
                // the VoiceComparatorHolder view model.
                VoicePreviewState previewState = new VoicePreviewState();
                previewState.controller = controller;
                previewState.client = client;
                previewState.controllerState = controller.state;
                previewState.chatState = client.chatState;
                // The volatile write after the field stores orders those stores before the object
                // is handed to other code, as the Java memory model gives release semantics to
                // volatile writes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EventLogger eventLogger = HatchLocalAccess.eventLogger(composer);
                Preconditions.checkIndex(eventLogger, 1);
                VoicePreviewParams voicePreviewParams = new VoicePreviewParams();
                voicePreviewParams.state = previewState;
                voicePreviewParams.eventLogger = eventLogger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A view-model store owner must be present; when it is missing, an error is thrown
                // instead of creating the holder.
                StoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    throw LayoutSupport.missingOwner();
                }
                // The four slots are filled as each input becomes available (holder, context,
                // dispatcher, message) and are then handed to the launched effect as its keys.
                Object[] effectKeys = new Object[4];
                VoiceComparatorHolder voiceComparatorHolder = (VoiceComparatorHolder) ViewModels.get(voicePreviewParams, owner,
                        ComposeSupport.extrasOf(owner), null, ClassRefs.of(VoiceComparatorHolder.class));
                StateStream uiStateStream = voiceComparatorHolder.uiState;
                effectKeys[0] = voiceComparatorHolder;
                StateHolder uiState = StateCollector.collect(composer, null, null, uiStateStream, 0, 7);
                TaskPresentationInfo info = ((VoicePreviewUiState) uiState.getValue()).info;
                PreviewItems items = ((VoicePreviewUiState) uiState.getValue()).items;
                ChatSurfaceScope chatSurface = ModelFactories.getChatSurface(composer);
                ChatDraftState draftState = ModelFactories.getDraftState(composer);
                Context context = ContextSupport.currentContext(composer);
                effectKeys[1] = context;
                ActionDispatcher dispatcher = (ActionDispatcher) HatchLocalAccess.actionDispatcher(composer);
                effectKeys[2] = dispatcher;
                String message = StringResources.get(composer, 2131963046);
                effectKeys[3] = message;
                // The effect lambda is rebuilt when the dispatcher, context, message or holder
                // instance changes, or on first composition.
                boolean effectChanged = HatchLocalAccess.changedAll(composer, dispatcher, context, message,
                        composer.changedInstance(voiceComparatorHolder));
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == EmptySlot.VALUE) {
                    effect = new HatchSuspendLambda2(context, voiceComparatorHolder, dispatcher, message, null, 37);
                    composer.updateRememberedValue(effect);
                }
                EffectSupport.launchedEffect(composer, effect, effectKeys);
                // onBack is remembered per holder and navigation, and the same callback goes to
                // the back handler, the panel and the content lambda.
                boolean backChanged = ComposeChecks.changedEither(composer, voiceComparatorHolder, navigation);
                Object back = composer.rememberedValue();
                Function0 onBack = (Function0) (backChanged || back == EmptySlot.VALUE
                        ? RememberSupport.rememberCallback(composer, voiceComparatorHolder, navigation, 106) : back);
                // The final argument is the negation of the UI state's loading flag.
                BackHandlers.register(composer, onBack, 0, 0, !((VoicePreviewUiState) uiState.getValue()).loading);
                boolean darkTheme = ComposeThemeHelper.isDarkTheme(composer);
                String title = StringResources.get(composer, 2131962280);
                PreviewSource source = voiceComparatorHolder.source;
                // The header is built from the caller's modifier and the holder's source. The
                // content lambda captures the collected state, chat surface, draft state, holder,
                // task info, colour scheme, navigation, title, label, onBack, items and the
                // dark-theme flag.
                PanelWrapper.renderPanel(null, composer,
                        PreviewHeader.create(composer, modifier1, HatchIcons.VOICE_PREVIEW, null, source, dirty & 0xe | 0x180 | 8 << 3, 4),
                        PanelStyles.DEFAULT, null,
                        onBack, null, null,
                        ComposableLambdas.create(composer, new MessageStatusContent(uiState, chatSurface, draftState, voiceComparatorHolder,
                                info, colorScheme, navigation, title, label, onBack, items, darkTheme), -1750655140),
                        817913856, 6, 302, false, false, true);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-216006383);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKey = 235;
        }
        // Both paths store a restart block holding modifier1 and the original changed and
        // defaults, so the screen can be invoked again with the same inputs.
        scope.block = new ComposeWrapper(modifier1, changed, defaults, restartKey);
    }

    /**
     * content is the only parameter tracked in the dirty mask; everything else comes from
     * composition locals and remembered values.
     */
    public static final void VoicePreviewEntry(UiComposer composer, TwoArgFunction content, int changed) {
        composer.startRestartGroup(-1020095746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag4(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if (SkipFlags.shouldCompose(composer, dirty, ComposeChecks.differsFrom2(dirty))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1513417063);
            }
            HatchChatViewModel chatViewModel = ModelFactories.getCurrentChatViewModel(composer);
            Context context = RememberSupport.localContext(composer);
            Object dispatcher = HatchLocalAccess.actionDispatcher(composer);
            String label = StringResources.get(composer, 2131963040);
            HatchChatClient client = chatViewModel.chatClient;
            // The view-model key joins a fixed prefix with the chat id, so different chats look up
            // different entries; for example, chat id "42" gives "hatch-voice:42".
            String key = StringConcat.join("hatch-voice:", client.chatId);
            // The factory is rebuilt when the client, the application context or the label
            // changes. The factory itself receives the activity found from the current context,
            // not the application context used for that check.
            boolean factoryChanged = ComposeSupport.changedAny(composer, client, context.getApplicationContext(), label);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == EmptySlot.VALUE) {
                Context activity = Activities.find(context);
                Preconditions.checkIndex(label, 2);
                HatchVoiceViewModelFactory voiceFactory = new HatchVoiceViewModelFactory();
                factory = voiceFactory;
                voiceFactory.context = activity;
                voiceFactory.client = client;
                voiceFactory.label = label;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateValue(factory);
            }
            ModelFactory modelFactory = (ModelFactory) factory;
            StoreOwner owner = ModelFactories.requireStoreOwner(composer);
            LayoutSupport.endGroup(composer, false);
            // The controller comes from the HatchVoicePreviewCleanup view model stored under the
            // chat-specific key.
            HatchVoicePreviewController controller = ((HatchVoicePreviewCleanup) ViewModelLookup.get(modelFactory, owner,
                    ComposeSupport.extrasOf(owner), HatchVoicePreviewCleanup.class, key)).controller;
            NavigationController navigation = ModelFactories.getNavigation(composer);
            LocalKey registryKey = LocalDefaults.sessionRegistry;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            SessionRegistry registry = (SessionRegistry) Locals.consume(registryKey, composerImpl);
            // The callback given to content is remembered per controller, registry and navigation.
            boolean callbackChanged = ComposeSupport.changedAny(composer, controller, registry, navigation);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == EmptySlot.VALUE) {
                callback = new VoiceControlsCallback(controller, registry, navigation);
                composerImpl.updateValue(callback);
            }
            // The controller's state is collected here. Its message, together with context and the
            // resource string, is passed to the launched effect below.
            StateHolder controllerState = RememberSupport.collectState(composer, controller.state, 0);
            String message = StringResources.get(composer, 2131963046);
            String stateMessage = ((TaskPresentationInfo) controllerState.getValue()).message;
            boolean effectChanged = HatchLocalAccess.changedAll(composer, dispatcher, context, message, composer.changed(controllerState));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptySlot.VALUE) {
                effect = new ContextStateTask(context, dispatcher, controllerState, message, 20);
                composer.updateRememberedValue(effect);
            }
            EffectSupport.launchedEffectFor(composer, effect, stateMessage, context, message);
            // The controller is provided under VoicePreviewLocals.CONTROLLER, the local that
            // VoicePreviewScreen reads, and callback is passed together with the session-registry
            // key.
            ProvidedLocal[] provided = ContextSupport.providedValues(registryKey, VoicePreviewLocals.CONTROLLER.provides(controller), callback);
            if (ProviderSupport.provideTraced(composer, new ContentWrapper(content, 64), provided, 169645630)) {
                ComposeTracing.traceEventEnd(236378235);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ScopeSupport.setRestart(scope, content, changed, 101);
        }
    }
}
