/*
 * Composable that draws a post style scaled to fit a given container size, with semantics actions,
 * a click action and an optional tooltip. It first builds change bits from the caller's words i2
 * and i3 and the defaults mask i4, then skips when nothing changed. It returns without emitting
 * anything when the style is null or the size j is missing, not finite or not positive. Otherwise
 * it remembers style state, a SizeConverter and effect and updater blocks keyed on their inputs.
 * Then it emits an outer and an inner box with draw, size, semantics and test-tag modifiers,
 * animated style content and the tooltip.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class MemePostCardRenderer {
    public static final void renderMemePostCard(Composer composer, Modifier modifier, OffsetValue offsetValue,
            DragState dragState, CardOption cardOption, MemePostStyle memePostStyle, String str, Function0 function0,
            Function0 function02, Function3 function3, float f, float f2, int i, int i2, int i3, int i4, long j,
            boolean z) {
        Modifier currentModifier = modifier;
        Preconditions.checkIndex(str, 2);
        Preconditions.ensureNotNull(cardOption);
        Preconditions.checkNotNullArg(dragState);
        Preconditions.verifyNotNull(function0);
        NullChecks.checkBothNotNull(function3, function02);
        // Opens a restart group. Every exit below calls endRestartGroup exactly once, so any new
        // early return must do the same or the composer's group stack breaks.
        composer.startRestartGroup(449812583);
        // Bits ORed in when f2 changed; 2 is used when it did not.
        int changedFlag = 4;
        int dirty;
        // Each block asks the composer about one parameter only when the caller's i2 left that
        // parameter's bits at zero. Otherwise the caller's bits are trusted as already copied into
        // dirty.
        if ((i2 & 6) == 0) {
            dirty = ComposeSlots.changedLongBits(composer, j) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= CollectionUtils4.toChangedFlag(ComposeChangeBits.changedWithFlags(composer, memePostStyle, i2) ? 1 : 0);
        }
        if ((i2 & 0x180) == 0) {
            dirty |= ComposeChangeBits.stringChangeBits(composer, str);
        }
        if ((i2 & 0xc00) == 0) {
            dirty |= ChangeFlags.ordinalChangeBits(composer, cardOption.ordinal());
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= ComposeChangeBits.objectChangeBits(composer, offsetValue);
        }
        if ((0x30000 & i2) == 0) {
            dirty |= ChangeFlags.floatChangeBits(composer, f);
        }
        if ((i2 & 0x180000) == 0) {
            dirty |= FlagConversions.instanceChangeBits(ComposeChangeBits.instanceChanged(composer, dragState, i2, 2097152) ? 1 : 0);
        }
        if ((i2 & 0xc00000) == 0) {
            dirty |= ChangeFlags.intChangeBits(composer, i);
        }
        if ((i2 & 0x6000000) == 0) {
            dirty |= ChangeFlags.booleanChangeBits(composer, z);
        }
        // Bit 0x200 of i4 means modifier was not passed. In that case dirty gets fixed bits
        // without asking the composer, and the run branch swaps in Modifier.Companion.
        int modifierDefault = i4 & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            modifierDefault = 0;
            if ((i2 & 0x30000000) == 0) {
                modifierBits = ComposeChangeBits.modifierChangeBits(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Bit 0x400 of i4 means f2 was not passed. dirty1 then gets 6 without a composer check,
        // and f2 becomes 0 before use.
        int f2Default = i4 & 0x400;
        int dirty1;
        if (f2Default != 0) {
            dirty1 = i3 | 6;
        } else {
            f2Default = 0;
            if ((i3 & 6) == 0) {
                dirty1 = i3 | (!composer.changed(f2) ? 2 : changedFlag);
            } else {
                dirty1 = i3;
            }
        }
        // The three lambda parameters are tracked in dirty1, after f2, using the same rule as the
        // i2 checks above.
        if ((i3 & 0x30) == 0) {
            dirty1 |= ChangeFlags.secondSlotBits(composer, function0);
        }
        if ((i3 & 0x180) == 0) {
            dirty1 |= ChangeFlags.thirdSlotBits(composer, function3);
        }
        if ((i3 & 0xc00) == 0) {
            dirty1 |= ChangeFlags.fourthSlotBits(composer, function02);
        }
        boolean shouldCompose;
        // The body may be skipped only when both words match these fixed patterns. Any mismatch
        // forces shouldCompose, and shouldRun makes the final call.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        RestartScope scope;
        ComposeBlock restartBlock;
        composed: {
            if (CollectionUtils4.shouldRun(composer, dirty, shouldCompose)) {
                // Defaults are applied only on the run path. A skipped call keeps the modifier it
                // was given when building its restart block.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (f2Default != 0) {
                    f2 = 0.0F;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1047252165);
                }
                // A null style emits nothing. The group closes, and a NoStyleRestart holding the
                // other arguments is registered so the composer can run this call again.
                if (memePostStyle == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1716726525);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartBlock = new NoStyleRestart(currentModifier, offsetValue, dragState, cardOption, str, function0, function02, function3, f, f2, i, i2, i3, i4, j, z);
                        scope.updateBlock = restartBlock;
                        return;
                    }
                    return;
                }
                int restartReason;
                // both packed halves are NaN: no size was given
                if (j == 9205357640488583168L) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1044074080);
                    }
                    // With no size given, nothing is emitted and the restart is recorded with
                    // reason 0.
                    scope = composer.endRestartGroup();
                    if (scope == null) {
                        return;
                    }
                    restartReason = 0;
                } else {
                    // j holds the width in its upper 32 bits and the height in the lower. Both go
                    // through density.toPx and are repacked the same way, so at density 2 a size
                    // of 100 by 50 becomes 200 by 100.
                    CompositionLocalKey densityKey = CompositionLocals.LocalDensity;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    DensityScope density = (DensityScope) CompositionLocalConsumer.read(densityKey, composerImpl);
                    float widthPx = density.toPx(CollectionUtils4.unpackUpper(j));
                    float heightPx = density.toPx(PackedFloats.unpackLower(j));
                    long widthBits = ImageUrlFactory.floatToBits(widthPx);
                    // Masking the height bits to 32 keeps them from spilling into the width half.
                    long sizePx = ImageUrlFactory.floatToBits(heightPx) & 0xffffffffL | widthBits << 32;
                    float width = CollectionUtils4.unpackUpper(sizePx);
                    // The abs test fails for NaN and infinity. Only finite, strictly positive
                    // sizes reach the card; anything else falls through to the restart with reason
                    // 1.
                    if (Math.abs(width) <= Float.MAX_VALUE) {
                        float height = CollectionUtils4.unpackMasked(sizePx, 4294967295L);
                        if (Math.abs(height) <= Float.MAX_VALUE && !(width <= 0.0F) && !(height <= 0.0F)) {
                            // Each rememberedValue call reads the next slot in order, so these
                            // remember blocks must keep their order and count between
                            // compositions. Each one rebuilds its value only when its inputs
                            // changed or its slot still holds the empty marker.
                            Object remembered = composer.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            // styleState starts from memePostStyle. The effect below is keyed on
                            // that style, so it is launched again when the style changes.
                            MutableState styleState = (MutableState) ComposeSlots.rememberState(composer, remembered, empty, memePostStyle);
                            int dragStateBits = 0x380000 & dirty;
                            // The dragState part is true when dirty already marks dragState as
                            // changed, or when bit 0x200000 is set and the composer sees a new
                            // instance. The same test recurs in the blocks below.
                            boolean styleChanged = CollectionUtils4.changedOr(composer, memePostStyle, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState));
                            Object styleEffect = composer.rememberedValue();
                            if (styleChanged || styleEffect == empty) {
                                styleEffect = new EffectBlock(styleState, memePostStyle, dragState, null, 14);
                                composer.updateRememberedValue(styleEffect);
                            }
                            ImageUrlFactory.launchEffect(composer, styleEffect, memePostStyle);
                            float paddingPx = density.toPx(MemeCardDefaults.padding);
                            MemePostStyle style = (MemePostStyle) styleState.getValue();
                            float styleWidth = style.width;
                            float styleScale = style.scale;
                            // The style's size divided by its scale gives the shape to fit: a 1080
                            // by 1920 style at scale 2 gives 540 by 960. That shape is then fitted
                            // inside density.getPackedSize().
                            long aspectSize = FloatPacking.packFloats(styleWidth / styleScale, style.height / styleScale);
                            long fittedSize = PackedOffset.fitInside(density.getPackedSize(), aspectSize);
                            CardScaler scaler = CardScaler.INSTANCE;
                            // scale and scaleRange both come from the padding, the fitted size and
                            // the container size. contentSize is the fitted size multiplied by
                            // scale in each dimension.
                            float scale = scaler.computeScale(paddingPx, fittedSize, sizePx);
                            long contentSize = FloatPacking.packScaled(CollectionUtils4.unpackUpper(fittedSize) * scale, CollectionUtils4.unpackMasked(fittedSize, 4294967295L) * scale);
                            FloatRange2 scaleRange = scaler.computeRange(paddingPx, fittedSize, sizePx);
                            float effectiveF;
                            // A non-finite f falls back to the start of scaleRange, and a
                            // non-finite f2 falls back to 0.
                            if (Math.abs(f) <= Float.MAX_VALUE) {
                                effectiveF = f;
                            } else {
                                effectiveF = CollectionUtils4.floatOf(scaleRange.getStart());
                            }
                            float absF2 = Math.abs(f2);
                            float effectiveF2 = 0.0F;
                            if (absF2 <= Float.MAX_VALUE) {
                                effectiveF2 = f2;
                            }
                            // The SizeConverter is rebuilt when scaleRange, contentSize, the
                            // container size or the padding changed. All four fields are filled
                            // before it is stored in the slot.
                            boolean sizeChanged = AnimationHelpers.changedRange(composer, scaleRange, ImageUrlFactory.changedLongOr(composer, contentSize, composer.changed(sizePx)), composer.changed(paddingPx));
                            Object converterValue = composer.rememberedValue();
                            if (sizeChanged || converterValue == empty) {
                                SizeConverter newConverter = new SizeConverter();
                                converterValue = newConverter;
                                newConverter.containerSize = sizePx;
                                newConverter.contentSize = contentSize;
                                newConverter.padding = paddingPx;
                                newConverter.scaleRange = scaleRange;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                composerImpl.updateValue(converterValue);
                            }
                            SizeConverter sizeConverter = (SizeConverter) converterValue;
                            // converterState and its effect are keyed on the converter instance,
                            // so a rebuilt converter relaunches the effect.
                            MutableState converterState = (MutableState) ComposeChangeBits.rememberStateOf(composer, empty, sizeConverter);
                            boolean converterChanged = CollectionUtils4.changedObjectOr(composer, sizeConverter, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState));
                            Object converterEffect = composer.rememberedValue();
                            if (converterChanged || converterEffect == empty) {
                                converterEffect = new EffectBlock(converterState, sizeConverter, dragState, null, 15);
                                composer.updateRememberedValue(converterEffect);
                            }
                            ComposerEffect.launchedEffect(composer, sizeConverter, (ComposeBlock) converterEffect);
                            // The TransformUpdater is rebuilt when f2, f, the converter or
                            // dragState changed, or when offsetParamDirty or intParamDirty reports
                            // a change. It is handed to sideEffect on every composition that gets
                            // this far.
                            boolean transformChanged = ImageUrlFactory.changedFloatOr(composer, effectiveF2,
                                    ImageUrlFactory.changedFloatOr(composer, effectiveF,
                                    CollectionUtils4.changedObjectOr(composer, sizeConverter, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState)) | ComposeChangeBits.offsetParamDirty(dirty))
                                    | ComposeChangeBits.intParamDirty(dirty));
                            Object transformUpdater = composer.rememberedValue();
                            if (transformChanged || transformUpdater == empty) {
                                transformUpdater = new TransformUpdater(offsetValue, sizeConverter, dragState, effectiveF, effectiveF2, i);
                                composer.updateRememberedValue(transformUpdater);
                            }
                            SideEffects.sideEffect(composer, transformUpdater);
                            // The box is sized from the converter held in converterState at this
                            // point, not directly from the local sizeConverter.
                            long currentContentSize = ((SizeConverter) converterState.getValue()).contentSize;
                            // The callbacks are wrapped in states. The action and click blocks
                            // below capture these states rather than the lambdas, so those blocks
                            // need not be rebuilt when a lambda changes.
                            MutableState itemChangeState = MutableStateFactory.rememberUpdated(composer, function3);
                            MutableState clickState = MutableStateFactory.rememberUpdated(composer, function0);
                            long backgroundColor = BannerTokens.getBannerConfig(composer).backgroundColor;
                            // A null offsetValue uses MemeCardDefaults.defaultOffset. Its lower
                            // half later picks the position bucket.
                            long packedOffset = offsetValue != null ? offsetValue.packedValue : MemeCardDefaults.defaultOffset;
                            Modifier baseModifier = ComposeModifierHelpers.prepare(currentModifier);
                            // The draw-behind block depends on the background color, dragState and
                            // density, and is rebuilt when any of them changes.
                            boolean drawChanged = AnimationHelpers.changedColor(composer, backgroundColor, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState),
                                    composer.changed(density));
                            Object drawBlock = composer.rememberedValue();
                            if (drawChanged || drawBlock == empty) {
                                drawBlock = new DrawLambda2(4, backgroundColor, density, dragState);
                                composer.updateRememberedValue(drawBlock);
                            }
                            Modifier drawModifier = ModifierFactory2.drawBehind(baseModifier, (Function1) drawBlock);
                            Alignment alignment = Alignment4.boxAlignment;
                            MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(alignment, false);
                            int compositeHash = ComposerHelpers.compoundKeyHash(composer);
                            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                            Modifier materialized = ModifierChain.materialize(composer, drawModifier);
                            Function0 nodeFactory = ComposeLambdas.nodeFactory;
                            // Nodes cannot be created without an applier, so this path always
                            // throws.
                            if (composerImpl.applier == null) {
                                ComposeNodeHelper.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Outer box node. The setters bound here are reused to update the
                            // inner box below.
                            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
                            ComposeBlock measurePolicySetter = ComposeLambdas.setMeasurePolicy;
                            ComposeBlock localMapSetter = ImageUrlFactory.bindMeasurePolicy(composer, measurePolicy, measurePolicySetter);
                            ComposeBlock hashSetter = ComposeChangeBits.bindLocalMap(composer, localMap, localMapSetter, compositeHash);
                            Function1 compositeHashSetter = ComposeLambdas.compositeHashSetter;
                            ComposeBlock modifierSetter = ComposerHelpers.bindModifier(composer, materialized, compositeHashSetter);
                            ModifierCompanion modifierCompanion = Modifier.Companion;
                            // The box size is the content size converted back from pixels to dp
                            // through the same density.
                            Modifier sizeModifier = SizeModifiers.size(modifierCompanion, density.toDp(CollectionUtils4.unpackUpper(currentContentSize)), density.toDp(CollectionUtils4.unpackMasked(currentContentSize, 4294967295L)));
                            boolean sizeBlockChanged = ImageUrlFactory.changedLongOr(composer, currentContentSize, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState));
                            Object sizeBlock = composer.rememberedValue();
                            if (sizeBlockChanged || sizeBlock == empty) {
                                sizeBlock = new AnimatedSpec(currentContentSize, dragState, 10);
                                composer.updateRememberedValue(sizeBlock);
                            }
                            Modifier cardModifier = ImageUrlFactory.withLayoutBlock(sizeModifier, sizeBlock);
                            float offsetFraction = CollectionUtils4.unpackMasked(packedOffset, 4294967295L);
                            // effectiveF clamped into scaleRange; it feeds the semantics block.
                            float clampedScale = CollectionUtils4.floatOf(FloatMath.clampScale(effectiveF, scaleRange));
                            boolean primaryChanged = CollectionUtils4.changedObjectOr(composer, itemChangeState, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState));
                            Object primaryAction = composer.rememberedValue();
                            if (primaryChanged || primaryAction == empty) {
                                // The two action blocks differ only in the first argument, 4 or 5.
                                // Both read the item callback state, converterState and dragState.
                                primaryAction = new CanvasDrawLambda(4, itemChangeState, converterState, dragState);
                                composer.updateRememberedValue(primaryAction);
                            }
                            boolean secondaryChanged = CollectionUtils4.changedObjectOr(composer, itemChangeState, dragStateBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(dragState));
                            Object secondaryAction = composer.rememberedValue();
                            if (secondaryChanged || secondaryAction == empty) {
                                secondaryAction = new CanvasDrawLambda(5, itemChangeState, converterState, dragState);
                                composer.updateRememberedValue(secondaryAction);
                            }
                            Preconditions.checkIndex(cardModifier, 0);
                            Preconditions.assertNotNull(primaryAction);
                            Preconditions.checkNotNullArg(secondaryAction);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceStart(-1601606049);
                            }
                            String cardLabel = StringResources3.getString(composer, 2131972890);
                            String optionLabel = StringResources3.getString(composer, cardOption.labelRes);
                            float position;
                            Number positionBucket;
                            // The offset's lower half picks a position bucket. NaN means 0.5 and
                            // middle. Otherwise a normalized value below one third is low and one
                            // above two thirds is high, so 0.8 is high and 0.5 is middle.
                            if (Float.isNaN(offsetFraction)) {
                                position = 0.5F;
                                positionBucket = Constants2.MIDDLE;
                            } else {
                                position = FloatMath.normalize(offsetFraction);
                                if (position < 0.33333334F) {
                                    positionBucket = Constants2.LOW;
                                } else if (position > 0.6666667F) {
                                    positionBucket = Constants2.HIGH;
                                } else {
                                    positionBucket = Constants2.MIDDLE;
                                }
                            }
                            // The bucket's int value selects one of three strings, which is
                            // formatted together with the option label into description.
                            int intValue = positionBucket.intValue();
                            String description = SessionProvider5.formatString(composer, optionLabel,
                                    StringResources3.getString(composer, intValue != 0 ? intValue != 1 ? 2131972892 : 2131972891 : 2131972893),
                                    2131972887);
                            String primaryActionLabel = StringResources3.getString(composer, 2131972881);
                            String secondaryActionLabel = StringResources3.getString(composer, 2131972882);
                            MutableState primaryActionState = MutableStateFactory.rememberUpdated(composer, primaryAction);
                            MutableState secondaryActionState = MutableStateFactory.rememberUpdated(composer, secondaryAction);
                            // Semantics are rebuilt when any label, either action state, the
                            // position, the clamped scale or scaleRange changed.
                            boolean semanticsChanged = ComposeChangeBits.changedWithLabel(composer, secondaryActionState, secondaryActionLabel,
                                    ComposeChangeBits.changedWithLabel(composer, primaryActionState, primaryActionLabel, CollectionUtils4.changedPair(composer, cardLabel, description), composer.changed(position))
                                    | ComposerHelpers.isFlagSet(composer.changed(clampedScale) ? 1 : 0), ComposeChangeBits.changedObject(composer, scaleRange));
                            Object semanticsBlock = composer.rememberedValue();
                            if (semanticsChanged || semanticsBlock == empty) {
                                semanticsBlock = new CardSemantics(primaryActionState, secondaryActionState, cardLabel, description, primaryActionLabel, secondaryActionLabel, scaleRange, position, clampedScale);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            Modifier semanticsModifier = ImageUrlFactory.withSemantics(cardModifier, semanticsBlock, false);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(1690073678);
                            }
                            boolean clickChanged = composer.changed(clickState);
                            Object clickBlock = composer.rememberedValue();
                            if (clickChanged || clickBlock == empty) {
                                clickBlock = new ClickCallback(clickState, 18);
                                composer.updateRememberedValue(clickBlock);
                            }
                            // Click handling goes through a second semantics block. The test tag
                            // "meme_selected_card" then lets UI tests find the card.
                            Modifier taggedModifier = TagModifier.testTag(ImageUrlFactory.withSemantics(semanticsModifier, clickBlock, false), "meme_selected_card");
                            MeasurePolicy innerPolicy = BoxAlignment.measurePolicy(alignment, false);
                            int innerHash = ComposerHelpers.compoundKeyHash(composer);
                            CompositionLocalMap innerLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                            Modifier innerModifier = ModifierChain.materialize(composer, taggedModifier);
                            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
                            // Inner box node, set up with the same measure policy, local map, hash
                            // and modifier setters as the outer one.
                            NodeUpdater.set(composer, innerPolicy, measurePolicySetter);
                            NodeUpdater.set(composer, innerLocalMap, localMapSetter);
                            ComposerHelpers.setCompositeHash(composer, compositeHashSetter, hashSetter, innerHash);
                            NodeUpdater.set(composer, innerModifier, modifierSetter);
                            ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
                            Object currentStyle = styleState.getValue();
                            // Animates changes of the current style with a 150 ms tween; the
                            // content lambda receives str.
                            AnimatedContentHelper.animatedContent(AnimationHelpers.tween(150, 0), composer, null, currentStyle, "memePostStyle",
                                    Lambdas.composableLambda(composer, new StyleContent(str, 3), 815911626), 28040, 2);
                            // The two replace groups have different keys, so toggling z adds or
                            // removes the tooltip's slots instead of reusing them.
                            if (z) {
                                composer.startReplaceGroup(-2065842450);
                                // The tooltip gets function02 as its callback, along with dirty1's
                                // bits for that lambda.
                                String tooltipText = StringResources3.getString(composer, 2131972913);
                                AttributionAlignment attributionAlignment = AttributionAlignment.DOWN_CENTER;
                                PopupContent2.showTooltip(composer, arrangementHolder.align(Alignment4.tooltipAnchor, modifierCompanion), attributionAlignment, null, tooltipText, "meme_post_style", function02, null,
                                        dirty1 & 0x1c00 | 0x30c301b0, 48, 1344, 3000L, 600L, true, false, true);
                            } else {
                                composer.startReplaceGroup(-2065357145);
                            }
                            // Closes the groups and nodes opened above before leaving through the
                            // break.
                            if (ComposeChangeBits.endGroups(composerImpl, true)) {
                                ComposerTracing.traceEnd(-89920153);
                            }
                            // Leaves to the common end, which records the restart with reason 2,
                            // the same reason used for a skipped call.
                            break composed;
                        }
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1415705127);
                    }
                    scope = composer.endRestartGroup();
                    if (scope == null) {
                        return;
                    }
                    restartReason = 1;
                }
                // The restart block keeps every argument, including the possibly defaulted
                // modifier, plus the reason, so a re-run sees the same inputs. Reason 0 marks the
                // missing size and 1 the invalid one.
                restartBlock = new MemePostCardRestart(currentModifier, offsetValue, dragState, cardOption, memePostStyle, str, function0, function02, function3, f, f2, i, i2, i3, i4, restartReason, j, z);
                scope.updateBlock = restartBlock;
                return;
            }
            // Skipped: the composer moves past this group's content and leaves it unchanged.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new MemePostCardRestart(currentModifier, offsetValue, dragState, cardOption, memePostStyle, str, function0, function02, function3, f, f2, i, i2, i3, i4, 2, j, z);
        scope.updateBlock = restartBlock;
    }
}
