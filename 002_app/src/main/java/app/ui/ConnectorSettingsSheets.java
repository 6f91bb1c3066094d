/*
 * Draws the connector cards and sheets that sit behind an internal link action card in chat, as
 * composable functions that take a composer plus change and default bit masks. renderActionCard
 * gets a shared presenter and a per-card connector view model, collects the model's state flow,
 * and starts a series of keyed effects. It then uses the current state to pick what to show: a
 * loading card, an error card, an auto-open catalog effect, a lifecycle-bound launch effect, or a
 * full connector card. In one of those branches it hands off to renderSettingsDestination, which
 * builds a catalog view model keyed by a string and shows a settings row. renderApiKeySheet reads
 * the same presenter's view model map and either runs a single effect or shows a bottom sheet.
 * Each function opens a restart group, reads remembered slots in a fixed order, and registers a
 * restart block so it can be composed again with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members, so nothing here creates or keeps per-instance state.
 */
public abstract class ConnectorSettingsSheets {

    /** Composition local supplying the default action handler for internal link cards. */
    public static final CompositionKey LOCAL_ACTION_HANDLER = ConnectorFlowContent.createLocal(520);

    /**
     * Renders an internal link action card, choosing the connector surface from the current
     * connector state.
     */
    public static final void renderActionCard(
            UiComposer $composer,
            UiModifier modifier,
            HatchSkillOAuthOrigin deviceOverride,
            InternalLinkActionCardPresentation presentation,
            HatchChatClient client,
            Function3 onActionHandler,
            int $changed,
            int $default) {

        // These locals begin as the caller's arguments and may be swapped for defaults below; the
        // restart block at the end captures the resolved values rather than the raw ones.
        UiModifier resolvedModifier = modifier;
        Function3 actionHandler = onActionHandler;
        HatchSkillOAuthOrigin resolvedOrigin = deviceOverride;
        boolean parametersChecked = ComposeChecks.requireBoth(presentation, client);
        $composer.startRestartGroup(1030048541);
        int $dirtyInt;
        // Each parameter owns a three-bit slot in the dirty mask: presentation uses 0x6, client
        // 0x30, modifier 0x180, handler 0xc00 and origin 0x6000. A slot is measured here only when
        // the caller left it zero.
        if (($changed & 6) == 0) {
            $dirtyInt = IntFlags.dirtyBit(ChangeFlags.changedAt($composer, presentation, $changed) ? 1 : 0) | $changed;
        } else {
            $dirtyInt = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirtyInt |= ChangeFlags.secondSlotInstanceFlag($composer, client);
        }
        // Bit 4 of $default means no modifier was passed; its slot is then set to 0x180 so it
        // counts as settled and is not compared.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirtyInt |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirtyInt |= ChangeFlags.thirdSlotFlag($composer, modifier);
        }
        // For the handler slot, 2048 (0x800) marks a change and 1024 (0x400) marks no change. A
        // defaulted handler gets 1024 because the value that was passed is ignored.
        if (($changed & 0xc00) == 0) {
            int handlerFlag;
            if (($default & 8) == 0) {
                boolean handlerChanged = $composer.changed(onActionHandler);
                handlerFlag = 2048;
                if (!handlerChanged) {
                    handlerFlag = 1024;
                }
            } else {
                handlerFlag = 1024;
            }
            $dirtyInt |= handlerFlag;
        }
        // The origin slot is compared by enum ordinal; 16384 (0x4000) means changed and 8192
        // (0x2000) means unchanged. A defaulted origin (bit 0x10 of $default) always records 8192.
        if (($changed & 0x6000) == 0) {
            int originFlag;
            if (($default & 0x10) == 0) {
                boolean originChanged = $composer.changedInt(IntFlags.ordinalOf(deviceOverride));
                originFlag = 16384;
                if (!originChanged) {
                    originFlag = 8192;
                }
            } else {
                originFlag = 8192;
            }
            $dirtyInt |= originFlag;
        }
        if (ComposeChecks.shouldCompose($composer, $dirtyInt, ChangeFlags.hasUnskippedChanges($dirtyInt))) {
            $composer.startDefaults();
            // Bit 1 of $changed together with valid defaults means the defaults resolved earlier
            // still hold. The origin slot is cleared again so a later comparison can't assume it
            // is unchanged.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $dirtyInt = ComposeUtils.skipDefaults($composer, $default, $dirtyInt);
                if (($default & 0x10) != 0) {
                    $dirtyInt &= ~0xe000;
                }
            } else {
                // On a fresh default pass, each omitted argument is resolved. The handler and
                // origin come from composition locals, so their slot bits are cleared: a value
                // read from a local has not been compared yet.
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                if (($default & 8) != 0) {
                    actionHandler = (Function3) CompositionLocals.read(LOCAL_ACTION_HANDLER, (ComposerImplementation) $composer);
                    $dirtyInt &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    resolvedOrigin = (HatchSkillOAuthOrigin) CompositionLocals.read(OriginLocals.LOCAL_ORIGIN, (ComposerImplementation) $composer);
                    $dirtyInt &= ~0xe000;
                }
            }
            if (ComposerState.isTraceEnabled($composer)) {
                Tracing.beginTrace(-69378190);
            }
            // The presenter is fetched with no key from the flow's owner, so every card under that
            // owner shares one presenter instance.
            ConnectorPresenterInitializer connectorPresenterInitializer = new ConnectorPresenterInitializer(0);
            ViewModelOwner storeOwner = ConnectorFlowContent.currentOwner($composer);
            ComposerImplementation groupComposer = ComposeSupport.asImpl($composer, false);
            HatchConnectorPresenter presenter = (HatchConnectorPresenter) ViewModels.get(connectorPresenterInitializer, storeOwner,
                    ChangeFlags.creationExtras(storeOwner), null, ObjectHelpers.newClassHolder(HatchConnectorPresenter.class));
            CompositionKey sessionLocal = HatchLocals.LOCAL_SESSION;
            ComposerImplementation composerImpl = (ComposerImplementation) $composer;
            HatchSession session = (HatchSession) CompositionLocals.read(sessionLocal, composerImpl);
            // Both the presenter and the resolved origin must be non-null before they go into the
            // factory. A null origin can only arrive through the LOCAL_ORIGIN default read above.
            Checks.requireNonNull(presenter, 0);
            Checks.requireNonNull(resolvedOrigin, 3);
            // The factory carries every input the per-card view model needs; ViewModels.get uses
            // it only when the owner has no holder yet.
            ConnectorViewModelFactory factory = new ConnectorViewModelFactory();
            factory.presenter = presenter;
            factory.client = client;
            factory.presentation = presentation;
            factory.origin = resolvedOrigin;
            factory.session = session;
            ViewModelOwner owner = ComposerState.currentViewModelOwner($composer);
            // Composing outside a view model owner throws here, before any state is collected.
            if (owner == null) {
                throw ComposeSupport.missingOwner();
            }
            HatchConnectorViewModel model = ((ConnectorViewModelHolder) ViewModels.get(factory, owner,
                    ChangeFlags.creationExtras(owner), null, ObjectHelpers.newClassHolder(ConnectorViewModelHolder.class))).viewModel;
            // Turns the model's state flow into observable state, so every later
            // uiState.getValue() read recomposes this function when the flow emits.
            ObservedState uiState = StateWidgets.produceState($composer, null, null, model.stateFlow, 0, 7);
            Context context = LocalAccess.currentContext($composer);
            ConnectorHost host = ConnectorFlowContent.currentHost($composer);
            boolean hostChanged = ComposeChecks.eitherChanged($composer, model, host);
            // Remembered slots are read in the order they appear. Each call to rememberedValue
            // takes the next slot, so adding, removing or reordering remember blocks shifts every
            // slot after it. An empty slot means first composition, so the object is built and
            // stored.
            Object objNextSlot = $composer.rememberedValue();
            // The host scope is rebuilt whenever the model or host changes, and the effects below
            // are keyed on it.
            if (hostChanged || objNextSlot == SlotSentinel.EMPTY) {
                objNextSlot = host.createScope();
                $composer.updateRememberedValue(objNextSlot);
            }
            ConnectorHostScope hostScope = (ConnectorHostScope) objNextSlot;
            Object externalHandler = CompositionLocals.read(UriLocals.LOCAL_EXTERNAL_HANDLER, composerImpl);
            String message = StringResources.getString($composer, 2131962353);
            boolean modelChanged = $composer.changed(model);
            Object objNextSlot2 = $composer.rememberedValue();
            // The lifecycle callback is reused from its slot unless the model changed.
            LifecycleEvents.observe($composer, null, model,
                    (Function1) (modelChanged || objNextSlot2 == SlotSentinel.EMPTY ? ModelCallbacks.create($composer, model, 26) : objNextSlot2), 8, 2);

