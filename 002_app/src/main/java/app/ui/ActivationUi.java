/*
 * Builds the activation screens of a Jetpack Compose UI, each as a static composable with the same
 * frame. It opens a restart group, merges per-parameter change bits into a `$dirty` mask, then
 * either composes or calls `skipToGroupEnd`. It then registers an update block so the runtime can
 * re-invoke it with the same arguments. `ActivationScreen` picks the support sheet or the
 * onboarding status content from a remembered boolean state. `ActivationHost` and
 * `ActivationContent` both wrap their content in `ActivationCard`, which resolves a dark-theme
 * flag first. `ActivationEffects` and `ErrorMessageHost` only attach remembered callbacks and
 * keyed effects.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.activation.HatchActivationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables and two composition-local keys; being abstract, it is never
 * instantiated directly.
 */
public abstract class ActivationUi {

    /**
     * `ActivationContent` provides its `sameHost` result under this key to the content it hosts.
     */
    public static final LocalKey isEnabledKey = ActionStateHelper.makeCounterState(413);

    /**
     * `ActivationContent` provides the waitlist state's `token` under this key, not a boolean.
     */
    public static final LocalKey isLoadingKey = ActionStateHelper.makeCounterState(414);

    /**
     * `i` and `i2` carry the caller's change bits, one 3-bit slot per parameter; `i3` is the
     * default mask, where bit 512 selects the default modifier and bit 1024 makes `str` null.
     */
    public static final void ActivationScreen(Composer composer, Modifier3 modifier3, ActivationEntry activationEntry, ChatClientHandle chatClientHandle, HatchWaitlistState waitlistState, String str, Function0 unlock, Function0 onEarlyAccessClick, Function0 onAccept, Function0 onDecline, Function0 onOpenVisualizer, SuspendFunction2 suspendFunction2, int i, int i2, int i3) {
        String str2 = str;
        Modifier3 modifier = modifier3;
        // Every path below reaches `endRestartGroup`, so this group is always closed exactly once.
        composer.startRestartGroup(-652663182);
        // Bit flags recording which parameters changed since the last composition.
        int $dirty;
        // `waitlistState` owns the lowest slot (mask 6); the composer is queried only when the
        // caller left that slot at zero, otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            $dirty = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, waitlistState, i) ? 1 : 0) | i;
        } else {
            $dirty = i;
        }
        // Each later parameter uses the next slot up (48, 384, 3072, …), and again the composer is
        // asked only when the caller's slot is empty.
        if ((i & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA(composer, activationEntry);
        }
        if ((i & 384) == 0) {
            $dirty |= ActionStateHelper.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, chatClientHandle, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectB(composer, unlock);
        }
        if ((i & 24576) == 0) {
            $dirty |= HashUtils3.changedValueC(composer, onEarlyAccessClick);
        }
        if ((196608 & i) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectC(composer, onAccept);
        }
        if ((1572864 & i) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectD(composer, onDecline);
        }
        if ((12582912 & i) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectE(composer, onOpenVisualizer);
        }
        if ((100663296 & i) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectF(composer, suspendFunction2);
        }
        // When the modifier is defaulted, its slot is filled with the constant 805306368 instead
        // of being compared, so it never forces recomposition.
        int i9 = i3 & 512;
        int i10 = 805306368;
        if (i9 == 0) {
            if ((i & 805306368) == 0) {
                i10 = ComposeChangeBits.changedBitForObjectO(composer, modifier3);
                $dirty |= i10;
            }
        } else {
            $dirty |= i10;
        }
        int i11 = i3 & 1024;
        int $dirty1;
        // A defaulted `str` marks its slot in the second mask with 6 without comparing the
        // argument.
        if (i11 != 0) {
            $dirty1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            $dirty1 = i2 | HashUtils3.changedValueD(composer, str);
        } else {
            $dirty1 = i2;
        }
        boolean shouldRun;
        // Every 3-bit group of 306783379 is binary 011, and every group of 306783378 is 010. For
        // example, `$dirty` = 306783378 with `$dirty1` low bits equal to 2 makes `shouldRun`
        // false. Any other bit pattern forces composition.
        if (($dirty & 306783379) == 306783378) {
            shouldRun = false;
            if (($dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldCompose(composer, $dirty, shouldRun)) {
            // Defaults are resolved only on the compose path, and the resolved `modifier` and
            // `str2` are what the update block captures.
            if (i9 != 0) {
                modifier = Modifier3.Companion;
            }
            if (i11 != 0) {
                str2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-727906353);
            }
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // An empty key array is passed. A fresh state is created only when the slot still
            // holds the `EMPTY` sentinel, so the same state survives recompositions.
            MutableState mutableStateRememberState = ComposeUtils.rememberState(composer, objRememberedValue == obj ? ComposeUtils.createStateValue(composer, 138) : objRememberedValue, objArr);
            // A true state shows the container and the support sheet in place of the status
            // content; the state is read under different group keys in each branch.
            if (HashUtils3.isStateTrue(mutableStateRememberState)) {
                boolean stateChanged = ComposeUtils.readBoolState(composer, mutableStateRememberState, -171372024);
                Object objRememberedValue2 = composer.rememberedValue();
                // The dismiss callback is rebuilt only when the state read reports a change or
                // nothing is remembered yet; otherwise the remembered instance is reused.
                ButtonContainer.renderContainer(composer, (Function0) (stateChanged || objRememberedValue2 == obj ? ComposerHelpers.rememberCallback(composer, mutableStateRememberState, 502) : objRememberedValue2), 0, 1, false);
                boolean stateChanged2 = composer.changedInstance(mutableStateRememberState);
                Object objRememberedValue3 = composer.rememberedValue();
                // `($dirty >> 6) & 14` moves `chatClientHandle`'s slot (mask 384) down into the
                // callee's first slot (mask 14).
                SupportActivationHost(composer, chatClientHandle, (Function0) (stateChanged2 || objRememberedValue3 == obj ? ComposerHelpers.rememberCallback(composer, mutableStateRememberState, 503) : objRememberedValue3), ($dirty >> 6) & 14);
            } else {
                boolean stateChanged3 = ComposeUtils.readBoolState(composer, mutableStateRememberState, -171243839);
                Object objRememberedValue4 = composer.rememberedValue();
                // Everything the screen received is passed through, plus a fixed label and a
                // callback bound to the same remembered state. The second mask places `str`'s slot
                // at 112 and the modifier's slot (bits 28–29, shifted right 27) at 14.
                OnboardingComposables.StatusContent(composer, modifier, activationEntry, waitlistState, "Muse", str2, unlock, onEarlyAccessClick, onAccept, onDecline, onOpenVisualizer,
                        (Function0) (stateChanged3 || objRememberedValue4 == obj ? ComposerHelpers.rememberCallback(composer, mutableStateRememberState, 504) : objRememberedValue4), suspendFunction2,
                        ComposeUtils2.computeFlags($dirty << 3, ComposeChangeBits.mergeChangedBitsHigh($dirty, ComposeHelpers.mergeFlagsB($dirty, ComposeChangeBits2.combineThreeBits(392, $dirty & 14, $dirty)))),
                        (($dirty1 << 3) & 112) | (($dirty >> 27) & 14), 0);
            }
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.traceEnd(-1864059627);
            }
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block captures every argument and all three masks, so a later
            // recomposition re-enters with identical inputs.
            scopeUpdateEndRestartGroup.updateBlock = new ActivationScreenUpdate(modifier, suspendFunction2, chatClientHandle, waitlistState, unlock, activationEntry, onOpenVisualizer, onAccept, onDecline, onEarlyAccessClick, str2, i, i2, i3, 7);
        }
    }

