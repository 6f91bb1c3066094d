/*
 * Draws a toolbar around a bitmap through a Composer, and strokes polylines. renderBitmapToolbar
 * first gathers each parameter's change bits into one flag word. It then either skips its group or
 * emits a background box whose pointer-input and draw lambdas share two remembered
 * SnapshotStateList instances with the bitmap. When enabled is true it hands the back and check
 * buttons to renderBackAndCheck, passing function0's change bits shifted into that function's
 * first slot; otherwise it draws the trash card, a text and the check card inline. Both
 * composables register a restart block so the composer can rerun them with the same arguments.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BitmapToolbar {
    /**
     * In changed each parameter owns a slot of bits spaced three apart: bitmap in 6, label in 48,
     * function1 in 384, function0 in 3072, modifier in 24576 and enabled in 196608. In defaults,
     * bit 16 marks modifier and bit 32 marks enabled as defaulted.
     */
    public static final void renderBitmapToolbar(Bitmap bitmap, Composer composer, Modifier3 modifier, String label, Function0 function0, Function1 function1, int changed, int defaults, boolean enabled) {
        Modifier3 localModifier = modifier;
        // Computed before the restart group opens, so it is evaluated even when the group is
        // skipped; below it serves as a 0/1 argument and as the skipping value.
        boolean hasLabel = CollectionUtils4.bitmapTextMatches(bitmap, label);
        // Used only by the two painterResource calls in the disabled branch.
        int compareResult = ChampionStringHelper.compareFunctions(function1, function0);
        // The group key must not change, so the composer can match this call's slots across
        // compositions; endRestartGroup closes the group on both the recompose and the skip paths.
        composer.startRestartGroup(-772621435);

        // Collect the change bits of every parameter the caller has not already resolved.
        int combinedFlags = changed;
        if ((changed & 6) == 0) {
            combinedFlags |= HashUtils3.changedObject(composer, bitmap);
        }
        if ((changed & 48) == 0) {
            combinedFlags |= HashUtils3.changedValue(composer, label);
        }
        if ((changed & 384) == 0) {
            combinedFlags |= HashUtils3.changedFunction(composer, function1);
        }
        if ((changed & 3072) == 0) {
            combinedFlags |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }

        // A defaulted modifier gets both bits of its slot set directly instead of a composer
        // comparison, because the argument is replaced by Modifier3.Companion further down anyway.
        if ((defaults & 16) != 0) {
            combinedFlags |= 24576;
        } else if ((changed & 24576) == 0) {
            combinedFlags |= ComposerHelpers.changedBitForObjectI(composer, modifier);
        }

        // Same treatment for enabled when bit 32 of defaults is set; the composer is only asked
        // about enabled when neither the default bit nor the caller's slot bits are set.
        if ((defaults & 32) != 0) {
            combinedFlags |= 196608;
        } else if ((changed & 196608) == 0) {
            combinedFlags |= ComposeHelpers.boolChangeFlag65536(composer, enabled);
        }

        // If this reports no relevant change and skipping is allowed, the else branch jumps to the
        // group end and the earlier output stays as it was.
        if (CollectionUtils4.shouldRecompose(composer, combinedFlags, ComposerHelpers.isChangedBitsDifferentB(combinedFlags))) {
            // Defaults are applied only once recomposition is decided; localModifier is also what
            // the restart block captures, so a restart reuses the resolved value.
            if ((defaults & 16) != 0) {
                localModifier = Modifier3.Companion;
            }
            enabled = ImageUrlFactory.resolveDefaultFlag(defaults & 32, enabled);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(506139373);
            }

            Object bitmapRef = ComposeModifierHelpers.readLocal(composer);
            Object localValue = UiHelpers.currentLocalValue(composer);
            String resetLabel = StringResources3.stringResource(composer, 2131962158);
            // The reset action depends on the local value, the bitmap reference and the localized
            // label; changedAny checks all three so that a change to any one of them rebuilds the
            // action.
            boolean resetChanged = UiHelpers.changedAny(composer, localValue, bitmapRef, resetLabel);
            // Remembered slots are consumed in call order, so the sequence of rememberedValue
            // reads in this method must be the same on every composition or values would be read
            // from the wrong slot.
            Object resetAction = composer.rememberedValue();
            if (resetChanged || resetAction == EmptyMarker19.empty) {
                resetAction = new ActionTask7(bitmapRef, localValue, resetLabel, 32);
                composer.updateRememberedValue(resetAction);
            }

            // Each list is created and recorded only on first composition, so later compositions
            // get the same instances that the pointer and draw lambdas below hold.
            Object bitmapLocation = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            if (bitmapLocation == empty) {
                bitmapLocation = new SnapshotStateList();
                ((ComposerImpl) composer).recordValue(bitmapLocation);
            }
            Object bitmapState = composer.rememberedValue();
            if (bitmapState == empty) {
                bitmapState = new SnapshotStateList();
                ((ComposerImpl) composer).recordValue(bitmapState);
            }

            // parcelableState is shared by the alignment slot below and by both toolbar action
            // lambdas.
            Object parcelableState = composer.rememberedValue();
            if (parcelableState == empty) {
                parcelableState = ComposeHelpers.rememberParcelableState(composer, new FloatBitUtils(0L));
            }

            Modifier3 boxModifier = BackgroundModifier.withBackground(
                    localModifier.alignedWith(SizeModifiers.scaleSmall),
                    DefaultColor.defaultBackground,
                    ColorValue3.color
            );

            app.ui.MeasurePolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(hasLabel);
            int currentKey = ImageUrlFactory.hashToKey(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 finalModifier = ModifierChain.chainModifier(composer, boxModifier);

            Function0 noop = EmptyLambda.noop;
            // Emitting a layout node needs an applier; without one this reports the missing node
            // and throws the exception that createAndThrow returns, instead of continuing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, noop);
            SuspendFunction2 noopFn = EmptyLambda.emptyFunction2;
            // boxContent, stateOwner and updateNode are built once here, before the enabled check,
            // and are reused by the node updates in the disabled branch.
            SuspendFunction2 boxContent = ImageUrlFactory.bindMeasureBlock(composer, boxMeasurePolicy, noopFn);
            SuspendFunction2 stateOwner = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, boxContent, currentKey);
            Function1 layoutBlock = EmptyLambda.emptyFunction1;
            SuspendFunction2 updateNode = ChangeTracker2.rememberLayoutBlock(composer, finalModifier, layoutBlock);

            ArrangementHolder centerAlignment = ArrangementHolder.instance;
            // stickyHeaderModifier is the base for the backgrounds of both cards in the disabled
            // branch.
            ModifierCompanion stickyHeaderModifier = ImageUrlFactory.getModifierCompanion(composer, -1864582109);
            Object alignmentHolder = composer.rememberedValue();

            // When the slot is still empty, the alignment value is resolved from parcelableState
            // with key 110; otherwise the remembered value is used directly.
            Modifier3 defaultStickyModifier = ImageUrlFactory.alignModifierWith(
                    SizeModifiers.scaleSmall,
                    alignmentHolder == empty ? ComposeUtils.resolveSlot(composer, parcelableState, 110) : alignmentHolder
            );

            Unit unit = Unit.INSTANCE;
            // The pointer lambda is built only on first composition and is keyed on Unit, so
            // nothing in this method rebuilds it while it keeps writing to the same two lists.
            Object stateChangedLocal = composer.rememberedValue();
            if (stateChangedLocal == empty) {
                stateChangedLocal = new ToolbarHeaderLambda(4, bitmapState, bitmapLocation);
                composer.updateRememberedValue(stateChangedLocal);
            }
            Modifier3 pointerModifier = ComposeModifierHelpers.pointerInputModifier(defaultStickyModifier, stateChangedLocal, unit);

            // changedInstance compares by identity, so passing a new Bitmap object, even one with
            // the same pixels, rebuilds the draw lambda that captures it.
            boolean alignedChanged = composer.changedInstance(bitmap);
            Object changedBitmapState = composer.rememberedValue();
            if (alignedChanged || changedBitmapState == empty) {
                changedBitmapState = new ReactionDrawLambda(5, bitmap, bitmapLocation, bitmapState);
                composer.updateRememberedValue(changedBitmapState);
            }
            ComposeModifiers.drawCallbackBox(composer, pointerModifier, changedBitmapState, hasLabel ? 1 : 0);

            if (enabled) {
                // The action is rebuilt when the reset action, the bitmap-related flags with
                // bitmapRef's keyed value, or the checks on combinedFlags report a change, so it
                // always captures the current function1, label and bitmap.
                boolean actionChanged = ComposeUtils.changedKeyedValue(composer, resetAction,
                        CollectionUtils4.changedBitmapFlags(composer, bitmap,
                                ComposeUtils.rememberKeyedValue(composer, bitmapRef, -1862924261),
                                ComposeHelpers.isFlag32Mask(combinedFlags)),
                        ComposerHelpers.isChangedBitsEqualC(combinedFlags));

                Object actionWrapper = composer.rememberedValue();
                if (actionChanged || actionWrapper == empty) {
                    // Apart from its final argument, 10 here and 11 in the disabled branch, this
                    // construction is the same as the one used for the check card.
                    actionWrapper = new ToolbarActionLambda(parcelableState, function1, bitmapRef, bitmapLocation, bitmap, resetAction, label, 10);
                    composer.updateRememberedValue(actionWrapper);
                }
                Function0 actionCallback = (Function0) actionWrapper;

                Modifier3 toolbarActionsBackground = BackgroundModifier.withBackground(
                        ComposeModifierHelpers.wrapWithDefaultLayout(centerAlignment, SizeModifiers.scaleLarge),
                        DefaultColor.defaultBackground,
                        ColorValue3.asColorValue(ColorValue3.color)
                );
                Modifier3 buttonPadModifier = PaddingModifiers.padModifier(ButtonColorHelper.asButtonModifier(toolbarActionsBackground));

                // combinedFlags >> 9 & 14 moves function0's slot into bits 1–3, the first slot of
                // renderBackAndCheck; for example 3072 >> 9 = 6, and 6 & 14 = 6.
                renderBackAndCheck(composer, buttonPadModifier, function0, actionCallback, combinedFlags >> 9 & 14, hasLabel ? 1 : 0);
                ComposerImpl.setSkipping(composerImpl, hasLabel);
            } else {
                // The disabled path has its own replaceable group so its slots stay apart from the
                // enabled path's; endReplaceableGroup at the end of this branch closes it.
                composer.startReplaceableGroup(-1862301533);
                ComposerImpl.setSkipping(composerImpl, hasLabel);

                Modifier3 disabledBackground = BackgroundModifier.withBackground(
                        ComposeUtils2.applyPaddingEnd(centerAlignment, SizeModifiers.scaleLarge),
                        DefaultColor.defaultBackground,
                        ColorValue3.asColorValue(ColorValue3.color)
                );
                Modifier3 disabledModifier = PaddingModifiers.padAllBy(disabledBackground, 16.0F);
                app.ui.MeasurePolicy disabledMeasure = BoxAlignment2.createBoxPolicy(AlignmentHelper.verticalCenter, composer, AlignmentConstants.centerKey);
                // The disabled box is built from its own center policy, change bits, locals and
                // modifier, then takes the update lambdas prepared before the branch.
                int disabledKey = ChangeTracker2.currentChangeBits(composer);
                PersistentFeedMap disabledLocals = ComposerImpl.currentCompositionLocals(composerImpl);
                Modifier3 disabledFinal = ModifierChain.chainModifier(composer, disabledModifier);
                ComposerSetter.setFactory(composer, composerImpl, noop);
                NodeUpdater3.updateNode(composer, disabledMeasure, noopFn);
                NodeUpdater3.updateNode(composer, disabledLocals, boxContent);
                ChangeTracker2.updateComposeBlock(composer, layoutBlock, stateOwner, disabledKey);
                NodeUpdater3.updateNode(composer, disabledFinal, updateNode);

                // The trash card calls function0 when clicked; its flag word is derived from
                // combinedFlags.
                Painter3 disabledIcon = PainterResources.painterResource(composer, R.drawable.hatch_bug_trash_wght400_outline_24, hasLabel ? 1 : 0, compareResult, hasLabel);
                String disabledDesc = StringResources3.stringResource(composer, 2131968775);
                long primaryColor = ComposeUtils2.getColors(composer, DimensionTokens.tokensKey).primaryColor;
                ColorScheme4 colorScheme = ColorHelper2.defaultColorScheme;
                CardComponent.renderCard(composer,
                        BackgroundModifier.withBackground(stickyHeaderModifier, colorScheme, primaryColor),
                        disabledIcon, disabledDesc, function0, 20.0F,
                        ComposeUtils2.packRightShift3Mask380(combinedFlags, 196616), 208, 0L);

                // The text sits between the two cards and uses the local primary style recoloured
                // with the text color.
                String label2 = StringResources3.stringResource(composer, 2131968776);
                ListUtils5.renderText(composer,
                        TextStyle5.withColor(ComposeHelpers2.getLocalPrimaryStyle(composer), ColorValue3.textColor),
                        label2);

                Painter3 checkIcon = PainterResources.painterResource(composer, R.drawable.hatch_bug_checkmark_outline_24, hasLabel ? 1 : 0, compareResult, hasLabel);
                String checkDesc = StringResources3.stringResource(composer, 2131968778);
                Modifier3 checkBackground = BackgroundModifier.withBackground(
                        stickyHeaderModifier,
                        colorScheme,
                        ComposeUtils2.getColors(composer, DimensionTokens.tokensKey).primaryColor
                );
                // Identity check on bitmapRef, folded into the decision to rebuild the check
                // action.
                boolean stateChanged2 = composer.changedInstance(bitmapRef);
                boolean actionChanged2 = ComposeUtils.changedKeyedValue(composer, resetAction,
                        CollectionUtils4.changedBitmapFlags(composer, bitmap, ComposeHelpers.isFlag32Mask(combinedFlags), stateChanged2),
                        SessionProvider5.isChangedFlagBit(combinedFlags));

                Object checkActionWrapper = composer.rememberedValue();
                if (actionChanged2 || checkActionWrapper == empty) {
                    checkActionWrapper = new ToolbarActionLambda(parcelableState, function1, bitmapRef, bitmapLocation, bitmap, resetAction, label, 11);
                    composer.updateRememberedValue(checkActionWrapper);
                }
                // Unlike the trash card, the check card gets the fixed flag value 196616.
                CardComponent.renderCard(composer, checkBackground, checkIcon, checkDesc, (Function0) checkActionWrapper,
                        20.0F, 196616, 208, 0L);
                ComposerImpl.setSkipping(composerImpl, true);
                composer.endReplaceableGroup();
            }

            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, hasLabel)) {
                ComposerTracing.traceEventEnd(-67916781);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, its block reruns this function with the original
        // changed and defaults and with the resolved localModifier and enabled.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BitmapToolbarBlock(bitmap, localModifier, function0, function1, label, changed, defaults, 41, enabled);
        }
    }

    /**
     * Draws a centered box with a back card (function0), a text and a check card (function1).
     * Slots in changed: function0 in 6, function1 in 48 and modifier in 384; bit 4 of changed2
     * marks the modifier as defaulted.
     */
    public static final void renderBackAndCheck(Composer composer, Modifier3 modifier, Function0 function0, Function0 function1, int changed, int changed2) {
        Modifier3 localModifier = modifier;
        composer.startRestartGroup(-590128208);
        int combinedFlags = changed;
        if ((changed & 6) == 0) {
            combinedFlags |= HashUtils3.changedObject(composer, function0);
        }
        if ((changed & 48) == 0) {
            combinedFlags |= ComposerHelpers.changedBitForObjectA(composer, function1);
        }
        // A defaulted modifier sets both bits of slot 384 without asking the composer.
        if ((changed2 & 4) != 0) {
            combinedFlags |= 384;
        } else if ((changed & 384) == 0) {
            combinedFlags |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }

        // If nothing relevant changed and skipping is allowed, control goes to skipToGroupEnd and
        // the earlier output is kept.
        if (CollectionUtils4.shouldRecompose(composer, combinedFlags, ComposerHelpers.isChangedBitsDifferentD(combinedFlags))) {
            if ((changed2 & 4) != 0) {
                localModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1998716677);
            }

            app.ui.MeasurePolicy centeredPolicy = BoxAlignment2.createBoxPolicy(AlignmentHelper.verticalCenter, composer, AlignmentConstants.centerKey);
            int currentKey = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 finalModifier = ModifierChain.chainModifier(composer, localModifier);

            Function0 noop = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, noop);
            // A single updateNode call applies policy, locals, modifier and key, where
            // renderBitmapToolbar spreads this work over separate calls.
            NodeUpdater3.updateNode(composer, centeredPolicy, compositionLocals, finalModifier, currentKey);

            Painter3 backIcon = PainterResources.painterResource(composer, R.drawable.hatch_bug_caret_left);
            String backDesc = StringResources3.stringResource(composer, 2131968775);
            ModifierCompanion stickyHeaderModifier = Modifier3.Companion;
            long primaryColor = ComposeUtils2.getColors(composer, DimensionTokens.tokensKey).primaryColor;
            ColorScheme4 colorScheme = ColorHelper2.defaultColorScheme;
            // Shift binds tighter than &, which binds tighter than |, so the flags are 196616 |
            // ((combinedFlags << 6) & 896); with function0's slot at 6 this gives 196616 | 384.
            CardComponent.renderCard(composer,
                    BackgroundModifier.withBackground(stickyHeaderModifier, colorScheme, primaryColor),
                    backIcon, backDesc, function0,
                    20.0F,
                    196616 | combinedFlags << 6 & 896, 208, 0L);

            String label = StringResources3.stringResource(composer, 2131968776);
            ComposeModifierHelpers.drawTextWithSize(composer, ComposeHelpers2.getLocalPrimaryStyle(composer), label, ColorValue3.textColor);

            Painter3 checkIcon = PainterResources.painterResource(composer, R.drawable.hatch_bug_checkmark_outline_24);
            String checkDesc = StringResources3.stringResource(composer, 2131968778);
            Modifier3 checkBackground = BackgroundModifier.withBackground(
                    stickyHeaderModifier,
                    colorScheme,
                    ComposeUtils2.getColors(composer, DimensionTokens.tokensKey).primaryColor
            );
            // The check card's flags come from combineFlags applied to combinedFlags and 196616.
            CardComponent.renderCard(composer, checkBackground, checkIcon, checkDesc, function1,
                    20.0F,
                    ComposeUtils2.combineFlags(combinedFlags, 196616), 208, 0L);

            if (ComposerTracing.isTraceEnabledFor(composerImpl)) {
                ComposerTracing.traceEventEnd(-1470667349);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block gets the resolved localModifier together with changed2, which still
        // has bit 4 set, so a restart applies the default again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackAndCheckBlock(localModifier, function0, function1, changed, changed2, 106);
        }
    }

    /**
     * Strokes an open path through the points in list order; with fewer than two points nothing is
     * drawn. Each element is read as an OffsetValue whose packed long holds both coordinates.
     */
    public static final void drawPolyline(DrawScope drawScope, StrokeStyle3 strokeStyle, List points, long packedSizeAndDensity) {
        // A line needs at least two points; the path joins them with straight segments.
        if (points.size() >= 2) {
            PathBuilder3 path = PathFactory.newPath();
            // The mask 4294967295L keeps only the low 32 bits of the packed value for Y.
            path.moveTo(CollectionUtils4.unpackX(((OffsetValue)points.get(0)).packed), CollectionUtils4.unpackY(((OffsetValue)points.get(0)).packed, 4294967295L));
            int size = points.size();
            // The loop starts at index 1 because moveTo already used index 0; with exactly two
            // points it adds a single segment.
            for (int i = 1; i < size; i++) {
                path.lineTo(PointHelpers.toFloat(points.get(i)), CollectionUtils4.unpackY(((OffsetValue)points.get(i)).packed, 4294967295L));
            }
            // The path is drawn once, after all segments are added, with full alpha 1.0f and the
            // given packed size value.
            drawScope.drawPath(path, strokeStyle, 1.0f, 3, packedSizeAndDensity);
        }
    }

}
