/*
 * Composables for a clickable tinted icon, a two-button toolbar row and an animated side sheet.
 * TwoLineRow draws a 44dp row that holds two IconLabelButton calls split by a 1dp divider, and
 * builds each button's click callback from the shared handler. AnimatedSheet reads config.sheet,
 * fades the sheet and its content in or out with 200ms tweens, and keeps the last non-null sheet
 * value so the sheet can still be drawn while it fades out. Each function opens a restart group,
 * packs per-argument change bits into a dirty mask, either runs its body or skips, and finally
 * registers a restart block built from its own arguments so the composer can recompose it alone.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonSupport {
    /**
     * Two float coordinates packed into one long: (1.0, 0.0) here and (0.0, 0.0) for startPivot.
     */
    public static final long endPivot = OffsetPacking.pack(1.0F, 0.0F);
    public static final long startPivot = OffsetPacking.pack(0.0F, 0.0F);
    public static final ContextKey fadeSpec;

    static {
        ReplayStrategy replayStrategy = ReplayStrategy.INSTANCE;
        // Built once in the static initializer from ReplayStrategy.INSTANCE; AnimatedSheet passes
        // it to both of its 200ms tweenSpec calls, so the sheet and its content share one curve.
        fadeSpec = new AnimationSpecKey(replayStrategy);
    }

    /**
     * The argument i is the icon id handed to the painter provider, i2 carries the caller's change
     * bits and i3 the defaults mask, where 0x20 means the modifier was omitted. The drawable
     * argument reaches only the restart block.
     */
    public static final void IconLabelButton(FeedItemModel2 drawable, Composer composer, Modifier3 modifier, String label, Function0 onClick, int i, int i2, int i3, long tint, boolean enabled) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1009184876);
        int dirty;
        // Each argument owns a 3-bit slot: i at 0x30, label at 0x180, enabled at 0xc00, tint at
        // 0x6000, onClick at 0x30000 and modifier at 0x180000. A slot that the caller left at zero
        // is filled by comparing the argument with the value stored in the composer.
        if ((i2 & 0x30) == 0) {
            dirty = ComposeHelpers.changedIntAt1(composer, i) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x180) == 0) {
            dirty |= ComposeChanges.changedAt2(composer, label);
        }
        if ((i2 & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBoolAt3(composer, enabled);
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedLongAt4(composer, tint);
        }
        if ((0x30000 & i2) == 0) {
            dirty |= ComposeChanges.changedInstanceAt5(composer, onClick);
        }
        int modifierDefault = i3 & 0x20;
        int modifierBits = 1572864;
        // An omitted modifier gets the fixed value 0x180000 (1572864) in its slot instead of a
        // comparison, because the EMPTY default cannot change between calls.
        if (modifierDefault == 0) {
            if ((0x180000 & i2) == 0) {
                modifierBits = ComposeChanges.changedAt6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The mask 0x92491 keeps bit 0 and the lowest bit of each of the six slots. Skipping is
        // only possible when the result equals 0x92490 (599184), meaning every slot's low bit is
        // set and bit 0 is clear. Otherwise the body runs.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.intDiffers(0x92491 & dirty, 599184))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-1320755332);
            }
            Alignment CENTER = AlignmentConstants.CENTER;
            // Clickable is applied outermost, so the 4dp padding is part of the touch area. Alpha
            // comes innermost, from getEnabledAlpha(1) when enabled and getEnabledAlpha(0) when
            // not, so a disabled button is drawn but dimmed.
            Modifier3 modifier3 = AlphaModifiers.withAlpha(PaddingModifiers.withPaddingDp(TouchSupport.clickable(modifier2, null, null, onClick, enabled), 4.0F), SizeValues.getEnabledAlpha(enabled ? 1 : 0));
            // A Box that centres its single child, with propagateMinConstraints set to false.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(CENTER, false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, modifier3);
            Function0 constructor = EmptyLambda.NoOp;
            // Emitting a layout node needs an applier. Without one, this throws before any node is
            // created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.requireNodeApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node factory must be set before updateNode writes the measure policy, locals,
            // modifier and key hash into that node.
            ComposerSetter.setNodeFactory(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, composeModifier, currentCompositeKeyHash);
            PainterProvider painterProvider = SessionProvider5.getPainterProvider(composer);
            // Shifting right by 3 moves i's slot (0x30) down to 0xe, which is the first slot of
            // providePainter. It also moves label's bits (0x180) down to 0x70 for drawImage.
            int shifted = dirty >> 3;
            Painter3 providePainter = painterProvider.providePainter(composer, i, shifted & 0xe);
            // The tint is turned into a colour filter before drawing. The constants 0x188 and 56
            // are fixed flags for drawImage.
            ImageComposable2.drawImage(composer, EmptyMarker19.emptyModifierCache(), ComposeUtils.toColorFilter(tint), providePainter, label, 0x188 | shifted & 0x70, 56);
            if (ComposerHelpers.isTraceInProgress(composerImpl)) {
                ComposerHelpers.traceEventEnd(2059098253);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures modifier2, which may already have been replaced by EMPTY. Since
            // i3 still carries the default bit, a recomposition resets it the same way.
            endRestartGroup.block = new IconLabelButtonLambda(drawable, modifier2, label, onClick, i, i2, i3, tint, enabled);
        }
    }

    /**
     * The argument i holds the caller's change bits and i2 the defaults, where 8 means radius was
     * omitted and 0x10 means modifier was. Despite its name, radius is used only as the sheet's
     * vertical offset.
     */
    public static final void AnimatedSheet(Composer composer, Modifier3 modifier, ButtonState config, ButtonConfig toSlot, Function1 handler, float radius, int i, int i2) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-252371916);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedAt0(composer, config) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeChanges.changedAt1(composer, toSlot);
        }
        if ((i & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceAt2(composer, handler);
        }
        // Radius writes 0x800 into slot 3 when composer.changed reports a new value and 0x400
        // otherwise. An omitted radius always writes 0x400.
        if ((i & 0xc00) == 0) {
            int radiusBits;
            if ((i2 & 8) == 0) {
                boolean radiusChanged = composer.changed(radius);
                radiusBits = 2048;
                if (!radiusChanged) {
                    radiusBits = 1024;
                }
            } else {
                radiusBits = 1024;
            }
            dirty |= radiusBits;
        }
        int modifierDefault = i2 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposeChanges.changedAt4(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        MusicRecsLambda restartBlock;
        // The mask 0x2493 keeps bit 0 and the low bit of five slots. The body may skip only when
        // the result equals 0x2492 (9362).
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.intDiffers(dirty & 0x2493, 9362))) {
            composer.startDefaults();
            // When bit 0 of i is set and the stored defaults are still valid, the defaults from
            // the last run are reused. Otherwise they are recomputed here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeHelpers.skipDefaults(composer, i2, dirty);
            } else {
                if ((i2 & 8) != 0) {
                    // The default offset is toSlot.topInset. Clearing 0x1c00 erases radius's slot,
                    // because the value no longer matches what the caller passed.
                    radius = toSlot.topInset;
                    dirty &= ~0x1c00;
                }
                if (modifierDefault != 0) {
                    modifier3 = Modifier3.EMPTY;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerHelpers.traceEventStart(1927337528);
            }
            SheetValue sheetValue = config.sheet;
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Keeps the last shown sheet so it can fade out after the target is cleared
            MutableState mutableState = (MutableState) ComposeUtils3.rememberStateIfEmpty(composer, rememberedValue, empty, null);
            float targetAlpha;
            // A non-null sheet overwrites the remembered value and aims for full opacity. A null
            // sheet aims for 0 but leaves the old value in place, so the fade-out still has
            // something to draw.
            if (sheetValue != null) {
                mutableState.setValue(sheetValue);
                targetAlpha = 1.0F;
            } else {
                targetAlpha = 0.0F;
            }
            ContextKey spec = fadeSpec;
            // The outer sheet alpha moves toward targetAlpha over 200ms with no delay.
            StateHolder31 sheetAlpha = FloatAnimations.animateToTarget(ImageUrlFactory.tweenSpec(spec, 200, 0), composer, targetAlpha);
            MutableState mutableState2 = (MutableState) ComposeChanges.rememberBooleanState(composer, empty, false);
            Boolean valueOf = ComposerUtils.isNotNull(sheetValue);
            boolean changedInstance = composer.changedInstance(sheetValue);
            Object rememberedValue3 = composer.rememberedValue();
            // The effect is keyed on whether a sheet is present, and it is rebuilt when the
            // sheetValue instance changes or nothing is stored yet. It receives mutableState2,
            // which starts false and drives contentAlpha.
            ImageUrlFactory.launchedEffect(composer, changedInstance || rememberedValue3 == empty ? SheetVisibilityEffect.create(composer, sheetValue, mutableState2, 8) : rememberedValue3, valueOf);
            // The content fades separately from the sheet. Its target is getEnabledAlpha(1) while
            // mutableState2 is true and getEnabledAlpha(0) otherwise, with the same 200ms tween.
            float contentTarget = SizeValues.getEnabledAlpha(HashUtils3.isTrue(mutableState2) ? 1 : 0);
            StateHolder31 contentAlpha = FloatAnimations.animateToTarget(ImageUrlFactory.tweenSpec(spec, 200, 0), composer, contentTarget);
            // With no sheet requested and the outer alpha under 0.01, the fade-out is treated as
            // finished. The method returns without drawing and registers restart variant 0.
            if (sheetValue == null && HashUtils3.currentFloat(sheetAlpha) < 0.01F) {
                if (ComposerHelpers.isTracingActive()) {
                    ComposerHelpers.traceEventEnd(-1259590121);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = new MusicRecsLambda(config, toSlot, modifier3, handler, radius, i, i2, 0);
                    endRestartGroup.block = restartBlock;
                    return;
                }
                return;
            }
            SheetValue sheetValue2 = (SheetValue) mutableState.getValue();
            // If no sheet has ever been stored, there is nothing to draw, so the method exits with
            // restart variant 2.
            if (sheetValue2 == null) {
                if (ComposerHelpers.isTracingActive()) {
                    ComposerHelpers.traceEventEnd(-1608558318);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = new MusicRecsLambda(config, toSlot, modifier3, handler, radius, i, i2, 2);
                    endRestartGroup.block = restartBlock;
                    return;
                }
                return;
            }
            Configuration configuration = SessionProvider5.currentConfiguration(composer);
            // The sheet fills the screen below the top inset. For example, a screenHeightDp of 800
            // with a topInset of 56 gives 744dp.
            float sheetHeight = configuration.screenHeightDp - toSlot.topInset;
            Shape shape = ColorHelper2.roundedShape(5.0F);
            boolean startSide;
            int width;
            // The SECOND side anchors the sheet at the start and leaves room for a 104dp
            // horizontal offset. On a 411dp-wide screen it is 303dp wide, while the other side is
            // 387dp wide and anchored at the end.
            if (sheetValue2.side == Constants2.SECOND) {
                startSide = true;
                width = configuration.screenWidthDp - 108;
            } else {
                startSide = false;
                width = configuration.screenWidthDp - 24;
            }
            float sheetWidth = width;
            Density density = SessionProvider5.getDensity(composer);
            // Both offsets are converted from dp to pixels. For the end side, the x offset is
            // reset to 0 so the sheet sits flush with that edge.
            int offsetY = density.roundToPx(radius);
            int offsetX = density.roundToPx(104.0F);
            Alignment alignment;
            if (startSide) {
                alignment = AlignmentConstants.TOP_START;
            } else {
                alignment = AlignmentConstants.TOP_END;
                offsetX = 0;
            }
            // x in the high 32 bits, y in the low 32 bits
            long offset = offsetY & 0xffffffffL | (long) offsetX << 32;
            boolean handlerChanged = ComposeUtils3.changedBitsSetAt2(dirty);
            Object rememberedValue4 = composer.rememberedValue();
            // The dismiss callback (id 7) is rebuilt only when handler's change bits are set or
            // nothing is stored yet. Otherwise the stored callback is reused.
            Function0 onDismiss = (Function0) (handlerChanged || rememberedValue4 == empty ? ComposeUtils.rememberCallback(composer, handler, 7) : rememberedValue4);
            // The content lambda receives both animated alphas, the 5dp rounded shape, the
            // remembered sheet value and the computed size. The sheet itself is placed by the
            // alignment and the packed offset.
            SheetComponents.showSheet(composer, alignment, new SheetOptions(262144, true, true), onDismiss,
                    ComposableLambdaFactory.create(composer, new SheetContentLambda(shape, contentAlpha, sheetAlpha, modifier3, sheetValue2, config, toSlot, handler, sheetWidth, sheetHeight, startSide), 1612460337), 27648,
                    0, offset);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-1818320779);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // This is the normal path, including the skipped case, and it registers restart variant 1.
        restartBlock = new MusicRecsLambda(config, toSlot, modifier3, handler, radius, i, i2, 1);
        endRestartGroup.block = restartBlock;
    }

    /**
     * Three slots are tracked: config at 0x6, layout at 0x30 and handler at 0x380. The body may
     * skip only when dirty & 0x93 equals 0x92 (146).
     */
    public static final void TwoLineRow(Composer composer, ButtonState config, ButtonConfig layout, Function1 handler, int i) {
        composer.startRestartGroup(-1063262858);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedAt0(composer, config) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeChanges.changedAt1(composer, layout);
        }
        if ((i & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceAt2(composer, handler);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.intDiffers(dirty & 0x93, 146))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(1207443628);
            }
            VerticalAlignment centerStart = AlignmentConstants.CENTER_START_1;
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            // The row is filled to full width at a fixed height of 44dp, then painted with
            // metrics.backgroundColor.
            Modifier3 rowModifier = SizeModifiers.height(SizeModifiers.ROW_FILL, 44.0F);
            RowMetrics metrics = layout.rowMetrics;
            int background = metrics.backgroundColor;
            Modifier3 layoutAction = ModifierBackgrounds.apply(rowModifier, new ColorFill(background, 0));
            MeasurePolicy columnMeasurePolicy = ImageUrlFactory.columnMeasurePolicy(composer, centerStart);
            int currentCompositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, layoutAction);
            Function0 constructor = EmptyLambda.NoOp;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.requireNodeApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, columnMeasurePolicy, currentCompositionLocalMap, composeModifier, currentCompositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            LabelSpec labelSpec = layout.labelSpec;
            int firstIcon = labelSpec.firstIcon;
            String string = StringResources.resolve(composer, layout.firstLabel);
            boolean z = config.firstEnabled;
            // Shifting left by 32 puts the int colour in the upper 32 bits and leaves the low bits
            // zero. For example, 0xFF112233 becomes 0xFF11223300000000.
            long tint = (long) metrics.iconColor << 32;
            long defaultColor = ColorDefaults.UNSPECIFIED;
            int handlerBits = dirty & 0x380;
            // A value of 256 (0x100) in handler's slot forces a new callback (id 9). The same test
            // is repeated for the second button.
            boolean changedInstance = ComposerUtils.intEquals(handlerBits, 256);
            Object rememberedValue = composer.rememberedValue();
            Function0 onFirst = (Function0) (changedInstance || rememberedValue == RememberSentinel.EMPTY ? ComposeUtils.rememberCallback(composer, handler, 9) : rememberedValue);
            Modifier3 firstModifier = alpha.ofAlign(emptyModifier);
            FillElement fill = SizeModifiers.CELL_FILL;
            // Flags of 6 set only bits 1 and 2, which IconLabelButton does not test, so every one
            // of its slots is filled by comparison. A defaults value of 0 means the given modifier
            // is used.
            IconLabelButton(alpha, composer, firstModifier.then(fill), string, onFirst, firstIcon, 6, 0, tint, z);
            // The divider between the buttons is a 1dp-wide, full-height Box that reuses the row's
            // background value shifted into the upper 32 bits.
            BoxLayout.Box(composer, ImageUrlFactory.applyOffsetLong(SizeModifiers.fillMaxHeight(SizeModifiers.width(emptyModifier, 1.0F)), (long) background << 32), 0);
            int secondIcon = labelSpec.secondIcon;
            String string2 = StringResources.resolve(composer, layout.secondLabel);
            boolean z2 = config.secondEnabled;
            int handlerChanged = handlerBits == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            // The second button gets its own callback (id 10) from the same handler, following the
            // same rebuild rule as the first.
            Function0 onSecond = (Function0) (handlerChanged != 0 || rememberedValue2 == RememberSentinel.EMPTY ? ComposeOutlines.rememberCallback(composer, handler, 10) : rememberedValue2);
            IconLabelButton(alpha, composer, alpha.ofAlign(emptyModifier).then(fill), string2, onSecond, secondIcon, 6, 0, tint, z2);
            if (ComposerHelpers.isTraceInProgress(composerImpl)) {
                ComposerHelpers.traceEventEnd(-726343416);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = ScopeUpdateLambda.create(layout, handler, config, i, 0);
        }
    }
}
