/*
 * Four composable renderers share one pattern. Each opens a restart group and merges the caller's
 * change bits with fresh composer checks into a dirty word. The body runs only when a tracked
 * input changed or bit 0 asks for it; otherwise the method skips to the group end. Each then
 * registers a restart block that calls back with the same arguments. renderSwitchRow picks a
 * toggle, an empty group or a clickable row. The two list methods launch remembered effects keyed
 * on the LazyListState. renderConfigurableItem applies defaults, reads session and module locals,
 * and hands a large content lambda to CardStateFactory.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ScrollEffects {
    /**
     * i holds the caller's change bits, three per parameter slot above bit 0. In i2, bit 32 makes
     * z3 default to false.
     */
    public static final void renderSwitchRow(MatrixTransformer uIRenderer, UiComposer composer, Function0 function0, Function0 function02, Function1 function1, int i, int i2, boolean z, boolean z2, boolean z3) {
        int i3;
        int i4;
        Object rememberedValue;
        composer.startRestartGroup(-660301922);
        // For a slot the caller left at zero, the composer is asked, and 4 (changed) or 2
        // (unchanged) is shifted into place; nonzero caller bits are kept. For example, i = 0 with
        // a changed uIRenderer gives i3 = 4.
        if ((i & 6) == 0) {
            i3 = (composer.changed(uIRenderer) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedBoolean(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changedInstance(function02) ? 131072 : 65536;
        }
        // A defaulted z3 gets both bits of its slot (1572864) without asking the composer, and the
        // skip test reads that as unchanged.
        if ((i2 & 32) != 0) {
            i4 = i3 | 1572864;
        } else if ((1572864 & i) == 0) {
            i4 = i3 | (composer.changedBoolean(z3) ? 1048576 : 524288);
        } else {
            i4 = i3;
        }

        // 599186 is the unchanged bit of all seven slots, and the masked compare equals it only
        // when bit 0 is clear and no slot reports a change. For example, a changed function1
        // leaves bit 13 clear, so the compare fails and the body runs.
        if (composer.shouldExecute(i4 & 1, (i4 & 599187) != 599186)) {
            if ((i2 & 32) != 0) {
                z3 = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(1004360);
            }
            // Each branch opens a replaceable group under its own key. The single endGroup after
            // the if closes whichever group was opened, so every path keeps start and end paired.
            if (z) {
                if (z2) {
                    composer.startReplaceableGroup(-104029489);
                    // (i4 >> 12) & 14 moves function1's slot from bits 13-15 down to the callee's
                    // first slot. 48 sets both bits of the second slot, the same pattern this file
                    // uses for values it does not check.
                    ToggleSection.render(composer, SizeModifiers.scaleLarge, function1, ((i4 >> 12) & 14) | 48, 0);
                } else {
                    composer.startReplaceableGroup(-103391292);
                }
            } else {
                composer.startReplaceableGroup(-103817976);
                ModifierCompanion companion = Modifier2.Companion;
                // When z3 is true, the fixed large scale replaces the renderer-clamped modifier.
                Modifier2 modifier = z3 ? SizeModifiers.scaleLarge : uIRenderer.clamp(companion);
                Modifier2 alignModifier = SizeModifiers.alignModifier(Alignment4.topCenter, modifier, false);
                LifecycleState lifecycleState = LifecycleState.CREATED;
                // Bits 16-18 hold function02's slot, and only the changed pattern 131072 forces a
                // rebuild.
                boolean changed = (i4 & 458752) == 131072;
                rememberedValue = composer.rememberedValue();

                // The click handler that wraps function02 is built on first composition, while the
                // slot still holds ComposerEmpty.EMPTY, and after that only when function02
                // changes.
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new LambdaCapture40(function02, 30);
                    composer.updateRememberedValue(rememberedValue);
                }
                // (i4 >> 6) & 112 moves function0's slot from bits 10-12 into the callee's second
                // slot at bits 4-6.
                FeedActionRunner.run(composer, ClickableModifier.create(alignModifier, null, lifecycleState, (Function1) rememberedValue, 0.0f, 0L, false), function0, (i4 >> 6) & 112);
            }
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1508540982);
            }
        } else {
            // Nothing changed and bit 0 was clear, so the group's earlier output is kept as it
            // was.
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a block that captures every argument, including the original i and
        // i2, so a rerun repeats the same defaulting of z3.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeUpdateLambda(uIRenderer, function0, function02, function1, i, i2, 0, z, z2, z3);
        }
    }

    /**
     * The slots are lazyListState (mask 6), z (48) and function0 (384). The skip test below masks
     * with 147, which is bit 0 plus the unchanged bit of each of these three slots.
     */
    public static final void renderListStateEffect(LazyListState lazyListState, UiComposer composer, Function0 function0, int i, boolean z) {
        int i2;
        Object rememberedValue;
        composer.startRestartGroup(-618371876);
        if ((i & 6) == 0) {
            i2 = (composer.changed(lazyListState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(282760101);
            }
            // function0 is passed through StateHolder3.remember, and the effect receives the
            // returned state instead of the lambda itself.
            MutableState remember = StateHolder3.remember(composer, function0);

            // The effect object is rebuilt when z's slot reads changed (32), when lazyListState's
            // slot reads changed (4), or when the remembered state object differs. The
            // non-short-circuit | means composer.changed(remember) is evaluated on every pass.
            boolean changed = ((i2 & 112) == 32) | ((i2 & 14) == 4) | composer.changed(remember);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new WaveEffect(remember, lazyListState, null, 2, z);
                composer.updateRememberedValue(rememberedValue);
            }
            // The keys passed to the launch are lazyListState and the boxed z, together with the
            // current effect object.
            ComposeEffects.launch(composer, lazyListState, Boolean.valueOf(z), (TwoArgFunction) rememberedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1653538536);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 1 here and the 2 in renderListScrollState are the only argument
            // differences between the two dispatchers built in this file.
            endRestartGroup.block = new LazyListDispatcher(lazyListState, function0, i, 1, z);
        }
    }

    /**
     * Uses the same slot layout and skip test as renderListStateEffect, but both z and function0
     * are wrapped by StateHolder3.remember, and launchLoop is keyed on lazyListState alone.
     */
    public static final void renderListScrollState(LazyListState lazyListState, UiComposer composer, Function0 function0, int i, boolean z) {
        int i2;
        Object rememberedValue;
        composer.startRestartGroup(-476415599);
        if ((i & 6) == 0) {
            i2 = (composer.changed(lazyListState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(-1223293224);
            }
            MutableState remember = StateHolder3.remember(composer, z);
            MutableState remember2 = StateHolder3.remember(composer, function0);

            // Unlike renderListStateEffect, z's slot bits are not consulted here; the coroutine
            // object sees z only through the remember state. It is rebuilt when either state
            // object changes or when lazyListState's slot reads changed.
            boolean changed = composer.changed(remember) | ((i2 & 14) == 4) | composer.changed(remember2);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new CoroutineStateMachine4(lazyListState, remember, remember2, null, 14);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeEffects.launchLoop(composer, lazyListState, (TwoArgFunction) rememberedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1144048517);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LazyListDispatcher(lazyListState, function0, i, 2, z);
        }
    }

    /**
     * i through i4 are four words of caller change bits, each holding up to ten three-bit slots.
     * modifierMask and modifierMask2 flag which parameters take their defaults.
     */
    public static final void renderConfigurableItem(UiComposer composer, Modifier2 modifier, CardStateHolder cardStateHolder, ProfileInfo2 profileInfo, String str, String str2, Function0 onTap, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, TwoArgFunction function2, TwoArgFunction function22, TwoArgFunction function23, TwoArgFunction function24, TwoArgFunction function25, Function3 function3, Function3 function32, Function3 function33, Function3 function34, ColorPalette3 colorPalette3, ItemList2 itemList, SearchFilter searchFilter, final SearchFilter savedFilter, int i, int i2, int i3, int i4, int modifierMask, int modifierMask2, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {

        // These argument checks run before the restart group opens, so a failing check throws
        // without leaving a group half started.
        ParamChecks.checkNotBlank(str);
        ParamChecks.checkIndex(function1, 6);
        ParamChecks.checkNotNull(savedFilter);
        ParamChecks.checkInRange(function12);
        ParamChecks.checkInRange2(function13);
        ParamChecks.checkInRange3(function14);
        ParamChecks.checkInRange4(onTap);
        ParamChecks.checkInRange5(function3);
        ParamChecks.checkIndex(function32, 13);
        ParamChecks.checkIndex(function02, 14);
        ParamChecks.checkIndex(function03, 16);
        ParamChecks.checkIndex(function04, 17);
        ParamChecks.checkIndex(function2, 18);
        ParamChecks.checkIndex(function15, 19);
        ParamChecks.checkIndex(function05, 20);
        ParamChecks.checkIndex(function07, 30);
        ParamChecks.checkIndex(function08, 31);
        ParamChecks.checkIndex(function25, 32);

        composer.startRestartGroup(-463108979);

        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // dirty collects, in order, the slots for cardStateHolder, searchFilter, profileInfo, str,
        // z2, str2, function1, savedFilter, function12 and function13. Each slot the caller left
        // at zero is filled with the changed or unchanged value, shifted into place.
        if ((i & 6) == 0) {
            dirty = i | (composer.changed((Object) cardStateHolder) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed((Object) searchFilter) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed((Object) profileInfo) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed((Object) str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedBoolean(z2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changed((Object) str2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composer.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composer.changed((Object) savedFilter) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= composer.changedInstance(function12) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composer.changedInstance(function13) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 never checks i2's slot at bits 25-27 (100663296), so that slot keeps whatever the
        // caller passed.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changedInstance(function14) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 48) == 0) {
            dirty1 |= composer.changedInstance(onTap) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty1 |= composer.changedInstance(function3) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty1 |= composer.changedInstance(function32) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            dirty1 |= composer.changedInstance(function02) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            dirty1 |= composer.changedBoolean(z3) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(function03) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            dirty1 |= composer.changedInstance(function04) ? 8388608 : 4194304;
        }
        if ((i2 & 805306368) == 0) {
            dirty1 |= composer.changedInstance(function15) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((i3 & 6) == 0) {
            dirty2 = i3 | (composer.changedInstance(function05) ? 4 : 2);
        } else {
            dirty2 = i3;
        }
        // A defaulted parameter gets both bits of its slot set instead of a composer check. For
        // example, modifierMask bit 2097152 gives dirty2 |= 48, which the skip test reads as
        // unchanged for modifier.
        if ((modifierMask & 2097152) != 0) {
            dirty2 |= 48;
        } else if ((i3 & 48) == 0) {
            dirty2 |= composer.changed((Object) modifier) ? 32 : 16;
        }
        if ((modifierMask & 4194304) != 0) {
            dirty2 |= 384;
        } else if ((i3 & 384) == 0) {
            dirty2 |= composer.changedInstance(function22) ? 256 : 128;
        }
        if ((modifierMask & 8388608) != 0) {
            dirty2 |= 3072;
        } else if ((i3 & 3072) == 0) {
            dirty2 |= composer.changedInstance(function33) ? 2048 : 1024;
        }
        if ((modifierMask & 16777216) != 0) {
            dirty2 |= 24576;
        } else if ((i3 & 24576) == 0) {
            dirty2 |= composer.changedInstance(function23) ? 16384 : 8192;
        }
        if ((modifierMask & 33554432) != 0) {
            dirty2 |= 196608;
        } else if ((i3 & 196608) == 0) {
            dirty2 |= composer.changedInstance(function24) ? 131072 : 65536;
        }
        if ((modifierMask & 67108864) != 0) {
            dirty2 |= 1572864;
        } else if ((i3 & 1572864) == 0) {
            dirty2 |= composer.changedInstance(function34) ? 1048576 : 524288;
        }
        if ((modifierMask & 134217728) != 0) {
            dirty2 |= 12582912;
        } else if ((i3 & 12582912) == 0) {
            dirty2 |= composer.changedBoolean(z4) ? 8388608 : 4194304;
        }
        if ((modifierMask & 268435456) != 0) {
            dirty2 |= 100663296;
        } else if ((i3 & 100663296) == 0) {
            dirty2 |= composer.changedBoolean(z5) ? 67108864 : 33554432;
        }
        if ((modifierMask & 536870912) != 0) {
            dirty2 |= 805306368;
        } else if ((i3 & 805306368) == 0) {
            dirty2 |= composer.changedInstance(function06) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((i4 & 6) == 0) {
            dirty3 = i4 | (composer.changedInstance(function07) ? 4 : 2);
        } else {
            dirty3 = i4;
        }
        if ((i4 & 48) == 0) {
            dirty3 |= composer.changedInstance(function08) ? 32 : 16;
        }
        if ((i4 & 384) == 0) {
            dirty3 |= composer.changedInstance(function25) ? 256 : 128;
        }
        // dirty3 tracks function07, function08, function25, itemList, function16, z7, z8 and
        // colorPalette3; slot 3, at bits 10-12, is never filled.
        if ((modifierMask2 & 8) != 0) {
            dirty3 |= 24576;
        } else if ((i4 & 24576) == 0) {
            dirty3 |= composer.changed((Object) itemList) ? 16384 : 8192;
        }
        if ((modifierMask2 & 16) != 0) {
            dirty3 |= 196608;
        } else if ((i4 & 196608) == 0) {
            dirty3 |= composer.changedInstance(function16) ? 131072 : 65536;
        }
        if ((modifierMask2 & 32) != 0) {
            dirty3 |= 1572864;
        } else if ((i4 & 1572864) == 0) {
            dirty3 |= composer.changedBoolean(z7) ? 1048576 : 524288;
        }
        if ((modifierMask2 & 64) != 0) {
            dirty3 |= 12582912;
        } else if ((i4 & 12582912) == 0) {
            dirty3 |= composer.changedBoolean(z8) ? 8388608 : 4194304;
        }
        if ((i4 & 100663296) == 0) {
            dirty3 |= composer.changedInstance(colorPalette3) ? 67108864 : 33554432;
        }

        boolean shouldRender;
        // 306783378 is the unchanged bit of all ten slots. dirty1's constant leaves out slot 8 and
        // dirty3's leaves out slot 3, matching the slots those words never fill. The body is
        // skipped only if all four words report no change.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 273228947) == 273228946 && (dirty2 & 306783379) == 306783378) {
            shouldRender = (dirty3 & 38346899) != 38346898;
        } else {
            shouldRender = true;
        }

        // Only bit 0 of dirty is passed along with shouldRender; bit 0 of the other three words is
        // not consulted.
        if (composer.shouldExecute(dirty & 1, shouldRender)) {
            // Apply default values for parameters flagged in the default masks.
            if ((modifierMask & 2097152) != 0) {
                modifier = Modifier2.Companion;
            }
            if ((modifierMask & 4194304) != 0) {
                function22 = null;
            }
            if ((modifierMask & 8388608) != 0) {
                function33 = null;
            }
            if ((modifierMask & 16777216) != 0) {
                function23 = null;
            }
            if ((modifierMask & 33554432) != 0) {
                function24 = null;
            }
            if ((modifierMask & 67108864) != 0) {
                function34 = null;
            }
            if ((modifierMask & 134217728) != 0) {
                z4 = false;
            }
            if ((modifierMask & 268435456) != 0) {
                z5 = false;
            }
            // The default for function06 is an IndexedCallback(4), stored in the composer on first
            // use and read back after that, so the default keeps the same instance across
            // recompositions.
            if ((modifierMask & 536870912) != 0) {
                Object defaultAction = composer.rememberedValue();
                if (defaultAction == ComposerEmpty.EMPTY) {
                    defaultAction = new IndexedCallback(4);
                    composer.updateRememberedValue(defaultAction);
                }
                function06 = (Function0) defaultAction;
            }
            // z6 defaults to true, while z4, z5, z7 and z8 default to false.
            if ((modifierMask2 & 4) != 0) {
                z6 = true;
            }
            if ((modifierMask2 & 8) != 0) {
                itemList = ChartDataEmptyState.EMPTY;
            }
            if ((modifierMask2 & 16) != 0) {
                function16 = null;
            }
            if ((modifierMask2 & 32) != 0) {
                z7 = false;
            }
            if ((modifierMask2 & 64) != 0) {
                z8 = false;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(764241137);
            }

            LocalKey sessionKey = UserSessionKey.key;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The user session and the module info are read by key from the composer's local map.
            // getModuleName is called on the second result at once, with no null check.
            UserSession userSession = (UserSession) LocalReader.read(sessionKey, UiComposerImpl.getLocalMap(composerImpl));
            String moduleName = ((ModuleInfo) LocalReader.read(MessageKey.key, UiComposerImpl.getLocalMap(composerImpl))).getModuleName();
            ContentAlignment alignment = Alignment4.bottomStart;

            // CachedLambda(51) depends on no argument, so it is created once per group and reused
            // afterwards.
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == ComposerEmpty.EMPTY) {
                rememberedValue3 = new CachedLambda(51);
                composer.updateRememberedValue(rememberedValue3);
            }

            // The flag word passes cardStateHolder's slot on unchanged (dirty & 14) and moves
            // modifier's slot from dirty2 bits 4-6 to bits 7-9. It also sets both bits of the
            // slots at 48 and 1572864.
            CardStateFactory.render(composer, alignment, modifier, cardStateHolder, (Function1) rememberedValue3,
                    ComposableLambdaFactory.create(composer,
                    new ProfileFeedContentLambda(cardStateHolder, profileInfo, userSession, str, moduleName, str2, function03, function02, function07, function04, function06,
                    onTap, function05, function08, function14, function12, function13, function16, function15,
                    function1, function24, function23, function22, function25, function3, function32, function34, function33, colorPalette3, itemList, savedFilter,
                    searchFilter, z3, z7, z8, z5, z4, z2), 690449945), (dirty & 14) | 1572912 | ((dirty2 << 3) & 896));

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(30925355);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the values after default substitution together with the
            // unchanged masks, so a restarted call applies the same defaults again.
            endRestartGroup.block = new ItemsActionRunner(modifier, cardStateHolder, profileInfo, str, str2, onTap, function02, function03, function04, function05, function06,
                    function07, function08, function1, function12, function13, function14, function15, function16, function2,
                    function22, function23, function24, function25, function3, function32, function33, function34, colorPalette3, itemList, searchFilter, savedFilter, i,
                    i2, i3, i4, modifierMask, modifierMask2, z2, z3, z4, z5, z6, z7, z8);
        }
    }
}
