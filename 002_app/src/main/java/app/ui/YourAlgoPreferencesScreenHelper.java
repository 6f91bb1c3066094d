/*
 * Renders the preferences screen as a Jetpack Compose composable. It checks its arguments, records
 * which inputs changed in two bit words, and then either skips or recomposes. On recomposition it
 * resolves defaulted parameters and builds a box node holding the settings list. It then either
 * shows loading content with an effect tied to onEvent, or remembers a long run of onEvent-based
 * handlers and hands them to renderContent. Both paths close the restart group and register a
 * RenderScreenLambda so the composer can call back with the same arguments.
 */
package app.ui;

import com.dalnera.youralgo.ui.YourAlgoPreferencesScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class YourAlgoPreferencesScreenHelper {
    /**
     * changed and changed1 carry the caller's known change bits, three bits per parameter slot
     * above bit 0. defaultsFlags marks parameters left at their default: 0x200 for extraOption,
     * 0x400 for options, 0x800 for onExtraEvent and 0x1000 for onSecondaryAction.
     */
    public static final void renderScreen(Composer composer, PreferenceState state, ScreenOptions options, ThreadSourceItem thread,
            String label, Function0 onNavigateBack, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onEvent,
            Function1 onExtraEvent, int changed, int changed1, int defaultsFlags, boolean listEnabled, boolean contentEnabled,
            boolean useAlternateStyle, boolean extraOption) {
        ScreenOptions currentOptions = options;
        Function1 currentExtraEvent = onExtraEvent;
        Function0 currentSecondaryAction = onSecondaryAction;
        ParamChecks.checkParams(0, state, onNavigateBack, onEvent);
        Preconditions.checkParameter(label, 6);
        Preconditions.checkNotNull(onPrimaryAction);
        // Opens the restart group that both return paths close with endRestartGroup; Compose
        // identifies the group by this key, so the key must stay stable.
        composer.startRestartGroup(-1087634688);
        // Collect which parameters changed since the last composition.
        int dirty;
        // If the caller already set a slot's bits in changed, they are kept; otherwise the
        // composer is asked. Slot n sits under mask 6 << 3n, so slot 1 is 0x30 and slot 8 is
        // 0x6000000.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.flagSlot0(ChangeTracking.changedSlot0(composer, state, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChanges.booleanFlagSlot1(composer, listEnabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.booleanFlagSlot2(composer, contentEnabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotChanges.booleanFlagSlot3(composer, useAlternateStyle);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils.instanceFlagSlot4(composer, onNavigateBack);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeTracking.instanceFlagSlot5(composer, onEvent);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeTracking.changedFlagSlot6(composer, label);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeSupport.flagSlot7(ChangeTracking.changedSlot(composer, thread, 16777216, changed) ? 1 : 0);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ChangeTracking.instanceFlagSlot8(composer, onPrimaryAction);
        }
        // extraOption uses slot 9 and counts as defaulted when bit 0x200 is set; in that case
        // 805306368 = 0x30000000 fills its slot and the composer is not queried.
        int extraOptionDefault = defaultsFlags & 0x200;
        int extraOptionFlag = 805306368;
        if (extraOptionDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                extraOptionFlag = ChangeTracking.booleanFlagSlot9(composer, extraOption);
                dirty |= extraOptionFlag;
            }
        } else {
            dirty |= extraOptionFlag;
        }
        // The second word, dirty1, tracks options in slot 0, onExtraEvent in slot 1 and
        // onSecondaryAction in slot 2; a defaulted parameter gets its full slot mask of 6, 0x30 or
        // 0x180.
        int optionsDefault = defaultsFlags & 0x400;
        int dirty1;
        if (optionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils.changedFlagSlot0(composer, options);
        } else {
            dirty1 = changed1;
        }
        int extraEventDefault = defaultsFlags & 0x800;
        if (extraEventDefault != 0) {
            dirty1 |= 0x30;
        } else {
            extraEventDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= InstanceChanges.flagSlot1(composer, onExtraEvent);
            }
        }
        int secondaryActionDefault = defaultsFlags & 0x1000;
        if (secondaryActionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= SlotChanges.instanceFlagSlot2(composer, onSecondaryAction);
        }
        boolean shouldCompose;
        // Skipping is possible only when both words match their fixed patterns under the masks
        // (0x12492492 for dirty, 146 for dirty1); any other bit pattern forces shouldCompose, and
        // shouldRun still makes the final decision.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        RestartScope scope;
        RenderScreenLambda block;
        if (CommonHelpers.shouldRun(composer, dirty, shouldCompose)) {
            // Defaults are resolved only on this path, and defaulted lambdas come from remembered
            // slots so the same instance survives recompositions.
            extraOption = EffectHelpers.defaultIfAbsent(extraOptionDefault, extraOption);
            // A defaulted options value becomes null; both restart lambdas capture currentOptions,
            // not the options argument.
            if (optionsDefault != 0) {
                currentOptions = null;
            }
            if (extraEventDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentExtraEvent = (Function1) (remembered == ComposerSentinels.EMPTY
                        ? RememberedLambdas.storeDefaultCallback(composer, 136) : remembered);
            }
            if (secondaryActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentSecondaryAction = (Function0) (remembered == ComposerSentinels.EMPTY
                        ? RememberedLambdas.storeDefaultAction(composer, 459) : remembered);
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(808841484);
            }
            BoxAlignment alignment = BoxAlignments.DEFAULT;
            LayoutPolicy policy = EffectHelpers.boxPolicy(false);
            int keyHash = NodeSupport.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocals locals = ComposerImpl.currentLocals(composerImpl);
            ResolvedModifier modifier = ModifierSupport.materialize(composer, alignment);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // A missing applier is reported and then thrown as an error, so no node is created
            // without one.
            if (composerImpl.applier == null) {
                NodeSupport.reportInvalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            // Creates the box node and then applies the layout policy, composition locals,
            // modifier and key hash to it.
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, policy, locals, modifier, keyHash);
            // useAlternateStyle only chooses between ToggleStyles.ON and ToggleStyles.OFF for the
            // settings list.
            ToggleStyle style = useAlternateStyle ? ToggleStyles.ON : ToggleStyles.OFF;
            // eventFlag isolates onEvent's slot bits under 0x70000. Each remembered onEvent
            // handler below is rebuilt when sameFlag(eventFlag, 131072) holds or its slot is still
            // empty, which keeps the handlers in step with the current onEvent.
            int eventFlag = 0x70000 & dirty;
            boolean eventChanged = CommonHelpers.sameFlag(eventFlag, 131072);
            // Remembered values are read in call order, so adding, removing or conditionally
            // skipping any rememberedValue call in this method would shift every later slot.
            Object remembered = composer.rememberedValue();
            SettingsListContent.render(composer, onNavigateBack,
                    (Function1) (eventChanged || remembered == ComposerSentinels.EMPTY
                            ? CallbackLambdas.storeMappedCallback(composer, onEvent, 295) : remembered),
                    style, 8 << 6 | FlagMath.combine(dirty >> 3, dirty), 0, listEnabled);
            ComposerImpl.endGroups(composerImpl, true);
            // Loading path: launches an effect keyed on Unit that wraps onEvent, shows the loading
            // content, then closes the restart group and returns early, so the content handlers
            // below are never remembered.
            if (state.isLoading) {
                Unit unit = GroupStarts.startGroupReturningUnit(composer, -490514442);
                boolean effectChanged = CommonHelpers.sameFlag(eventFlag, 131072);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == ComposerSentinels.EMPTY) {
                    effect = new LaunchedBlock(onEvent, null, 29);
                    composer.updateRememberedValue(effect);
                }
                EffectHelpers.launchEffect(composer, effect, unit);
                boolean eventChanged266 = CommonHelpers.sameFlag(eventFlag, 131072);
                Object cached266 = composer.rememberedValue();
                LoadingContent.render(composer, null,
                        (Function0) (eventChanged266 || cached266 == ComposerSentinels.EMPTY
                                ? ComposeSupport.storeAction(composer, onEvent, 266) : cached266),
                        0, 1);
                // Closes the node group and the trace section that this path opened.
                if (Tracing.endNodeAndCheckTrace(composerImpl, false)) {
                    Tracing.traceEnd(-1543633545);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This path passes 1 where the normal path passes 0, and it captures the
                    // resolved values such as currentOptions and currentSecondaryAction.
                    block = new RenderScreenLambda(state, currentOptions, thread, label, onNavigateBack, onPrimaryAction,
                            currentSecondaryAction, onEvent, currentExtraEvent, changed, changed1, defaultsFlags, 1,
                            listEnabled, contentEnabled, useAlternateStyle, extraOption);
                    scope.block = block;
                    return;
                }
                return;
            }
            // The content path opens its own replace group, so its remembered slots stay apart
            // from those of the loading path.
            composer.startReplaceGroup(-490287646);
            ComposerImpl.endGroups(composerImpl, false);
            boolean hasContent;
            // hasContent is false only when both contentState and headerState are LoadingState;
            // content still loading with the header loaded still gives true.
            if (state.contentState instanceof LoadingState) {
                boolean headerLoading = state.headerState instanceof LoadingState;
                hasContent = false;
                if (!headerLoading) {
                    hasContent = true;
                }
            } else {
                hasContent = true;
            }
            Boolean contentKey = hasContent;
            // The effect is recreated when hasContent flips or the onEvent test holds, and it is
            // keyed on contentKey so it relaunches with the new value.
            boolean contentChanged = composer.changed(hasContent) | CommonHelpers.sameFlag(eventFlag, 131072);
            Object contentEffect = composer.rememberedValue();
            if (contentChanged || contentEffect == ComposerSentinels.EMPTY) {
                contentEffect = new ToggleEffectBlock(onEvent, null, 13, hasContent);
                composer.updateRememberedValue(contentEffect);
            }
            EffectHelpers.launchEffect(composer, contentEffect, contentKey);
            boolean eventChanged59 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached59 = composer.rememberedValue();
            // Numeric ids such as 59, 57 and 58 select which onEvent wrapper each CallbackRef or
            // stored handler builds, and each one occupies its own remembered slot in this fixed
            // order.
            if (eventChanged59 || cached59 == ComposerSentinels.EMPTY) {
                cached59 = new CallbackRef(onEvent, 59);
                composer.updateRememberedValue(cached59);
            }
            CallableRef ref59 = (CallableRef) cached59;
            boolean eventChanged225 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached225 = composer.rememberedValue();
            // Each cast must match the type its helper stores, because rememberedValue returns
            // Object; a slot shifted by a reordered call would fail here with a
            // ClassCastException.
            Function1 handler225 = (Function1) (eventChanged225 || cached225 == ComposerSentinels.EMPTY
                    ? ToggleCallbacks.storeToggleCallback(composer, onEvent, 225) : cached225);
            boolean eventChanged214 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached214 = composer.rememberedValue();
            Function1 handler214 = (Function1) (eventChanged214 || cached214 == ComposerSentinels.EMPTY
                    ? ToggleCallbacks.storeToggleCallback(composer, onEvent, 214) : cached214);
            boolean eventChanged57 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached57 = composer.rememberedValue();
            if (eventChanged57 || cached57 == ComposerSentinels.EMPTY) {
                cached57 = new CallbackRef(onEvent, 57);
                composer.updateRememberedValue(cached57);
            }
            CallableRef ref57 = (CallableRef) cached57;
            boolean eventChanged215 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached215 = composer.rememberedValue();
            Function1 handler215 = (Function1) (eventChanged215 || cached215 == ComposerSentinels.EMPTY
                    ? ToggleCallbacks.storeToggleCallback(composer, onEvent, 215) : cached215);
            boolean eventChanged216 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached216 = composer.rememberedValue();
            Function1 handler216 = (Function1) (eventChanged216 || cached216 == ComposerSentinels.EMPTY
                    ? ToggleCallbacks.storeToggleCallback(composer, onEvent, 216) : cached216);
            boolean eventChanged292 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached292 = composer.rememberedValue();
            Function1 handler292 = (Function1) (eventChanged292 || cached292 == ComposerSentinels.EMPTY
                    ? CallbackLambdas.storeMappedCallback(composer, onEvent, 292) : cached292);
            boolean eventChanged217 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached217 = composer.rememberedValue();
            Function1 handler217 = (Function1) (eventChanged217 || cached217 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 217) : cached217);
            boolean eventChanged263 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached263 = composer.rememberedValue();
            Function0 handler263 = (Function0) (eventChanged263 || cached263 == ComposerSentinels.EMPTY
                    ? ComposeSupport.storeAction(composer, onEvent, 263) : cached263);
            boolean eventChanged293 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached293 = composer.rememberedValue();
            Function1 handler293 = (Function1) (eventChanged293 || cached293 == ComposerSentinels.EMPTY
                    ? CallbackLambdas.storeValueCallback(composer, onEvent, 293) : cached293);
            boolean eventChanged218 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached218 = composer.rememberedValue();
            Function1 handler218 = (Function1) (eventChanged218 || cached218 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 218) : cached218);
            boolean eventChanged264 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached264 = composer.rememberedValue();
            Function0 handler264 = (Function0) (eventChanged264 || cached264 == ComposerSentinels.EMPTY
                    ? CallbackLambdas.storeAction(composer, onEvent, 264) : cached264);
            boolean eventChanged265 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached265 = composer.rememberedValue();
            Function0 handler265 = (Function0) (eventChanged265 || cached265 == ComposerSentinels.EMPTY
                    ? CallbackLambdas.storeAction(composer, onEvent, 265) : cached265);
            boolean eventChanged219 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached219 = composer.rememberedValue();
            Function1 handler219 = (Function1) (eventChanged219 || cached219 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 219) : cached219);
            boolean eventChanged220 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached220 = composer.rememberedValue();
            Function1 handler220 = (Function1) (eventChanged220 || cached220 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 220) : cached220);
            boolean eventChanged221 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached221 = composer.rememberedValue();
            Function1 handler221 = (Function1) (eventChanged221 || cached221 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 221) : cached221);
            boolean eventChanged222 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached222 = composer.rememberedValue();
            Function1 handler222 = (Function1) (eventChanged222 || cached222 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 222) : cached222);
            boolean eventChanged223 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached223 = composer.rememberedValue();
            Function1 handler223 = (Function1) (eventChanged223 || cached223 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 223) : cached223);
            boolean eventChanged58 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached58 = composer.rememberedValue();
            if (eventChanged58 || cached58 == ComposerSentinels.EMPTY) {
                cached58 = new CallbackRef(onEvent, 58);
                composer.updateRememberedValue(cached58);
            }
            CallableRef ref58 = (CallableRef) cached58;
            boolean eventChanged224 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached224 = composer.rememberedValue();
            Function1 handler224 = (Function1) (eventChanged224 || cached224 == ComposerSentinels.EMPTY
                    ? RememberedLambdas.storeCallback(composer, onEvent, 224) : cached224);
            boolean eventChanged294 = CommonHelpers.sameFlag(eventFlag, 131072);
            Object cached294 = composer.rememberedValue();
            Function1 handler294 = (Function1) (eventChanged294 || cached294 == ComposerSentinels.EMPTY
                    ? CallbackLambdas.storeValueCallback(composer, onEvent, 294) : cached294);
            // dirty >> 15 moves the change bits down five slots (15 bits at three per slot), so
            // bits under 0x1c00000 land under 0x380. The packed words pass renderContent the
            // change state of the arguments it receives.
            int shiftedDirty = dirty >> 15;
            YourAlgoPreferencesScreenContentKt.renderContent(composer, state, currentOptions, thread, label, onPrimaryAction,
                    handler263, handler264, handler265, currentSecondaryAction, handler225, handler214, handler215,
                    handler216, handler292, handler217, handler293, handler218, handler219, handler220, handler221,
                    handler222, handler223, handler224, handler294, currentExtraEvent, ref59, ref57, ref58,
                    BitMath.combine(shiftedDirty & 0x380, dirty & 0xe | 8 | shiftedDirty & 0x70, shiftedDirty), 0,
                    EffectHelpers.mergeFlags(dirty, EffectHelpers.maskFlags(dirty << 18, dirty1 << 15 & 0x1ff0000)), 0,
                    contentEnabled, extraOption);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEnd(-445720000);
            }
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // Registers a restart block that captures the same arguments, including the resolved
        // defaults, with flag 0; a null scope leaves nothing to register.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new RenderScreenLambda(state, currentOptions, thread, label, onNavigateBack, onPrimaryAction,
                currentSecondaryAction, onEvent, currentExtraEvent, changed, changed1, defaultsFlags, 0, listEnabled,
                contentEnabled, useAlternateStyle, extraOption);
        scope.block = block;
    }
}