            // The two effects keyed on model, context, host and message share the same keys but
            // are built with different tags (29 and 30), so each runs its own work.
            Object[] firstEffectKeys = {model, context, host, message};
            boolean firstEffectChanged = ComposeChecks.changedOr($composer, host, ComposeSlots.anyInstanceChanged($composer, model, context, message));
            Object objNextSlot3 = $composer.rememberedValue();
            if (firstEffectChanged || objNextSlot3 == SlotSentinel.EMPTY) {
                objNextSlot3 = new ConnectorEffect(context, model, host, message, null, 29);
                $composer.updateRememberedValue(objNextSlot3);
            }
            EffectHelpers.runKeyedEffect($composer, objNextSlot3, firstEffectKeys);

            // This effect depends only on model and host, so a change in context or message does
            // not restart it.
            boolean hostEffectChanged = ComposeUtils.bothChanged($composer, model, host);
            Object objNextSlot4 = $composer.rememberedValue();
            if (hostEffectChanged || objNextSlot4 == SlotSentinel.EMPTY) {
                objNextSlot4 = ConnectorEffects.create(model, host, null, 51);
                $composer.updateRememberedValue(objNextSlot4);
            }
            ComposeSupport.effectWithTwoKeys($composer, objNextSlot4, model, host);

            Object[] secondEffectKeys = {model, context, host, message};
            boolean secondEffectChanged = ComposeSlots.anyChangedWith($composer, host, context, message, $composer.changed(model));
            Object objNextSlot5 = $composer.rememberedValue();
            if (secondEffectChanged || objNextSlot5 == SlotSentinel.EMPTY) {
                objNextSlot5 = new ConnectorEffect(context, model, host, message, null, 30);
                $composer.updateRememberedValue(objNextSlot5);
            }
            EffectHelpers.runKeyedEffect($composer, objNextSlot5, secondEffectKeys);