    /**
     * Slots are host 6, `connectorState` 48 and modifier 384; bit 4 of `i2` selects the default
     * modifier.
     */
    public static final void ActivationHost(Composer composer, Modifier3 modifier3, ChatClientHandle chatClientHandle, ConnectorState connectorState, int $changed, int i2) {
        composer.startRestartGroup(-1810362396);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, chatClientHandle, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= HashUtils3.changedValueE(composer, connectorState);
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, $dirty, ComposeChangeBits.needsUpdate($dirty))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(495201832);
            }
            // The content lambda captures the host and the resolved modifier. The mask keeps the
            // host and state slots where they are and marks the lambda's slot with constant 384.
            ActivationCard(composer, chatClientHandle, connectorState, ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda4(25, chatClientHandle, modifier3), -835382198), ($dirty & 112) | (($dirty & 14) | 384));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1248748860);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ActivationHostUpdate($changed, i2, 42, modifier3, chatClientHandle, connectorState);
        }
    }

    /**
     * Slots are host 6, `onBack` 48, content 384, modifier 3072, `z` 24576 and `str` 196608. Bits
     * 8, 16 and 32 of `i2` default the modifier, `z` and `str` respectively.
     */
    public static final void ActivationContent(Composer composer, Modifier3 modifier3, ChatClientHandle chatClientHandle, String str, Function0 onBack, SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        String label = str;
        // Computed before the group starts and later provided under `isEnabledKey`; it is
        // evaluated even when composition is skipped.
        boolean sameHost = CollectionUtils4.sameHostAndCallback(chatClientHandle, onBack);
        composer.startRestartGroup(-330838661);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, chatClientHandle, i) ? 1 : 0) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectA(composer, onBack);
        }
        if ((i & 384) == 0) {
            $dirty |= HashUtils3.changedValueB(composer, suspendFunction2);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= ComposeHelpers.changedBoolean(composer, z);
        }
        int i5 = i2 & 32;
        int i6 = 196608;
        if (i5 == 0) {
            if ((196608 & i) == 0) {
                i6 = ComposeChangeBits.changedBitForObjectK(composer, str);
                $dirty |= i6;
            }
        } else {
            $dirty |= i6;
        }
        ScopeUpdate scopeUpdateEndRestartGroup;
        // The update block's kind depends on which branch ended the group.
        int updateKind;
        // Both compose outcomes leave this block with their own update kind (33 or 34), so the
        // update block is assigned in one place.
        block:
        {
            if (CollectionUtils4.shouldCompose(composer, $dirty, ComposeChangeBits.needsUpdateWide($dirty))) {
                if (i3 != 0) {
                    modifier = Modifier3.Companion;
                }
                // `z` and the label are replaced by their defaults only when their default bits
                // (`i4`, `i5`) are set.
                z = ComposeUtils2.resolveFlagDefault(i4, z);
                label = ComposeUtils2.resolveStringDefault(str, i5);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1844745221);
                }
                String sessionId = chatClientHandle.getSessionId();
                ActivationConfig config = new ActivationConfig();
                config.host = chatClientHandle;
                config.callback = onBack;
                config.enabled = z;
                config.label = label;
                // This volatile write comes after all `config` field stores; under the Java memory
                // model, a thread that later reads that field also sees those stores.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The key embeds the session id, so each session asks the activity-scoped owner
                // for a separately keyed `HatchActivationViewModel`.
                String key = StringUtils.concat("hatch-activation:", sessionId);
                ViewModelOwner owner = OwnerLocals.getActivity(composer);
                // Starts false; the enabled branch disposes it, and the other branch sets it false
                // before showing the card.
                FlagHolder flagHolder = ComposeUtils2.rememberFlagHolder(composer, false);
                HatchActivationViewModel viewModel = (HatchActivationViewModel) LambdaFactory.createViewModel(config, owner, ComposeChangeBits.resolveCreationExtras(owner),
                        HatchActivationViewModel.class, key);
                StateHolder31 uiState = ActionStateHelper.createStateHolder(composer, viewModel.uiState, 0);
                // When the waitlist state is enabled, the card is bypassed. `suspendFunction2`
                // runs directly inside a group tagged with the state's `token`.
                if (((HatchWaitlistState) uiState.getValue()).enabled) {
                    composer.startReplaceableGroupWithValue(-108354421, ((HatchWaitlistState) ComposeHelpers2.readStateInGroup(composer, uiState, 935974946)).token);
                    // `($dirty >> 3) & 112` shifts the content lambda's slot from 384 to 48 for
                    // the provider call.
                    ComposeContentHost.provideValues(composer, suspendFunction2, new ProvidedValue[]{ComposerHelpers2.provides(isEnabledKey, sameHost), ComposerHelpers2.provides(isLoadingKey, ((HatchWaitlistState) uiState.getValue()).token)},
                            ($dirty >> 3) & 112);
                    FlagHolder.dispose(flagHolder);
                    if (ComposerTracing.shouldTraceFlag(flagHolder, false)) {
                        ComposerTracing.traceEnd(-1050959650);
                    }
                    scopeUpdateEndRestartGroup = composer.endRestartGroup();
                    if (scopeUpdateEndRestartGroup != null) {
                        updateKind = 33;
                        break block;
                    }
                    return;
                }
                composer.startReplaceableGroup(936225767);
                FlagHolder.set(flagHolder, false);
                // Otherwise the card gets a chat state built from the session id, and a content
                // lambda that captures the view model, `uiState` and the resolved label.
                ActivationCard(composer, chatClientHandle, ChatStateFactory.create(sessionId), ComposableLambdaFactory.composableLambda(composer, new ScreenContent4(chatClientHandle, modifier, viewModel, uiState, label, 19), 1418642529),
                        ($dirty & 14) | 384);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1042897738);
                }
            } else {
                // Skipped compositions reach the common `endRestartGroup` below with update kind
                // 34.
                composer.skipToGroupEnd();
            }
            scopeUpdateEndRestartGroup = composer.endRestartGroup();
            if (scopeUpdateEndRestartGroup == null) {
                return;
            }
            updateKind = 34;
        }
        scopeUpdateEndRestartGroup.updateBlock = new ActivationContentUpdate(onBack, suspendFunction2, chatClientHandle, modifier, label, i, i2, updateKind, z);
    }

    /**
     * Slots are host 6 and view model 48. Composition is skipped only when `($dirty & 19)` equals
     * 18.
     */
    public static final void ActivationEffects(Composer composer, ChatClientHandle chatClientHandle, HatchActivationViewModel hatchActivationViewModel, int i) {
        composer.startRestartGroup(-295434912);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, chatClientHandle, i) ? 1 : 0) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= CollectionUtils4.toInt(ComposeChangeBits.readChangedObjectMasked(composer, hatchActivationViewModel, i) ? 1 : 0);
        }
        boolean z = true;
        if (CollectionUtils4.shouldCompose(composer, $dirty, CollectionUtils4.differs($dirty & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1869572411);
            }
            Unit unit = Unit.INSTANCE;
            int i2 = $dirty & 112;
            // The model counts as changed when its slot reads 32, or when bit 64 is set and the
            // composer reports a change.
            int modelChanged = i2 != 32 && (($dirty & 64) == 0 || !composer.changed(hatchActivationViewModel)) ? 0 : 1;
            Object objRememberedValue = composer.rememberedValue();
            if (modelChanged != 0 || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ChoiceClickLambda(hatchActivationViewModel, 101);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The effect lambda is rebuilt only for a changed model and is keyed on the constant
            // `Unit`.
            ComposeUtils2.rememberEffect(composer, objRememberedValue, unit);
            // The `AtomicBoolean`, false at first, is created once per composition slot and handed
            // to the click action, so it persists across recompositions.
            Object guard = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (guard == empty) {
                guard = ObjectHelpers.newAtomicBoolean(false);
                composer.updateRememberedValue(guard);
            }
            BackPressOwner owner = BackPressLocals.currentOwner(composer);
            BackPressDispatcher backPressDispatcher;
            // With no back-press owner the dispatcher stays null, and that null is still passed
            // into the back-handling lambda.
            if (owner != null) {
                backPressDispatcher = owner.getDispatcher();
            } else {
                backPressDispatcher = null;
            }
            boolean changed = composer.changed(guard) | (i2 == 32 || ($dirty & 64) != 0 && composer.changed(hatchActivationViewModel));
            Object objRememberedValue3 = composer.rememberedValue();
            if (changed || objRememberedValue3 == empty) {
                objRememberedValue3 = new ClickAction5(57, guard, hatchActivationViewModel);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 onClick = (Function0) objRememberedValue3;
            // The back lambda is rebuilt when the dispatcher or the model changes, so it never
            // keeps a stale dispatcher.
            boolean anyChanged = ComposeHelpers2.changedOrFlag(composer, backPressDispatcher, i2 != 32 && (($dirty & 64) == 0 || !composer.changed(hatchActivationViewModel)) ? false : z);
            Object objRememberedValue4 = composer.rememberedValue();
            // `$dirty & 14` forwards the host's slot, and 8 is the callee's default mask.
            HatchCcvComposables.CcvScreen(composer, null, chatClientHandle, onClick, (Function0) (anyChanged || objRememberedValue4 == empty ? LambdaFactory.rememberLambda(composer, backPressDispatcher, hatchActivationViewModel, 74) : objRememberedValue4),
                    $dirty & 14, 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(209741371);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ScopeHelpers.setUpdateBlock(scopeUpdateEndRestartGroup, chatClientHandle, hatchActivationViewModel, i, 38);
        }
    }

    /**
     * Slots are host 6, `connectorState` 48 and content 384. Skipped only when `($dirty & 147)`
     * equals 146.
     */
    public static final void ActivationCard(Composer composer, ChatClientHandle chatClientHandle, ConnectorState connectorState, SuspendFunction2 suspendFunction2, int i) {
        composer.startRestartGroup(2088771312);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, chatClientHandle, i) ? 1 : 0) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= HashUtils3.changedValueE(composer, connectorState);
        }
        if ((i & 384) == 0) {
            $dirty |= HashUtils3.changedValueB(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldCompose(composer, $dirty, CollectionUtils4.differs($dirty & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1968738431);
            }
            // A null override falls back to the composer's default-theme check; otherwise the
            // override value is used. Each branch opens a different group key.
            Boolean bool = connectorState.darkThemeOverride;
            boolean isDark;
            if (bool == null) {
                composer.startReplaceableGroup(1559509925);
                isDark = ComposerStateUtil.isDefaultTheme(composer);
                ComposeUtils2.endGroupWithFlag(composer, false);
            } else {
                ComposerHelpers.startGroup(composer, 1559509181, false);
                isDark = bool;
            }
            // `($dirty >> 3) & 14` moves `connectorState`'s slot (48) into the callee's first
            // slot, with 384 marking the lambda.
            DimensionTokens.render(composer, connectorState, ComposableLambdaFactory.composableLambda(composer, new HatchComposeLambda4(23, suspendFunction2, chatClientHandle), -497010456), (($dirty >> 3) & 14) | 384, 0, isDark);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1089602582);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new DispatchLambda4(i, 50, chatClientHandle, connectorState, suspendFunction2);
        }
    }

    /**
     * Slots are host 6 and `onDismiss` 48; composition is skipped only when `($changed & 19)`
     * equals 18.
     */
    public static final void SupportActivationHost(Composer composer, ChatClientHandle host, Function0 onDismiss, int i) {
        composer.startRestartGroup(-1388367387);
        int $changed;
        if ((i & 6) == 0) {
            $changed = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, host, i) ? 1 : 0) | i;
        } else {
            $changed = i;
        }
        if ((i & 48) == 0) {
            $changed |= ComposeChangeBits.changedBitForObjectA(composer, onDismiss);
        }
        boolean z = false;
        if (CollectionUtils4.shouldCompose(composer, $changed, CollectionUtils4.differs($changed & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(849826408);
            }
            Object context = ComposeHelpers2.getLocalAndroidContext(composer);
            // The factory binding is recreated when the Android context changes or the host's slot
            // reports a change (value 4, or bit 8 with a changed instance).
            boolean changed = ComposeUtils2.changedEither(composer, context, ($changed & 14) == 4 || ($changed & 8) != 0 && composer.changedInstance(host) ? true : z);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new SupportBinding(1, context, host);
                composer.updateRememberedValue(objRememberedValue);
            }
            SupportModelFactory factory = (SupportModelFactory) objRememberedValue;
            // The key uses a support-specific prefix plus the session id, so it differs from the
            // key `ActivationContent` uses for the same session.
            String key = StringUtils.concat("hatch-activation-support:", host.getSessionId());
            ViewModelOwner owner = OwnerLocals.getActivity(composer);
            ComposeUtils2.prepareSupportSession(composer);
            // `($changed >> 3) & 14` passes `onDismiss`'s slot down as the sheet's first slot, and
            // 4 is its default mask.
            SupportSheet.show(composer, null, (HatchAgentDetailsViewModel) LambdaFactory.createViewModel(factory, owner, ComposeChangeBits.resolveCreationExtras(owner), HatchAgentDetailsViewModel.class, key), onDismiss, (($changed >> 3) & 14) | 64, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(734172343);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ScopeHelpers.setUpdateBlock(scopeUpdateEndRestartGroup, host, onDismiss, i, 39);
        }
    }

    /**
     * The `flow` is the only parameter (mask 6); composition is skipped only when `($changed & 3)`
     * equals 2.
     */
    public static final void ErrorMessageHost(Composer composer, Flow flow, int i) {
        composer.startRestartGroup(-957236475);
        int $changed;
        if ((i & 6) == 0) {
            $changed = ComposerHelpers.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, flow, i) ? 1 : 0) | i;
        } else {
            $changed = i;
        }
        boolean z = true;
        if (CollectionUtils4.shouldCompose(composer, $changed, CollectionUtils4.differs($changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-969838203);
            }
            Object context = ComposeHelpers2.getLocalAndroidContext(composer);
            Object host = ScopeHelpers.currentHost(composer);
            String message = StringResources3.getString(composer, 2131962424);
            // The state is remembered against the Android context, so a context change yields a
            // fresh state.
            MutableState snackbarState = MutableStateFactory.rememberMutableState(composer, context);
            boolean flowChanged = ($changed & 14) != 4 && (($changed & 8) == 0 || !composer.changed(flow)) ? false : z;
            // The worker is rebuilt when the state, message, host or `flow` changes, so it never
            // keeps an outdated message or host.
            boolean changed = ComposeChangeBits.changedAny(composer, snackbarState, message, composer.changed(host), flowChanged);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new SuspendWorker2(host, snackbarState, flow, message, null, 10);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The effect is keyed on `flow`, so a new `flow` restarts the worker.
            ComposeUtils2.useEffectWithKey(composer, objRememberedValue, flow);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(457059824);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ComposeUtils.updateScopeFlags(scopeUpdateEndRestartGroup, flow, i, 80);
        }
    }
}
