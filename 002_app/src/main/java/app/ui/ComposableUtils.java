/*
 * Renders an annotated text with a pointer-input click modifier as a restartable composable. It
 * builds a dirty mask from the changed mask and the defaults bits, skips the whole group when
 * shouldCompose says so, and otherwise resolves default arguments and remembers a layout-result
 * state, a pointer handler and a layout callback before calling TextComposables.basicText. When
 * the group ends, a RenderContentRestarter holding the arguments is attached to the returned
 * scope.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ComposableUtils {
    // Each argument owns a bit slot in the changed/dirty masks; defaults marks arguments left at their default value.
    @Deprecated
    public static final void renderContent(Composer composer, Modifier modifier, AnnotatedText text, TextStyleSpec style,
            Function1 onTextLayout, Function1 onClick, int overflow, int maxLines, int changed, int defaults,
            boolean softWrap) {
        Modifier currentModifier = modifier;
        TextStyleSpec currentStyle = style;
        Function1 currentOnTextLayout = onTextLayout;
        // The restart group opened here is closed by endRestartGroup on both the compose path and
        // the skip path.
        composer.startRestartGroup(-246609449);
        int dirty;
        // Slot masks step by three bits: text 6, modifier 0x30, style 0x180, softWrap 0xc00,
        // overflow 0x6000, maxLines 0x30000 (196608), onTextLayout 0x180000 (1572864) and onClick
        // 0xc00000; the composer is asked about a slot only when the caller left those bits at
        // zero.
        if ((changed & 6) == 0) {
            dirty = ComposeStateHelpers.changedFlagSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // A defaults bit forces the whole slot on without comparing the argument; here bit 2
        // stands for modifier.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeStateHelpers.changedFlagSlot1(composer, modifier);
        }
        int styleDefault = defaults & 4;
        if (styleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeHelpers.changedFlagSlot2(composer, style);
        }
        int softWrapDefault = defaults & 8;
        if (softWrapDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot3(composer, softWrap);
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedIntSlot4(composer, overflow);
        }
        int maxLinesDefault = defaults & 0x20;
        int maxLinesFlag = 196608;
        if (maxLinesDefault == 0) {
            if ((changed & 0x30000) == 0) {
                maxLinesFlag = ComposeHelpers.changedIntSlot5(composer, maxLines);
                dirty |= maxLinesFlag;
            }
        } else {
            dirty |= maxLinesFlag;
        }
        int onTextLayoutDefault = defaults & 0x40;
        int onTextLayoutFlag = 1572864;
        if (onTextLayoutDefault == 0) {
            if ((changed & 0x180000) == 0) {
                onTextLayoutFlag = ComposeChangeHelpers.changedFlagSlot6(composer, onTextLayout);
                dirty |= onTextLayoutFlag;
            }
        } else {
            dirty |= onTextLayoutFlag;
        }
        // onClick has no defaults bit, so it is compared unless the caller already filled its
        // slot.
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeHelpers.changedFlagSlot7(composer, onClick);
        }
        int unchangedFlag = 0;
        if (SharedHelpers.shouldCompose(composer, dirty, SharedHelpers.differs(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (styleDefault != 0) {
                currentStyle = TextStyleSpec.DEFAULT;
            }
            softWrap = MiscHelpers.booleanDefault(softWrapDefault, softWrap);
            // Defaulted values are substituted only on the compose path: overflow becomes 1 and
            // maxLines Integer.MAX_VALUE; e.g. defaults 0x30 replaces both.
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (onTextLayoutDefault != 0) {
                // The default onTextLayout callback is created once and kept in the slot table, so
                // later recompositions reuse the same DefaultCallback.
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker.INSTANCE) {
                    remembered = new DefaultCallback(5);
                    composer.updateRememberedValue(remembered);
                }
                currentOnTextLayout = (Function1) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1864436953);
            }
            // This remembered state, initially null, is shared by the pointer handler and the
            // layout callback created below.
            Object layoutResult = composer.rememberedValue();
            Object empty = EmptyMarker.INSTANCE;
            if (layoutResult == empty) {
                layoutResult = ComposeStateHelpers.rememberNewState(composer, null);
            }
            ModifierCompanion companion = Modifier.Companion;
            boolean onClickChanged = ComposeChangeHelpers.isSlot7Changed(dirty);
            Object pointerHandler = composer.rememberedValue();
            // The pointer handler is rebuilt whenever onClick's slot reports a change, so it never
            // holds an old click callback.
            if (onClickChanged || pointerHandler == empty) {
                pointerHandler = new MultiTouchHandler(1, layoutResult, onClick);
                composer.updateRememberedValue(pointerHandler);
            }
            Modifier textModifier = currentModifier
                    .then(ComposeModifierHelpers.pointerInputModifier(companion, pointerHandler, onClick));
            // The layout callback is rebuilt when onTextLayout's slot bits equal 0x100000 or when
            // nothing is remembered yet.
            int onTextLayoutChanged = (dirty & 0x380000) == 1048576 ? 1 : unchangedFlag;
            Object layoutCallback = composer.rememberedValue();
            if (onTextLayoutChanged != 0 || layoutCallback == empty) {
                layoutCallback = new LayoutResultUpdater(1, layoutResult, currentOnTextLayout);
                composer.updateRememberedValue(layoutCallback);
            }
            // The changed mask for basicText is derived from dirty: bits within 0xe38e stay in
            // place, others are shifted left by 6 into 0x70000 and by 3 into 0x380000.
            TextComposables.basicText(null, composer, textModifier, null, text, currentStyle, null,
                    (Function1) layoutCallback, overflow, maxLines, 0,
                    0xe38e & dirty | 0x70000 & dirty << 6 | dirty << 3 & 0x380000, 0, 1920, softWrap);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1828507994);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved modifier, style and onTextLayout but the
            // caller's original changed and defaults masks.
            scope.updateBlock = new RenderContentRestarter(currentModifier, text, currentStyle, currentOnTextLayout,
                    onClick, overflow, maxLines, changed, defaults, softWrap);
        }
    }
}