            boolean scopeEffectChanged = ComposeSlots.anyChanged($composer, model, host, hostScope);
            Object objNextSlot6 = $composer.rememberedValue();
            if (scopeEffectChanged || objNextSlot6 == SlotSentinel.EMPTY) {
                objNextSlot6 = ScopedConnectorEffects.create(hostScope, model, host, null, 28);
                $composer.updateRememberedValue(objNextSlot6);
            }
            EffectHelpers.runEffectWithThreeKeys($composer, objNextSlot6, model, host, hostScope);

            Object[] resultEffectKeys = {model, host, hostScope, actionHandler, context, message};
            boolean resultKeysChanged = ComposeSlots.anyChanged($composer, model, host, hostScope);
            boolean handlerChanged;
            // Decides whether the handler counts as changed. For example, a measured slot of 0x800
            // gives 0x800 ^ 0xc00 = 0x400 ≤ 2048, then (dirty & 0xc00) == 2048 is true, so it
            // changed. A slot of 0x400 gives 2048 and is unchanged. A slot cleared to 0 by the
            // default path gives 0xc00 = 3072 > 2048, so the handler instance is compared
            // directly.
            if ((($dirtyInt & 0x1c00) ^ 0xc00) <= 2048 || !$composer.changedInstance(actionHandler)) {
                handlerChanged = false;
                if (($dirtyInt & 0xc00) == 2048) {
                    handlerChanged = true;
                }
            } else {
                handlerChanged = true;
            }
            boolean resultEffectChanged = ComposeUtils.changedOrFlag($composer, context, message, resultKeysChanged | handlerChanged);
            Object objNextSlot7 = $composer.rememberedValue();
            if (resultEffectChanged || objNextSlot7 == SlotSentinel.EMPTY) {
                // The result effect is the only effect that receives the action handler. It is
                // rebuilt when any of its six keys change.
                objNextSlot7 = new ConnectorResultEffect(context, model, hostScope, host, actionHandler, message, null, 2);
                $composer.updateRememberedValue(objNextSlot7);
            }
            EffectHelpers.runKeyedEffect($composer, objNextSlot7, resultEffectKeys);

