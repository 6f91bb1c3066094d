/*
 * Compose functions for a chat screen whose client comes from a composition local.
 * rememberChatSession remembers a params object holding the callback, client and logger, and uses
 * it as the factory to fetch a keyed ChatSession2 from the view-model host. It wraps that session
 * in a remembered holder, or returns null when there is no HatchChatClient. chatActionBar draws up
 * to three buttons and, when info exists, a chatLabelRow tied to a remembered shown flag.
 * chatLabelRow builds at most two named actions for ComposableSection.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ChatComposablesKt {
    /**
     * Opens a traced group that is closed on both paths before returning, so the group stack stays
     * balanced whether or not a client is found. When the local holds no HatchChatClient nothing
     * is remembered and the caller gets null.
     */
    public static final ChatSessionHolder rememberChatSession(UiComposer composer, String key, Function0 callback) {
        NullChecks.checkArgumentNotNull(callback);
        if (ComposeRuntimeOps.startGroupAndCheckTracing(composer, -50548646)) {
            CompositionTracing.beginTrace(-494061925);
        }
        CompositionLocalKey clientKey = HatchChatClientLocal.KEY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object clientValue = CompositionLocalReader.read(clientKey, composerImpl);
        boolean isClient = clientValue instanceof HatchChatClient;
        ChatSessionHolder holder = null;
        HatchChatClient client;
        int traceKey;
        if (isClient && (client = (HatchChatClient) clientValue) != null) {
            EventLogger2 logger = ComposeFactories.currentEventLogger(composer);
            // Params are rebuilt on first composition, shown by the EMPTY sentinel, or when the
            // client or logger changes. The callback is not compared, so a new callback is stored
            // only together with one of those changes.
            boolean paramsChanged = DefaultColorProvider.changedEither(composer, client, logger);
            Object paramsValue = composer.rememberedValue();
            if (paramsChanged || paramsValue == RememberSentinel.EMPTY) {
                NullChecks.checkValueNotNull(logger);
                ChatSessionParams params = new ChatSessionParams();
                paramsValue = params;
                params.callback = callback;
                params.client = client;
                params.logger = logger;
                // Publishes the fields before the value is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.storeRememberedValue(paramsValue);
            }
            ChatViewModelStoreOwner factory = (ChatViewModelStoreOwner) paramsValue;
            ViewModelHost host = ViewModelHostLocal.current(composer);
            // A missing view-model host throws, unlike a missing client, which only yields null.
            if (host == null) {
                throw ComposeRuntimeOps.newMissingOwnerError();
            }
            ChatSession2 session = (ChatSession2) ViewModelLookup.get(factory, host,
                    ComposeFlagOps.creationExtrasOf(host), ChatSession2.class, key);
            boolean sessionChanged = composer.changed(session);
            Object holderValue = composer.rememberedValue();
            // The holder is replaced only when the lookup returns a different session object, so
            // while the same session comes back the caller keeps the same holder across
            // recompositions.
            if (sessionChanged || holderValue == RememberSentinel.EMPTY) {
                NullChecks.checkNotNullAt(session, 0);
                ChatSessionHolder newHolder = new ChatSessionHolder();
                holderValue = newHolder;
                newHolder.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.storeRememberedValue(holderValue);
            }
            holder = (ChatSessionHolder) holderValue;
            if (CompositionTracing.isTracing()) {
                traceKey = -473088785;
                CompositionTracing.endTrace(traceKey);
            }
        } else if (CompositionTracing.isTracing()) {
            traceKey = 1983033004;
            CompositionTracing.endTrace(traceKey);
        }
        ComposeRuntimeOps.endGroup(composer, false);
        return holder;
    }

    /**
     * Draws the action bar. changedFlags packs one bit field per parameter saying whether the
     * caller already knows it changed. Bit 0x100 of defaultFlags means the modifier was omitted,
     * and UiModifier.DEFAULT is used instead. When onClose, checked and info are all absent, it
     * draws nothing and registers an empty renderer.
     */
    public static final void chatActionBar(UiComposer composer, UiModifier modifier, Boolean checked, String infoText,
            Function0 onClose, Function0 onCheckedClick, Function0 onInfoAction, Function0 onLabelAction,
            Function0 onInfoClick, int changedFlags, int defaultFlags, boolean enabled) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(28057241);
        // Collects which parameters changed since the last composition
        int flags;
        // Field n sits under mask 6 << 3n: onClose uses 6, checked 0x30, onCheckedClick 0x180, and
        // so on up to the modifier at 0x6000000. A zero field means the caller gave no answer, so
        // the composer compares the value itself and ORs the result into flags.
        if ((changedFlags & 6) == 0) {
            flags = ComposeStateOps.changedSlot0(composer, onClose) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeStateOps.changedSlot1(composer, checked);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= ComposeStateOps.changedSlot2(composer, onCheckedClick);
        }
        Function0 infoAction = onInfoAction;
        if ((changedFlags & 0xc00) == 0) {
            flags |= ComposeFlagOps.changedSlot3(composer, onInfoAction);
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= ComposeFlagOps.changedSlot4(composer, infoText);
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= ComposeFlagOps.changedSlot5(composer, onLabelAction);
        }
        if ((0x180000 & changedFlags) == 0) {
            flags |= ComposeFlagOps.changedSlot6(composer, onInfoClick);
        }
        if ((0xc00000 & changedFlags) == 0) {
            flags |= ComposeBoolOps.changedSlot7(composer, enabled);
        }
        int modifierDefault = defaultFlags & 0x100;
        // 100663296 is 0x6000000, the whole modifier field. A defaulted modifier gets that field
        // filled without any comparison. A modifier the caller already described keeps its bits
        // from changedFlags.
        int modifierFlags = 100663296;
        if (modifierDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                modifierFlags = ComposeFlagOps.changedModifierSlot8(composer, modifier);
                flags |= modifierFlags;
            }
        } else {
            flags |= modifierFlags;
        }
        RestartScope scope;
        NodeCallback restartBlock;
        // 0x2492493 keeps bit 0 and the lowest bit of each of the nine fields, and 38347922 is
        // 0x2492492, the same mask without bit 0. The body runs only when shouldCompose accepts;
        // otherwise the group is skipped.
        if (DefaultColorProvider.shouldCompose(composer, flags,
                DefaultColorProvider.flagsDiffer(flags & 0x2492493, 38347922))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace(1744316883);
            }
            // Info counts as present when there is an info action or, failing that, info text. For
            // example, a null action with non-null text still gets the info button.
            boolean hasInfo;
            if (onInfoAction == null) {
                hasInfo = false;
                if (infoText != null) {
                    hasInfo = true;
                }
            } else {
                hasInfo = true;
            }
            // With nothing to show, the restart group is closed here and an empty renderer is
            // registered. No layout node is created, and the renderer registration at the end is
            // never reached.
            if (onClose == null && checked == null && !hasInfo) {
                if (CompositionTracing.isTracing()) {
                    CompositionTracing.endTrace(979111502);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new ChatActionBarEmptyRenderer(currentModifier, onCheckedClick, onInfoAction,
                            onInfoClick, onLabelAction, infoText, changedFlags, defaultFlags, 10, enabled);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The shown flag is recreated as false whenever hasInfo flips, so the label row starts
            // hidden each time info appears.
            boolean hasInfoChanged = composer.changed(hasInfo);
            Object stateValue = composer.rememberedValue();
            MutableState infoShown = (MutableState) (hasInfoChanged || stateValue == RememberSentinel.EMPTY
                    ? ComposeFactories.newBooleanState(composer, false) : stateValue);
            // Comparing with true makes a null checked count as unchecked.
            boolean isChecked = DefaultColorProvider.isEqual(checked, true);
            IconPainter checkIcon = HatchIconResources.HatchIcon(composer,
                    isChecked ? IconKind.CHECKMARK_CHECKED : IconKind.CHECKMARK_UNCHECKED);
            String checkLabel = StringResources.load(composer, isChecked ? 2131962755 : 2131962750);
            String closeLabel = StringResources.load(composer, 2131962748);
            String infoLabel = StringResources.load(composer, 2131962186);
            LayoutPolicy boxPolicy = ComposeRuntimeOps.boxPolicy(false);
            int keyHash = ComposeRuntimeOps.hashToInt(NodeSupport.currentKeySource(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValuesMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // Creating a node needs an applier; without one, the composer reports it and throws.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The box node is set up in a fixed order: policy, then locals with the key hash, then
            // modifier. Each call returns the callback the next one takes, and the row node below
            // reuses the same callbacks.
            NodeLifecycle.createNode(composer, composerImpl, nodeFactory);
            NodeCallback setPolicy = NodeOps.SET_POLICY;
            NodeCallback setLocals = ComposeRuntimeOps.applyPolicy(composer, boxPolicy, setPolicy);
            NodeCallback setKeyHash = ComposeFlagOps.applyLocals(composer, locals, setLocals, keyHash);
            Function1 nodeUpdate = NodeOps.NODE_UPDATE;
            NodeCallback setModifier = ComposeNodeOps.applyModifierUpdater(composer, boxModifier, nodeUpdate);
            UiModifier rowModifier = ComposeRuntimeOps.withBackground(ComposeFactories.fillWidth(UiModifier.DEFAULT),
                    UiUtils.theme(composer).background);
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, 0);
            int rowKeyHash = ComposeNodeOps.currentKeyHash(composer);
            LocalValuesMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeLifecycle.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeNodeOps.updateKeyHash(composer, nodeUpdate, setKeyHash, rowKeyHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // Each optional button sits in a replace group whose key differs by one between the
            // present and absent cases, so adding or removing a button changes the group key at
            // that position.
            if (onClose == null) {
                composer.startReplaceGroup(-1112407004);
                UiComposerImpl.finishGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1112407003);
                // flags >> 9 & 0xe000 moves the enabled field from bits 22 to 24 down to bits 13
                // to 15, combined with the constant 8, passing its change state to the button.
                ButtonComposable3.render(composer, null, HatchIconResources.HatchIcon(composer, IconKind.CLOSE),
                        closeLabel, onClose, 0.0F, 0.0F, flags >> 9 & 0xe000 | 8, 232, 0L, enabled);
                UiComposerImpl.finishGroup(composerImpl, false);
            }
            if (checked == null) {
                composer.startReplaceGroup(-1112221469);
                UiComposerImpl.finishGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1112221468);
                ButtonComposable3.render(composer, null, checkIcon, checkLabel, onCheckedClick, 0.0F, 0.0F,
                        8 | flags & 0x380 | flags >> 9 & 0xe000, 232, 0L, enabled);
                UiComposerImpl.finishGroup(composerImpl, false);
            }
            if (hasInfo) {
                composer.startReplaceGroup(-1112117029);
                IconPainter infoIcon = HatchIconResources.HatchIcon(composer, IconKind.INFO);
                // The click lambda is rebuilt when the shown state object changes or
                // isInfoClickChanged reports a change in flags; otherwise the remembered one is
                // reused.
                boolean clickChanged = ComposeRuntimeOps.changedWithFlag(composer, infoShown,
                        ComposeFlagOps.isInfoClickChanged(flags));
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == RememberSentinel.EMPTY) {
                    clickValue = new StateCallbackLambda(infoShown, onInfoClick, 218);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onInfoButton = (Function0) clickValue;
                boolean infoEnabled;
                // A disabled bar still enables the info button when info text exists. Only a
                // disabled bar with no text disables it.
                if (!enabled) {
                    infoEnabled = false;
                    if (infoText != null) {
                        infoEnabled = true;
                    }
                } else {
                    infoEnabled = true;
                }
                ButtonComposable3.render(composer, null, infoIcon, infoLabel, onInfoButton, 0.0F, 0.0F, 8, 232, 0L,
                        infoEnabled);
                UiComposerImpl.finishGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1111847949);
                UiComposerImpl.finishGroup(composerImpl, false);
            }
            // Closes the row node while the box stays open, so the label row is emitted inside the
            // box and closed by endNodeAndCheckTracing.
            UiComposerImpl.finishGroup(composerImpl, true);
            if (hasInfo) {
                composer.startReplaceGroup(433401457);
                boolean shown = ComposeStateOps.readBoolean(infoShown);
                Function0 primaryAction = enabled ? infoAction : null;
                boolean stateChanged = composer.changed(infoShown);
                Object dismissValue = composer.rememberedValue();
                // flags >> 6 & 0x1f80 moves infoText and onLabelAction from bits 13 to 18 to bits
                // 7 to 12, which are chatLabelRow's fields for them. defaultFlags 32 marks its
                // modifier as defaulted.
                chatLabelRow(composer, null, infoText, primaryAction, onLabelAction,
                        (Function0) (stateChanged || dismissValue == RememberSentinel.EMPTY
                                ? ComposeNodeOps.rememberStateLambda(composer, infoShown, 523) : dismissValue),
                        flags >> 6 & 0x1f80, 32, shown);
            } else {
                composer.startReplaceGroup(433645551);
            }
            if (ComposeNodeOps.endNodeAndCheckTracing(composerImpl, false, true)) {
                CompositionTracing.endTrace(-354845335);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers a renderer holding every argument so the restart scope can redraw the bar with
        // the same inputs; a null scope leaves nothing to register.
        restartBlock = new ChatActionBarRenderer(currentModifier, onInfoAction, onCheckedClick, checked, onInfoClick,
                onLabelAction, onClose, infoText, changedFlags, defaultFlags, 6, enabled);
        scope.updateBlock = restartBlock;
    }

    /**
     * Draws the info label row: an optional label action from formatted info text and an optional
     * primary action, both built with onDismiss. Fields in changedFlags are enabled,
     * onPrimaryAction, infoText, onLabelAction, onDismiss and modifier. Bit 0x20 of defaultFlags
     * means the modifier was omitted.
     */
    public static final void chatLabelRow(UiComposer composer, UiModifier modifier, String infoText,
            Function0 onPrimaryAction, Function0 onLabelAction, Function0 onDismiss, int changedFlags,
            int defaultFlags, boolean enabled) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1640897011);
        // Collects which parameters changed since the last composition
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposeBoolOps.changedSlot0(composer, enabled) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeFlagOps.changedSlot1(composer, onPrimaryAction);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= ComposeFlagOps.changedSlot2(composer, infoText);
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= ComposeFlagOps.changedSlot3(composer, onLabelAction);
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= ComposeStateOps.changedSlot4(composer, onDismiss);
        }
        int modifierDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, the whole modifier field, filled when the modifier is defaulted.
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                modifierFlags = ComposeFlagOps.changedModifierSlot5(composer, modifier);
                flags |= modifierFlags;
            }
        } else {
            flags |= modifierFlags;
        }
        // 74898 is 0x12492, the mask 0x12493 without bit 0, covering the lowest bit of each of the
        // six fields.
        if (DefaultColorProvider.shouldCompose(composer, flags,
                DefaultColorProvider.flagsDiffer(0x12493 & flags, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.DEFAULT;
            }
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace(-2078655247);
            }
            String primaryLabel = StringResources.load(composer, 2131962752);
            String labelText;
            // Null info text records an empty group keyed one apart from the text branch and
            // leaves no label, so no label action is built.
            if (infoText == null) {
                ComposeNodeOps.emptyGroup(composer, -1354592170, false);
                labelText = null;
            } else {
                composer.startReplaceGroup(-1354592169);
                labelText = LayoutHelpers.formatString(composer, infoText, 2131962742);
                ComposeRuntimeOps.endGroup(composer, false);
            }
            // The list is rebuilt when the primary label or formatted text differ, or when any of
            // the three callback checks on flags reports a change.
            boolean actionsChanged = DefaultColorProvider.changedEither(composer, primaryLabel, labelText)
                    | ComposeBoolOps.isFirstCallbackChanged(flags) | ComposeFlagOps.isSecondCallbackChanged(flags)
                    | ComposeFlagOps.isThirdCallbackChanged(flags);
            Object actionsValue = composer.rememberedValue();
            if (actionsChanged || actionsValue == RememberSentinel.EMPTY) {
                NamedAction labelAction;
                if (labelText != null) {
                    ActionCallbackLambda labelCallback = new ActionCallbackLambda(onDismiss, onLabelAction, 81);
                    labelAction = new NamedAction(labelText, labelCallback, false);
                } else {
                    labelAction = null;
                }
                NamedAction primaryAction;
                if (onPrimaryAction != null) {
                    ActionCallbackLambda primaryCallback = new ActionCallbackLambda(onDismiss, onPrimaryAction, 82);
                    primaryAction = new NamedAction(primaryLabel, primaryCallback, false);
                } else {
                    primaryAction = null;
                }
                // listOfNotNull drops absent actions, so the list holds zero, one or two items,
                // label first. For example, null infoText with a primary action gives a one-item
                // list.
                actionsValue = RememberHelpers.remember(composer,
                        UiUtils.listOfNotNull(new NamedAction[]{labelAction, primaryAction}));
            }
            // Keeps enabled at bits 1 to 3, moves onDismiss from bits 13 to 15 to bits 4 to 6, and
            // moves the modifier from bits 16 to 18 to bits 10 to 12.
            ComposableSection.render(composer, currentModifier, onDismiss, null, (ActionItems) actionsValue,
                    flags & 0xe | flags >> 9 & 0x70 | flags >> 6 & 0x1c00, 16, enabled);
            if (CompositionTracing.isTracing()) {
                CompositionTracing.endTrace(1050068186);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChatLabelRowRenderer(currentModifier, infoText, onPrimaryAction, onLabelAction,
                    onDismiss, changedFlags, defaultFlags, 35, enabled);
        }
    }
}
