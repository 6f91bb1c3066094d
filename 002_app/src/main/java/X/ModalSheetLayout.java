/*
 * Draws a modal bottom sheet over screen content as a Compose composable; ModalSheet and
 * ModalSheetWithSize only forward fixed or caller-given change and default masks into
 * ModalSheetFull. ModalSheetFull records which arguments changed in the dirty and dirty1 masks,
 * fills in defaulted arguments, then takes one of two paths. When the logger is a UserSession with
 * the config flag on, it builds its own box holding the screen content, a Scrim and the sheet
 * layout; otherwise everything goes to ModalBottomSheetStateFactory.sheetLayout. getPeekHeight
 * supplies the height both content lambdas receive, and the restart scope stores the resolved
 * arguments so recomposition can call ModalSheetFull again.
 */
package X;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ModalSheetLayout {
    /**
     * Worked masks: changed 33158 is 0x8186, so the 0x6 and 0x180 slots arrive preset and
     * function3 and the modifier are never compared, while bit 0x8000 makes the sheet state
     * compare by instance. Defaults 4072 is 0xFE8, which defaults every optional argument except
     * the modifier (bit 0x4) and the sheet state (bit 0x10).
     */
    public static final void ModalSheet(Composer composer, Modifier3 modifier3, AnalyticsLogger9 analyticsLogger9, ModalBottomSheetState modalBottomSheetState, SuspendFunction2 suspendFunction2, Function3 function3) {
        ModalSheetFull(null, composer, modifier3, null, analyticsLogger9, modalBottomSheetState, suspendFunction2, function3, 0.0f, 33158, 384, 4072, 0L, 0L, 0L, false, false);
    }

    /**
     * Like ModalSheet but with caller-chosen changed and defaults masks; changed1 stays 384
     * (0x180), which presets the suspendFunction2 slot so it is not compared.
     */
    public static final void ModalSheetWithSize(Composer composer, Modifier3 modifier3, AnalyticsLogger9 analyticsLogger9, ModalBottomSheetState modalBottomSheetState, SuspendFunction2 suspendFunction2, Function3 function3, int changed, int defaults) {
        ModalSheetFull(null, composer, modifier3, null, analyticsLogger9, modalBottomSheetState, suspendFunction2, function3, 0.0f, changed, 384, defaults, 0L, 0L, 0L, false, false);
    }

    /**
     * Each parameter owns a bit slot in changed (copied into dirty) or changed1 (copied into
     * dirty1). A slot value of 2 (shifted into place) means unchanged and 4 means changed, and a
     * slot the caller already filled skips the comparison. The matching bit in defaults asks for
     * that argument's default value.
     */
    public static final void ModalSheetFull(SpecProvider specProvider, Composer composer, Modifier3 modifier3, BackgroundColor backgroundColor, AnalyticsLogger9 analyticsLogger9, ModalBottomSheetState modalBottomSheetState, SuspendFunction2 suspendFunction2, Function3 function3, float sheetElevation, int changed, int changed1, int defaults, long sheetBackgroundColor, long sheetContentColor, long scrimColor, boolean gesturesEnabled, boolean dimOnHalfExpanded) {
        Modifier3 currentModifier = modifier3;
        BackgroundColor currentBackground = backgroundColor;
        SpecProvider currentSpec = specProvider;
        ModalBottomSheetState sheetState = modalBottomSheetState;
        Preconditions.checkIndex(analyticsLogger9, 1);
        composer.startRestartGroup(1045877018);
        int dirty;
        // A new function3 instance gives 4 and the same one gives 2; a caller-set slot is kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function3) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(analyticsLogger9) ? 32 : 16;
        }
        // An omitted modifier has its slot forced to 0x180 without asking the composer, and
        // Modifier3.Companion is substituted below.
        int modifierDefault = defaults & 4;
        int lambdaChangedBit = 256;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier3) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                // Bit 0x1000 switches the spec to identity comparison (changedInstance) instead of
                // changed; a defaulted spec is recorded as 1024, the unchanged pattern, because
                // its value is resolved later. The sheet state below follows the same pattern with
                // bit 0x8000.
                boolean changedValue = (changed & 0x1000) == 0 ? composer.changed(specProvider) : composer.changedInstance(specProvider);
                bits = 2048;
                if (!changedValue) {
                    bits = 1024;
                }
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                boolean changedValue = (0x8000 & changed) == 0 ? composer.changed(modalBottomSheetState) : composer.changedInstance(modalBottomSheetState);
                bits = 16384;
                if (!changedValue) {
                    bits = 8192;
                }
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        int gesturesDefault = defaults & 0x20;
        // A defaulted gestures flag gets 196608 (0x30000), both bits of its slot; otherwise 131072
        // marks a changed boolean and 65536 an unchanged one.
        int gestureBits = 196608;
        if (gesturesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean changedValue = composer.changedBoolean(gesturesEnabled);
                gestureBits = 65536;
                if (changedValue) {
                    gestureBits = 131072;
                }
                dirty |= gestureBits;
            }
        } else {
            dirty |= gestureBits;
        }
        if ((changed & 0x180000) == 0) {
            int bits;
            if ((defaults & 0x40) == 0) {
                boolean changedValue = composer.changed(backgroundColor);
                bits = 1048576;
                if (!changedValue) {
                    bits = 524288;
                }
            } else {
                bits = 524288;
            }
            dirty |= bits;
        }
        if ((changed & 0xc00000) == 0) {
            int bits;
            if ((defaults & 0x80) == 0) {
                boolean changedValue = composer.changedLong(sheetBackgroundColor);
                bits = 8388608;
                if (!changedValue) {
                    bits = 4194304;
                }
            } else {
                bits = 4194304;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000000) == 0) {
            int bits;
            if ((defaults & 0x100) == 0) {
                boolean changedValue = composer.changedLong(sheetContentColor);
                bits = 67108864;
                if (!changedValue) {
                    bits = 33554432;
                }
            } else {
                bits = 33554432;
            }
            dirty |= bits;
        }
        if ((0x30000000 & changed) == 0) {
            int bits;
            if ((defaults & 0x200) == 0) {
                boolean changedValue = composer.changedLong(scrimColor);
                bits = 536870912;
                if (!changedValue) {
                    bits = 268435456;
                }
            } else {
                bits = 268435456;
            }
            dirty |= bits;
        }
        // dimOnHalfExpanded occupies the first slot of dirty1; when it is defaulted the slot is
        // set to 6 and no comparison is made.
        int dimDefault = defaults & 0x400;
        int dirty1;
        if (dimDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(dimOnHalfExpanded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            int bits;
            if ((defaults & 0x800) == 0) {
                boolean changedValue = composer.changedFloat(sheetElevation);
                bits = 32;
                if (!changedValue) {
                    bits = 16;
                }
            } else {
                bits = 16;
            }
            dirty1 |= bits;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changedInstance(suspendFunction2) ? 128 : lambdaChangedBit;
        }
        boolean shouldRun;
        // 0x12492493 selects the force bit and the low bit of each three-bit slot. Equality with
        // 306783378 (0x12492492) means there is no force bit and every dirty slot holds the
        // unchanged pattern; dirty1 is tested the same way against 0x93 and 146. Only then is
        // shouldRun false, which lets the body be skipped.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, the defaults group is skipped and the
            // values passed in are kept. The slots of defaulted arguments are cleared to 0, so
            // callees that receive these bits compare those values themselves.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
            } else {
                // First or invalidated run: each omitted argument is filled here and its slot
                // cleared, because the resolved value never went through the caller's comparison.
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    currentSpec = ScopeDefaults.DEFAULT_SPEC;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // The state is remembered against the spec and starts Hidden; dirty >> 6 &
                    // 0x70 moves the spec's 0x1c00 slot into the callee's 0x70 slot.
                    sheetState = ModalBottomSheetStateFactory.rememberState(currentSpec, composer, SheetVisibility.Hidden, null, null, dirty >> 6 & 0x70 | 6, 12);
                    dirty &= ~0xe000;
                }
                if (gesturesDefault != 0) {
                    gesturesEnabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    currentBackground = ScopeDefaults.DEFAULT_BACKGROUND;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    sheetBackgroundColor = ThemeColors5.current(composer).backgroundColor;
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    sheetContentColor = ThemeColors5.current(composer).contentColor;
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    scrimColor = ScopeDefaults.defaultScrimColor();
                    dirty &= 0x8fffffff;
                }
                if (dimDefault != 0) {
                    dimOnHalfExpanded = false;
                }
                if ((defaults & 0x800) != 0) {
                    sheetElevation = SheetDefaults.elevation(composer, analyticsLogger9);
                    dirty1 &= ~0x70;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceBegin(838924939);
            }
            // The custom scrim path is only taken for user sessions with the config flag on
            int customScrim;
            if (analyticsLogger9 instanceof UserSession) {
                boolean enabledByConfig = ((MobileConfigUnsafeContext) MobileConfigs.get(analyticsLogger9, false)).As7(36325016618421722L);
                customScrim = 1;
                if (!enabledByConfig) {
                    customScrim = 0;
                }
            } else {
                customScrim = 0;
            }
            // The peek height depends on the state's A02() value and may be NaN, which both
            // content lambdas receive unchanged.
            float peekHeight = getPeekHeight(composer, sheetState.A02());
            LocalKey enterpriseLocal = BoolLocal.LocalIsEnterpriseTemplateIABEnabled;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean visible;
            // If LocalIsEnterpriseTemplateIABEnabled reads true, visible is always true. Otherwise
            // visible is false only when both A01() and A02() are Hidden; either one being
            // non-Hidden keeps it true.
            if (!(Boolean) CompositionLocalConsumer.read(enterpriseLocal, ComposerImpl.currentLocalMap(composerImpl))) {
                SheetVisibility target = sheetState.A01();
                SheetVisibility hidden = SheetVisibility.Hidden;
                if (target == hidden) {
                    SheetVisibility current = sheetState.A02();
                    visible = false;
                    if (current != hidden) {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
            } else {
                visible = true;
            }
            ComposableLambda sheetContent = ComposableLambdas.remember(composer, new SheetContentLambda(function3, peekHeight, visible), 1242849521);
            ComposableLambda screenContent = ComposableLambdas.remember(composer, new ScreenContentLambda(suspendFunction2, peekHeight, visible), -1705345656);
            if (customScrim != 0) {
                composer.startReplaceGroup(2031295400);
                // The coroutine scope is created only while the slot still holds the EMPTY
                // sentinel, then reused on later runs; the dismiss action below captures it.
                Object scope = composer.rememberedValue();
                Object empty = ComposerSentinels.EMPTY;
                if (scope == empty) {
                    scope = CoroutineScopes.create(composer, CoroutineContexts.EMPTY);
                    composer.updateRememberedValue(scope);
                }
                // The box fills both directions. Its layout node is set up directly: measure
                // policy, local map, key hash, an initialize step, then the materialized modifier.
                Modifier3 boxModifier = currentModifier.then(SizeModifiers.FILL_BOTH);
                MeasurePolicy measurePolicy = BoxMeasurePolicies.get(AlignmentConstants.TopStart, false);
                long keyHash = ComposeRuntime.currentCompositeKeyHash(composer);
                // The 64-bit key hash is folded to an int by XOR-ing its two halves, the same
                // folding Long.hashCode uses.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 factory = LayoutNodeSetters.constructor;
                // A node can only be emitted with an applier present; without one the call fails
                // before any node group starts.
                if (composerImpl.applier == null) {
                    ComposeRuntime.invalidApplier();
                    throw ErrorThrower.createAndThrow();
                }
                composer.startReusableNode();
                // While inserting, a node is created from the constructor factory; on later runs
                // the existing node is reused.
                if (composerImpl.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, LayoutNodeSetters.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, LayoutNodeSetters.setLocalMap);
                NodeUpdater.set(composer, hash, LayoutNodeSetters.setCompositeKeyHash);
                NodeUpdater.update(composer, LayoutNodeSetters.initialize);
                NodeUpdater.set(composer, materialized, LayoutNodeSetters.setModifier);
                screenContent.invoke(composer);
                // The scrim dims when the state is Expanded, or when it is HalfExpanded and
                // dimOnHalfExpanded is set.
                boolean dimmed = sheetState.A02() == SheetVisibility.Expanded || dimOnHalfExpanded && sheetState.A02() == SheetVisibility.HalfExpanded;
                SheetVisibility current = sheetState.A02();
                SheetVisibility hidden = SheetVisibility.Hidden;
                boolean shown = false;
                if (current != hidden) {
                    shown = true;
                }
                // The scrim fraction follows A03 only while the A02 flag is true and the sheet is
                // HalfExpanded; every other case passes 0.
                float progress = ((Boolean) sheetState.A02.getValue()).booleanValue() && sheetState.A02() == SheetVisibility.HalfExpanded
                        ? ((ProgressValue) sheetState.A03.getValue()).fraction : 0.0F;
                SheetBoxScope boxScope = BoxScopeProvider.current(composer);
                boolean scopeChanged = composer.changedInstance(scope);
                boolean stateChanged;
                // The state counts as changed when its slot holds 16384. If the slot is 0 or
                // carries 0x8000, a new instance reported by changedInstance also counts. A
                // defaulted state had its slot cleared to 0, so in that case the composer is
                // always asked.
                if ((dirty & 0xe000 ^ 0x6000) <= 16384 || !composer.changedInstance(sheetState)) {
                    stateChanged = false;
                    if ((dirty & 0x6000) == 16384) {
                        stateChanged = true;
                    }
                } else {
                    stateChanged = true;
                }
                boolean invalid = scopeChanged | stateChanged;
                Object onDismiss = composer.rememberedValue();
                // The dismiss action is rebuilt only when the scope or the state changed, or when
                // nothing is remembered yet, so Scrim.draw keeps the same instance across
                // unchanged runs.
                if (invalid || onDismiss == empty) {
                    onDismiss = new SheetAction(1, scope, sheetState);
                    composer.updateRememberedValue(onDismiss);
                }
                // dirty >> 18 & 0x1c00 moves the scrimColor slot (0x70000000) into Scrim.draw's
                // 0x1c00 slot.
                Scrim.draw(boxScope, composer, null, (Function0) onDismiss, progress, dirty >> 18 & 0x1c00, 4, scrimColor, dimmed, shown);
                ProvidedValue[] providedValues = {SheetBackgroundLocal.INSTANCE.provides(new ColorValue(sheetBackgroundColor)), SheetContentColorLocal.INSTANCE.provides(new ColorValue(sheetContentColor))};
                long transparent = ColorValue.TRANSPARENT;
                SuspendFunction2 emptyContent = EmptyContent.INSTANCE;
                int shifted = dirty >> 6;
                // Screen content and scrim are already drawn in the box, so this call gets no
                // modifier, empty screen content, a transparent scrim and false for dimming. Its
                // mask shifts dirty by 6 to line up with the callee's slots, and dirty1 << 24
                // carries the elevation slot.
                ModalBottomSheetStateFactory.sheetLayout(composer, null, currentBackground, sheetState, null, null, emptyContent, sheetContent, providedValues, sheetElevation,
                        8 << 6 | 0xc00006 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                        | dirty1 << 24 & 0x70000000, 384, 3330, sheetBackgroundColor, transparent, gesturesEnabled, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(2033227940);
                ProvidedValue[] providedValues = {SheetBackgroundLocal.INSTANCE.provides(new ColorValue(sheetBackgroundColor)), SheetContentColorLocal.INSTANCE.provides(new ColorValue(sheetContentColor))};
                int shifted = dirty >> 6;
                int shifted1 = dirty1 << 24;
                // Without the custom scrim, the sheet layout receives the modifier, the screen
                // content, scrimColor and dimOnHalfExpanded directly. dirty >> 3 & 0x70 moves the
                // modifier slot, and dirty1 << 24 carries the dim and elevation slots.
                ModalBottomSheetStateFactory.sheetLayout(composer, currentModifier, currentBackground, sheetState, null, null, screenContent, sheetContent, providedValues, sheetElevation,
                        dirty >> 3 & 0x70 | 6 | 8 << 6 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x70000 & shifted
                        | shifted & 0x1c00000 | 0xe000000 & shifted1 | shifted1 & 0x70000000, 384, 3072, sheetBackgroundColor, scrimColor, gesturesEnabled, dimOnHalfExpanded);
            }
            // Ends the replace group opened by whichever branch ran.
            ComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(1744426250);
            }
        } else {
            // No force bit and nothing changed: the body is skipped and the previous output stays.
            composer.skipToGroupEnd();
        }
        // The update block keeps the resolved arguments and the original masks so a later
        // recomposition re-runs ModalSheetFull with them.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ModalSheetRecompose(currentSpec, currentModifier, currentBackground, analyticsLogger9, sheetState, suspendFunction2, function3, sheetElevation, changed, changed1, defaults, sheetBackgroundColor, sheetContentColor, scrimColor, gesturesEnabled, dimOnHalfExpanded);
        }
    }

    /**
     * Ordinals 0 and 1 give NaN, ordinal 2 gives half the screen height in dp from the
     * Configuration local, and any other ordinal ends its group and throws IllegalStateError. Each
     * case opens and closes its own replace group.
     */
    public static final float getPeekHeight(Composer composer, SheetVisibility sheetVisibility) {
        float f;
        Preconditions.checkIndex(sheetVisibility, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceBegin(-1318648354);
        }
        int ordinal = sheetVisibility.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                composer.startReplaceGroup(1963598881);
                ComposerImpl.endGroup((ComposerImpl) composer, false);
                throw new IllegalStateError(0);
            }
            composer.startReplaceGroup(1963601649);
            LocalKey localKey = AndroidCompositionLocals_androidKt.A00;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // screenHeightDp is an int, so the halving truncates before the float conversion: 731
            // dp gives 365.0.
            f = ((Configuration) CompositionLocalConsumer.read(localKey, ComposerImpl.currentLocalMap(composerImpl))).screenHeightDp / 2;
            ComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.startReplaceGroup(1963602874);
            ComposerImpl.endGroup((ComposerImpl) composer, false);
            f = Float.NaN;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEnd(-1724302809);
        }
        return f;
    }
}