            // Prefer the resolved connector's name, falling back to the card's own title.
            ConnectorRequest request = ((HatchStateHolder) uiState.getValue()).request;
            // For example, a displayName of "  " is blank, so the card's own title is used; a null
            // request or a null displayName ends up the same way.
            String title;
            if (request != null) {
                title = request.displayName;
                if (title != null) {
                    if (StringChecks.isBlank(title)) {
                        title = presentation.title;
                        if (title == null) {
                            title = presentation.title;
                        }
                    }
                } else {
                    title = presentation.title;
                }
            } else {
                title = presentation.title;
            }

            // Map the connector state to the kind of card that is shown.
            HatchStateHolder hatchStateHolder = (HatchStateHolder) uiState.getValue();
            Number mode;
            // State 3 only shows the FIRST mode while loading; otherwise it falls through to the
            // default case and gets SIXTH, the same as any state not listed.
            switch (hatchStateHolder.state.intValue()) {
                case 0:
                    mode = CardModes.FIRST;
                    break;
                case 1:
                    mode = CardModes.SECOND;
                    break;
                case 3:
                    if (hatchStateHolder.isLoading) {
                        mode = CardModes.FIRST;
                        break;
                    }
                default:
                    mode = CardModes.SIXTH;
                    break;
                case 5:
                    mode = CardModes.THIRD;
                    break;
                case 6:
                    mode = CardModes.FIFTH;
                    break;
                case 9:
                    mode = CardModes.FOURTH;
                    break;
            }
            int modeValue = mode.intValue();
            // The nested checks turn the mode into five branches: 0 gives the loading card, 1 the
            // error card, 3 the catalog effect or settings row, 4 the lifecycle effect, and any
            // other value the full connector card.
            if (modeValue != 0) {
                if (modeValue != 1) {
                    if (modeValue != 3) {
                        if (modeValue != 4) {
                            // The connection is read inside its own group so that this read is
                            // tracked apart from the earlier uiState reads.
                            ConnectionInfo connection = ((HatchStateHolder) StateReaders.readInGroup($composer, uiState, -1360980565)).connection();
                            Object launcher;
                            if (connection != null && connection.active == parametersChecked) {
                                $composer.startReplaceGroup(2034310980);
                                launcher = CompositionLocals.read(HatchLocals.LOCAL_CONNECTOR_LAUNCHER, composerImpl);
                                ComposerImplementation.closeGroup(groupComposer, false);
                            } else {
                                $composer.startReplaceGroup(-1360846336);
                                ComposerImplementation.closeGroup(groupComposer, false);
                                launcher = null;
                            }
                            String actionMessage = StringResources.getString($composer, 2131962344);
                            Object handle = ComposeSlots.currentHandle($composer);
                            HatchStateHolder currentState = (HatchStateHolder) uiState.getValue();
                            HatchSkillOAuthOrigin origin = model.origin;
                            String description;
                            // The description falls back to the card's own description when there
                            // is no request or the request's description is null or blank.
                            if (request == null || (description = request.description) == null || StringChecks.isBlank(description)) {
                                description = presentation.description;
                            }
                            // The dismiss action is remembered per model, the handler action per
                            // external handler, and the callback per model, so each is rebuilt
                            // only when its own input changes.
                            boolean dismissChanged = $composer.changed(model);
                            Object objNextSlot8 = $composer.rememberedValue();
                            if (dismissChanged || objNextSlot8 == SlotSentinel.EMPTY) {
                                objNextSlot8 = new ModelAction(model, 45);
                                $composer.updateRememberedValue(objNextSlot8);
                            }
                            ComposeLambda modelAction = (ComposeLambda) objNextSlot8;
                            boolean handlerActionChanged = $composer.changed(externalHandler);
                            Object objNextSlot9 = $composer.rememberedValue();
                            if (handlerActionChanged || objNextSlot9 == SlotSentinel.EMPTY) {
                                objNextSlot9 = new HandlerAction(externalHandler, 18);
                                $composer.updateRememberedValue(objNextSlot9);
                            }
                            ComposeLambda handlerAction = (ComposeLambda) objNextSlot9;
                            boolean callbackChanged = $composer.changed(model);
                            Object objNextSlot10 = $composer.rememberedValue();
                            ComposeLambda modelCallback = (ComposeLambda) (callbackChanged || objNextSlot10 == SlotSentinel.EMPTY
                                    ? LocalAccess.modelCallback($composer, model, 19) : objNextSlot10);
                            Function0 function0 = (Function0) modelAction;
                            // The click action is rebuilt when the action message or any of model,
                            // host, handle or context changes.
                            boolean clickChanged = ComposeChecks.textChangedOr($composer, actionMessage,
                                    ComposeSlots.anyOfFourChanged($composer, model, host, handle, context));
                            Object objNextSlot11 = $composer.rememberedValue();
                            if (clickChanged || objNextSlot11 == SlotSentinel.EMPTY) {
                                objNextSlot11 = new ConnectorClickAction(context, model, host, handle, actionMessage, 19);
                                $composer.updateRememberedValue(objNextSlot11);
                            }
                            Function0 function02 = (Function0) objNextSlot11;
                            Function1 function1 = (Function1) handlerAction;
                            Function1 function12 = (Function1) modelCallback;
                            // The launch action captures the request, so it is rebuilt when the
                            // request, model or launcher changes.
                            boolean launchChanged = ComposeSlots.anyChanged($composer, request, model, launcher);
                            Object objNextSlot12 = $composer.rememberedValue();
                            if (launchChanged || objNextSlot12 == SlotSentinel.EMPTY) {
                                objNextSlot12 = new ConnectorLaunchAction(24, launcher, request, model);
                                $composer.updateRememberedValue(objNextSlot12);
                            }
                            // Shifting left by 21 moves the modifier bits 0x380 up to 0x70000000,
                            // the slot the card reads for its modifier; the low 8 is OR'd in as a
                            // fixed flag.
                            ConnectorCards.connectorCard($composer, resolvedModifier, origin, currentState, title, description, function0, function02,
                                    (Function0) objNextSlot12, function1, function12, (($dirtyInt << 21) & 0x70000000) | 8, 0);
                        } else {
                            $composer.startReplaceGroup(-1361528614);
                            // This branch draws no UI. It only starts a disposable effect tied to
                            // the launcher and the current lifecycle.
                            ConnectorLauncher launcher = (ConnectorLauncher) CompositionLocals.read(HatchLocals.LOCAL_CONNECTOR_LAUNCHER, composerImpl);
                            Object lifecycleOwner = CompositionLocals.read(LifecycleLocals.LOCAL_OWNER, composerImpl);
                            LifecycleRef lifecycle;
                            // The lifecycle stays null when the owner local is not a
                            // LifecycleHolder, and that null is still used as an effect key.
                            if (lifecycleOwner instanceof LifecycleHolder) {
                                lifecycle = ((LifecycleHolder) lifecycleOwner).getLifecycle();
                            } else {
                                lifecycle = null;
                            }
                            // request.detail is read null-safely, so a missing request still
                            // produces a four-element key array.
                            Object[] lifecycleKeys = {host, launcher, request != null ? request.detail : null, lifecycle};
                            boolean lifecycleChanged = ComposeChecks.changedOr($composer, lifecycle,
                                    ComposeSlots.anyOfFourChanged($composer, host, request, model, launcher));
                            Object objNextSlot8 = $composer.rememberedValue();
                            if (lifecycleChanged || objNextSlot8 == SlotSentinel.EMPTY) {
                                objNextSlot8 = new LifecycleConnectorEffect(6, request, lifecycle, launcher, model, host);
                                $composer.updateRememberedValue(objNextSlot8);
                            }
                            EffectHelpers.runKeyedDisposableEffect($composer, objNextSlot8, lifecycleKeys);
                        }
                    } else {
                        $composer.startReplaceGroup(2034272248);
                        // When the auto-open flag is set, only an effect keyed on host runs and no
                        // settings row is shown.
                        if (LocalAccess.readBoolean($composer, HatchLocals.LOCAL_AUTO_OPEN_CATALOG)) {
                            boolean catalogChanged = ComposerState.startGroupAndChanged($composer, host, -1362025699);
                            Object objNextSlot8 = $composer.rememberedValue();
                            ComposeSupport.effectWithKey($composer,
                                    catalogChanged || objNextSlot8 == SlotSentinel.EMPTY ? LocalAccess.hostEffect($composer, host, 73) : objNextSlot8, host);
                        } else {
                            $composer.startReplaceGroup(-1361879472);
                            String strTitle$default;
                            // The detail from the request is preferred, and the card's own detail
                            // is used when the request or its detail is null.
                            if (request == null || (strTitle$default = request.detail) == null) {
                                strTitle$default = presentation.detail;
                            }
                            // Shifting left by 9 moves the client bits 0x70 to 0xe000 and the
                            // modifier bits 0x380 to 0x70000, which are the fifth and sixth slots
                            // renderSettingsDestination checks for client and modifier.
                            renderSettingsDestination($composer, resolvedModifier, model.origin, client, request, title, strTitle$default,
                                    ($dirtyInt << 9) & 0x7e000, 0);
                        }
                        ComposerImplementation.closeGroup(groupComposer, false);
                    }
                } else {
                    boolean retryChanged = ComposerState.startGroupAndChanged($composer, model, 2034268405);
                    Object objNextSlot8 = $composer.rememberedValue();
                    // The retry action is remembered per model. Shifting right by 3 moves the
                    // modifier bits 0x380 to 0x70, the error card's second slot.
                    ConnectorCards.errorCard($composer, resolvedModifier,
                            (Function0) (ComposeLambda) (retryChanged || objNextSlot8 == SlotSentinel.EMPTY ? RememberHelpers.modelAction($composer, model, 46) : objNextSlot8),
                            ($dirtyInt >> 3) & 0x70, 0);
                }
            } else {
                ConnectorCards.loadingCard($composer, resolvedModifier, StateReaders.groupedFlags($composer, 2034265801, $dirtyInt), 0);
            }
            if (Tracing.finishAndCheck(groupComposer, false)) {
                Tracing.endTrace(330365095);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved modifier, origin and handler along with the
            // original masks, so a restarted call does not repeat the default lookups.
            restartScope.updateBlock = new RenderActionCardRestart(client, presentation, resolvedOrigin, actionHandler, resolvedModifier, $default, $changed, 101);
        }
    }

    /**
     * Renders the settings row of a connector, keyed by the connector so that each connector gets
     * its own catalog view model.
     */
    public static final void renderSettingsDestination(
            UiComposer $composer,
            UiModifier modifier,
            HatchSkillOAuthOrigin originOverride,
            HatchChatClient client,
            ConnectorRequest request,
            String displayName,
            String forgotPasswordUrl,
            int $changed,
            int $default) {

        // The slots here are displayName 0x6, request 0x30, forgotPasswordUrl 0x180, origin 0xc00,
        // client 0x6000 and modifier 0x30000.
        UiModifier resolvedModifier = modifier;
        $composer.startRestartGroup(-964393459);
        int $dirtyInt;
        if (($changed & 6) == 0) {
            $dirtyInt = DirtyFlags.firstSlotFlag($composer, displayName) | $changed;
        } else {
            $dirtyInt = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirtyInt |= ChangeFlags.secondSlotInstanceFlag($composer, request);
        }
        if (($changed & 0x180) == 0) {
            $dirtyInt |= ChangeFlags.thirdSlotFlag($composer, forgotPasswordUrl);
        }
        if (($changed & 0xc00) == 0) {
            // The origin is compared by ordinal, and ordinal() is called on it directly, so a null
            // originOverride throws here.
            $dirtyInt |= ComposeUtils.fourthSlotIntFlag($composer, originOverride.ordinal());
        }
        if (($changed & 0x6000) == 0) {
            $dirtyInt |= DirtyFlags.fifthSlotInstanceFlag($composer, client);
        }
        // Bit 0x20 of $default means the modifier was omitted; its slot is then set to 196608
        // (0x30000) and the argument is replaced with UiModifier.EMPTY below.
        int modifierDefault = $default & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & $changed) == 0) {
                modifierFlag = ChangeFlags.sixthSlotFlag($composer, modifier);
                $dirtyInt |= modifierFlag;
            }
        } else {
            $dirtyInt |= modifierFlag;
        }
        // 0x12493 keeps the low bit of every slot plus bit 1. The body is skipped only when that
        // value equals 74898 (0x12492), that is, every slot reports unchanged and bit 1 is clear,
        // and skipping is otherwise allowed.
        if (ComposeChecks.shouldCompose($composer, $dirtyInt, ComposeChecks.differs(0x12493 & $dirtyInt, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (Tracing.isTracing()) {
                Tracing.beginTrace(1291206832);
            }
            Object scope = EffectHelpers.currentScope($composer);
            Object navigator = EffectHelpers.currentNavigator($composer);
            // The view model key is this prefix plus forgotPasswordUrl, so each distinct string
            // gets its own catalog view model under the same owner. A null string yields a
            // different key from any non-null one.
            String strConcat = StringUtils.concat("connectorSettingsDestination:", forgotPasswordUrl);
            // The repository is the catalog state's current value and must be non-null before the
            // factory is filled.
            HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) client.catalogState.getValue();
            Checks.requireNonNull(repository, 0);
            CatalogViewModelFactory factory = new CatalogViewModelFactory();
            factory.repository = repository;
            ViewModelOwner owner = ComposerState.currentViewModelOwner($composer);
            if (owner == null) {
                throw ComposeSupport.missingOwner();
            }
            ConnectorCatalogViewModel catalogViewModel = (ConnectorCatalogViewModel) ViewModels.get(factory, owner,
                    ChangeFlags.creationExtras(owner), strConcat, ObjectHelpers.newClassHolder(ConnectorCatalogViewModel.class));
            ObservedState catalogState = StateWidgets.produceState($composer, null, null, catalogViewModel.stateFlow, 0, 7);
            // The catalog effect is keyed on the view model and the coroutine scope, so it
            // restarts when either changes.
            boolean zChanged = ComposeUtils.bothChanged($composer, catalogViewModel, scope);
            Object objNextSlot = $composer.rememberedValue();
            String subtitle = null;
            if (zChanged || objNextSlot == SlotSentinel.EMPTY) {
                objNextSlot = ConnectorEffects.create(scope, catalogViewModel, null, 50);
                $composer.updateRememberedValue(objNextSlot);
            }
            ComposeSupport.effectWithTwoKeys($composer, objNextSlot, catalogViewModel, scope);
            // The subtitle stays null when there is no request.
            if (request != null) {
                subtitle = request.subtitle;
            }
            // This value is derived from the collected catalog state and goes to the row as its
            // final argument.
            boolean connected = DirtyFlags.booleanValue(catalogState);
            // The click action is rebuilt when the request, the view model or the navigator
            // changes, or when the slot checks on the dirty mask report a change or a forced
            // update.
            boolean zChanged2 = ChangeFlags.anyChangedWithFlags($composer, request, catalogViewModel, $composer.changed(navigator),
                    BitFlags.slotChanged($dirtyInt)) | BitFlags.slotForced($dirtyInt);
            Object objNextSlot2 = $composer.rememberedValue();
            if (zChanged2 || objNextSlot2 == SlotSentinel.EMPTY) {
                objNextSlot2 = new ConnectorClickAction(request, navigator, originOverride, catalogViewModel, forgotPasswordUrl, 18);
                $composer.updateRememberedValue(objNextSlot2);
            }
            // The masks are combined to pass displayName's bits (0xe) together with the remaining
            // slots shifted right by 3 into the row's flags.
            ConnectorCards.settingsRow($composer, resolvedModifier, displayName, subtitle, (Function0) objNextSlot2,
                    ComposeSupport.combineFlags($dirtyInt >> 3, $dirtyInt & 0xe), 0, connected);
            if (Tracing.isTracing()) {
                Tracing.endTrace(1813799254);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the resolved modifier, so a restart uses EMPTY if the
            // modifier was defaulted.
            restartScope.updateBlock = new SettingsDestinationRestart(originOverride, request, resolvedModifier, client, displayName,
                    forgotPasswordUrl, $changed, $default, 21);
        }
    }

    /**
     * Displays the API-key sheet of a connector. When no view model exists for the connector yet,
     * only an effect keyed on the sheet key runs.
     */
    public static final void renderApiKeySheet(
            UiComposer $composer,
            UiModifier modifier,
            HatchConnectorApiKeySheetKey apiKeySheetKey,
            int $changed,
            int $default) {

        // The key occupies slot 0x6 and the modifier slot 0x30. A defaulted modifier (bit 2 of
        // $default) is marked settled with 0x30.
        UiModifier resolvedModifier = modifier;
        $composer.startRestartGroup(-769075719);
        int $dirtyInt;
        if (($changed & 6) == 0) {
            $dirtyInt = DirtyFlags.firstSlotInstanceFlag($composer, apiKeySheetKey) | $changed;
        } else {
            $dirtyInt = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirtyInt |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirtyInt |= DirtyFlags.secondSlotFlag($composer, modifier);
        }
        RestartScope restartScope;
        if (ComposeChecks.shouldCompose($composer, $dirtyInt, DirtyFlags.hasPendingChanges($dirtyInt))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (Tracing.isTracing()) {
                Tracing.beginTrace(-1515986721);
            }
            ConnectorPresenterInitializer connectorPresenterInitializer = new ConnectorPresenterInitializer(0);
            ViewModelOwner storeOwner = ConnectorFlowContent.currentOwner($composer);
            ComposerImplementation groupComposer = ComposeSupport.asImpl($composer, false);
            HatchConnectorPresenter presenter = (HatchConnectorPresenter) ViewModels.get(connectorPresenterInitializer, storeOwner,
                    ChangeFlags.creationExtras(storeOwner), null, ObjectHelpers.newClassHolder(HatchConnectorPresenter.class));
            // The sheet key's id must be non-null; it is the lookup key into the presenter's view
            // model map.
            String id = apiKeySheetKey.id;
            Checks.requireNonNull(id, 0);
            Map viewModels = presenter.viewModels;
            HatchConnectorViewModel model;
            // The map is read while holding its own monitor, so the lookup does not interleave
            // with other code that locks the same map.
            synchronized (viewModels) {
                model = (HatchConnectorViewModel) viewModels.get(id);
            }
            Object scope = EffectHelpers.currentScope($composer);
            // When no view model is registered for the id, only an effect keyed on the scope and
            // the sheet key runs. The function then ends its groups and returns early, registering
            // a restart block with tag 206 instead of the 207 used at the end.
            if (model == null) {
                $composer.startReplaceGroup(2116117023);
                boolean zChanged = ComposeUtils.bothChanged($composer, scope, apiKeySheetKey);
                Object objNextSlot = $composer.rememberedValue();
                EffectHelpers.runEffectWithTwoKeys($composer,
                        zChanged || objNextSlot == SlotSentinel.EMPTY ? ApiKeyEffects.create($composer, apiKeySheetKey, scope, 7) : objNextSlot,
                        apiKeySheetKey, scope);
                if (Tracing.finishAndCheck(groupComposer, false)) {
                    Tracing.endTrace(-852438328);
                }
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = EffectHelpers.apiKeySheetRestart(resolvedModifier, apiKeySheetKey, $changed, $default, 206);
                }
                return;
            }
            // The two outcomes open different replace group keys, so the effect-only path and the
            // sheet path keep separate slots.
            $composer.startReplaceGroup(2116249641);
            ComposerImplementation.closeGroup(groupComposer, false);
            ObservedState uiState = StateWidgets.produceState($composer, null, null, model.stateFlow, 0, 7);
            Object navigator = EffectHelpers.currentNavigator($composer);
            boolean zChanged = $composer.changed(model);
            Object objNextSlot = $composer.rememberedValue();
            if (zChanged || objNextSlot == SlotSentinel.EMPTY) {
                // This effect is keyed on the model alone and runs again only when a different
                // model instance appears.
                objNextSlot = new ModelEffect(model, 57);
                $composer.updateRememberedValue(objNextSlot);
            }
            ComposeSupport.effectWithKey($composer, objNextSlot, model);
            // The sheet state is remembered, so it keeps its position across recompositions of
            // this function.
            SheetState sheetState = SheetStates.remember($composer, 0, 1);
            // The dismiss action is rebuilt when the navigator, model or scope changes, and the
            // sheet content lambda captures the scope, the collected state and the model.
            boolean zChanged2 = ComposeSlots.anyChanged($composer, navigator, model, scope);
            Object objNextSlot2 = $composer.rememberedValue();
            BottomSheets.show(sheetState, $composer, resolvedModifier,
                    (Function0) (zChanged2 || objNextSlot2 == SlotSentinel.EMPTY ? DismissActions.create($composer, navigator, model, scope, 11) : objNextSlot2),
                    ComposableLambdas.create($composer, new ApiKeySheetContent(6, scope, uiState, model), 629122598),
                    ($dirtyInt >> 3) & 0xe);
            if (Tracing.isTracing()) {
                Tracing.endTrace(241942511);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Both the skipped path and the composed sheet path reach this single endRestartGroup;
        // only the early return above has its own.
        restartScope = $composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateBlock = EffectHelpers.apiKeySheetRestart(resolvedModifier, apiKeySheetKey, $changed, $default, 207);
    }
}
