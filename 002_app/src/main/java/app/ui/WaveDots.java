/*
 * Draws a row of five dots animated by one progress value: dot i gets the value minus i, passed
 * through coerceToUnitDouble, so the dots change in sequence. WaveDots reads a background colour
 * from a composition local, emits a row node, and calls Dot five times with the fixed dotColor and
 * that background. Dot remembers a drawer built from phase and colours and applies it to a
 * modifier sized by its sweepProgress argument. Both use change bits to skip unchanged work and
 * register restart lambdas.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class WaveDots {
    public static final long dotColor = ComposeLocals.colorOf(4294948864L);

    /**
     * defaultsFlags bit 2 marks the modifier as defaulted and bit 4 the size, which then becomes
     * 16.
     */
    public static final void WaveDots(UiComposer composer, Modifier3 modifier3, double value, float size, int changed, int defaultsFlags) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1961327431);
        int dirty;
        if ((changed & 6) == 0) {
            // The double argument's change result is turned into slot bits by asBits before the
            // caller's own flags are merged in.
            dirty = ComposerHelpers.asBits(composer.changedDouble(value) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, modifier3);
        }
        int sizeDefault = defaultsFlags & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedFloatThird(composer, size);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeChangeBits.needsRecomposeThree(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size = 16.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(865448517);
            }
            LocalKey key = DimensionTokens.surfaceKey;
            ComposerCore core = (ComposerCore) composer;
            // Surface background colour from the composition local, given to each dot as its
            // second colour.
            long background = ((SurfaceColors) CompositionLocalConsumer.consume(key, core)).background;
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(Arrangements.defaultArrangement(), composer);
            int hash = ComposeNodeHelper.currentKeyHash(composer);
            PersistentFeedMap locals = ComposerCore.localMapOf(core);
            Modifier3 rowModifier = NodeUpdater3.composeModifier(composer, modifier);
            Function0 constructor = EmptyLambda.constructor;
            if (core.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, core, constructor);
            NodeSetters.setAll(composer, rowPolicy, locals, rowModifier, hash);
            composer.startReplaceGroup(-993295996);
            // five dots, each one step behind the previous
            int index = 0;
            do {
                // For value 2.3 the dots get 2.3, 1.3, 0.3, -0.7 and -1.7 before coercion. dirty
                // << 3 & 0x1c00 moves size's slot 0x180 to Dot's fourth slot 0xc00, 0x30 marks the
                // constant dotColor as static, and 16 defaults Dot's modifier.
                Dot(composer, null, (float) CoerceKt.coerceToUnitDouble(value - index), size, dirty << 3 & 0x1c00 | 0x30, 16, dotColor, background);
            } while (++index < 5);
            // Closes the row node opened above.
            ComposerCore.endNode(core);
            if (ComposerTracing.isTracingFor(core)) {
                ComposerTracing.traceEnd(1977152747);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WaveDotsRestart(modifier, value, size, changed, defaultsFlags);
        }
    }

    /**
     * Slots: phase 1, primaryColor 2, secondaryColor 3, sweepProgress 4, modifier 5 (defaultsFlags
     * 0x10); sweepProgress becomes the drawn size.
     */
    public static final void Dot(UiComposer composer, Modifier3 modifier3, float phase, float sweepProgress, int changed, int defaultsFlags, long primaryColor, long secondaryColor) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(764221216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedFloatFirst(composer, phase) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedLongSecond(composer, primaryColor);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedLongThird(composer, secondaryColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFloatFourth(composer, sweepProgress);
        }
        int modifierDefault = defaultsFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedFifth(composer, modifier3);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.flagDiffers(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1514884860);
            }
            Modifier3 sized = SheetModifiers.size(modifier, sweepProgress);
            // The drawer is rebuilt only when the phase, primaryColor or secondaryColor slots
            // change; a size change only touches the sized modifier.
            boolean drawerChanged = ChangeChecks.firstArgChanged(dirty) | ComposeChangeBits.thirdArgChanged(dirty) | ModelFactories.isSecondArgChanged(dirty & 0x70);
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == EmptyMarker19.empty) {
                drawer = new DotDrawer(secondaryColor, phase, 3, primaryColor);
                composer.updateRememberedValue(drawer);
            }
            // traceEnd runs only when this call returns true.
            if (UrlUtils.applyAndGetResult(composer, sized, drawer, 0)) {
                ComposerTracing.traceEnd(-405291132);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DotRestart(modifier, phase, sweepProgress, changed, defaultsFlags, primaryColor, secondaryColor);
        }
    }
}
