/*
 * Lays out a two-thumb range slider with Jetpack Compose and maps values between the caller's
 * range and pixel positions on its track. normalizeBounds and computeOffset turn the allowed
 * bounds into a non-NaN, ordered range and a value into a fraction of it. clampRange goes the
 * other way: it maps a fraction back into the bounds for one handle and keeps start no greater
 * than end. renderSlider resolves defaults, orders the incoming value range, draws the track
 * through a remembered drawer and, once a width has been measured, calls renderTrackLayer once per
 * thumb. Each thumb's layer owns its offset, tap handling and drag gesture state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class SliderBounds {
    /**
     * Gives the fraction of the range at which value lies: (value - start) divided by the span.
     * For example, a range 2..6 with a span of 4 and a value of 3 gives 0.25. When start equals
     * end the result is 0, so a zero-length range never reaches the division.
     */
    public static final float computeOffset(ComparableClosedRange range, float value) {
        return BooleanUtils.startOf(range) != InteropUtils.endOf(range)
                ? CoerceKt.divide(value - BooleanUtils.startOf(range), UiHelpers2.spanOf(range)) : 0.0F;
    }

    /**
     * Builds a new RangeSpec in which one handle has moved to the point at fraction rawValue of
     * the normalized bounds. The moved side is clamped against the side that stays. For example,
     * with bounds 0..10, rawValue 0.3 and an existing range 5..8, handle 0 gives 3..8, while
     * handle 1 gives max(3, 5) = 5, so 5..5. handle is unboxed, so it must not be null; rangeSpec
     * itself is left unchanged.
     */
    public static final RangeSpec clampRange(RangeSpec rangeSpec, Integer handle, ComparableClosedRange bounds, float rawValue) {
        FloatRange2 normalized = normalizeBounds(bounds);
        // The fraction is first passed through coerceFraction before interpolation, so the moved
        // value is taken from within the normalized bounds.
        float value = Easing.lerp(CollectionUtils4.toFloat(normalized.getStart()), CollectionUtils4.toFloat(normalized.getEnd()), CoerceKt.coerceFraction(rawValue));

        // handle 0 moves the start, any other value moves the end
        float start;
        float end;
        if (handle.intValue() != 0) {
            start = rangeSpec.start;
            end = Math.max(value, start);
        } else {
            end = rangeSpec.end;
            start = Math.min(value, end);
        }
        RangeSpec result = new RangeSpec();
        result.start = start;
        result.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Replaces NaN ends so that callers always get start <= end. A NaN start becomes 0, and a NaN
     * end collapses onto start. For example, (NaN, 5) gives 0..5, (4, NaN) gives 4..4, and a
     * reversed (7, 3) gives 7..7. An input that is already normalized comes back with the same
     * values.
     */
    public static final FloatRange2 normalizeBounds(ComparableClosedRange range) {
        Preconditions.requireNonNull(range);
        float start;
        if (Float.isNaN(BooleanUtils.startOf(range))) {
            start = 0.0F;
        } else {
            start = BooleanUtils.startOf(range);
        }
        float end = Float.isNaN(InteropUtils.endOf(range)) ? start : Math.max(InteropUtils.endOf(range), start);
        return new FloatRange2(start, end);
    }

    /**
     * Composable entry point for the range slider. Each bit of defaultMask marks a parameter the
     * caller left at its default. changed and changed1 carry the caller's knowledge of which
     * arguments changed, in 3-bit slots per parameter. onValueChange receives the new range built
     * by the thumb update lambdas.
     */
    public static final void renderSlider(ComposeContext composer, Modifier3 modifier, TickMarkMode tickMarkMode,
            Function0 primaryCallback, Function0 secondaryCallback, Function0 startThumbCallback,
            Function0 endThumbCallback, Function1 onValueChange, ComparableClosedRange valueRange,
            ComparableClosedRange bounds, float[] ticks, float thumbWidth, float thumbHeight, float tickSize,
            float trackThickness, float sliderHeight, int changed, int changed1, int defaultMask, long activeColor,
            long inactiveColor, long thumbColor, long tickColor, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        ComparableClosedRange resolvedBounds = bounds;
        float[] resolvedTicks = ticks;
        TickMarkMode resolvedMode = tickMarkMode;
        Function0 resolvedPrimary = primaryCallback;
        Function0 resolvedSecondary = secondaryCallback;
        Function0 resolvedStartThumb = startThumbCallback;
        Function0 resolvedEndThumb = endThumbCallback;
        // onValueChange is the only callback checked up front; the others can be defaulted.
        Preconditions.requireNonNullValue(onValueChange);
        composer.startRestartGroup(-2004750522);
        int dirty;
        // dirty starts from the caller's bits. The composer is asked about a parameter only when
        // the caller left that slot's bits at zero. A slot the caller already filled is kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.rangeChangedBits(composer, valueRange) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onValueChange);
        }
        // For a defaulted parameter with a fixed default, the whole slot is forced to a constant
        // instead of asking the composer. The actual value is substituted later, in the defaults
        // block.
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int enabledDefault = defaultMask & 8;
        int unchangedModeBits = 1024;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.booleanSlot3(composer, enabled);
        }
        // For parameters whose defaults are computed, a changed value records 16384 and an
        // unchanged one 8192. A defaulted value records the unchanged pattern until the defaults
        // block clears the slot.
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaultMask & 0x10) == 0) {
                boolean boundsChanged = composer.changedInstance(bounds);
                bits = 16384;
                if (!boundsChanged) {
                    bits = 8192;
                }
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        if ((changed & 0x30000) == 0) {
            int bits;
            if ((defaultMask & 0x20) == 0) {
                boolean colorChanged = composer.changedLong(activeColor);
                bits = 131072;
                if (!colorChanged) {
                    bits = 65536;
                }
            } else {
                bits = 65536;
            }
            dirty |= bits;
        }
        if ((changed & 0x180000) == 0) {
            int bits;
            if ((defaultMask & 0x40) == 0) {
                boolean colorChanged = composer.changedLong(inactiveColor);
                bits = 1048576;
                if (!colorChanged) {
                    bits = 524288;
                }
            } else {
                bits = 524288;
            }
            dirty |= bits;
        }
        if ((changed & 0xc00000) == 0) {
            int bits;
            if ((defaultMask & 0x80) == 0) {
                boolean colorChanged = composer.changedLong(thumbColor);
                bits = 8388608;
                if (!colorChanged) {
                    bits = 4194304;
                }
            } else {
                bits = 4194304;
            }
            dirty |= bits;
        }
        int thumbWidthDefault = defaultMask & 0x100;
        // slot8Bits doubles as the forced pattern for the start-thumb slot of dirty1 further down.
        // Here 0x6000000 is written directly instead.
        int slot8Bits = 100663296;
        if (thumbWidthDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ChangeFlags.floatSlot8(composer, thumbWidth);
        }
        if ((changed & 0x30000000) == 0) {
            int bits;
            if ((defaultMask & 0x200) == 0) {
                boolean heightChanged = composer.changedFloat(thumbHeight);
                bits = 536870912;
                if (!heightChanged) {
                    bits = 268435456;
                }
            } else {
                bits = 268435456;
            }
            dirty |= bits;
        }
        // dirty1 continues the slot layout for the remaining parameters, beginning with ticks,
        // tick colour and tick size.
        int dirty1;
        if ((changed1 & 6) == 0) {
            int bits;
            if ((defaultMask & 0x400) == 0) {
                boolean ticksChanged = composer.changedArray(ticks);
                bits = 4;
                if (!ticksChanged) {
                    bits = 2;
                }
            } else {
                bits = 2;
            }
            dirty1 = changed1 | bits;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            int bits;
            if ((defaultMask & 0x800) == 0) {
                boolean colorChanged = composer.changedLong(tickColor);
                bits = 32;
                if (!colorChanged) {
                    bits = 16;
                }
            } else {
                bits = 16;
            }
            dirty1 |= bits;
        }
        int tickSizeDefault = defaultMask & 0x1000;
        if (tickSizeDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.floatSlot2(composer, tickSize);
        }
        int modeDefault = defaultMask & 0x2000;
        if (modeDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The tick mode is compared through its ordinal, so only a switch to a different enum
            // constant counts as a change.
            dirty1 |= composer.changedInt(ComposeHelpers.ordinalOf(tickMarkMode)) ? 2048 : unchangedModeBits;
        }
        int trackThicknessDefault = defaultMask & 0x4000;
        if (trackThicknessDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangeFlags.floatSlot4(composer, trackThickness);
        }
        int primaryDefault = defaultMask & 0x8000;
        if (primaryDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChangeBits.changedSlot5(composer, primaryCallback);
        }
        int secondaryDefault = defaultMask & 0x10000;
        if (secondaryDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChangeBits.changedSlot6(composer, secondaryCallback);
        }
        int heightDefault = defaultMask & 0x20000;
        // The forced default pattern is used when sliderHeight is defaulted. Otherwise slot7Bits
        // is overwritten with the composer's answer and ORed in.
        int slot7Bits = 12582912;
        if (heightDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                slot7Bits = FloatSlotBits.slot7(composer, sliderHeight);
                dirty1 |= slot7Bits;
            }
        } else {
            dirty1 |= slot7Bits;
        }
        int startThumbDefault = defaultMask & 0x40000;
        if (startThumbDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                slot8Bits = ComposeChangeBits.changedSlot8(composer, startThumbCallback);
                dirty1 |= slot8Bits;
            }
        } else {
            dirty1 |= slot8Bits;
        }
        int endThumbDefault = defaultMask & 0x80000;
        int slot9Bits = 805306368;
        if (endThumbDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                slot9Bits = ComposeChangeBits.changedSlot9(composer, endThumbCallback);
                dirty1 |= slot9Bits;
            }
        } else {
            dirty1 |= slot9Bits;
        }
        boolean parametersChanged;
        // Both words must match the pattern for the call to count as unchanged. In every masked
        // 3-bit slot the pattern expects the bit that this method ORs in for "unchanged" (2 in the
        // low slot, 8192 or 65536 higher up), and it expects bit 0 to be clear. For example,
        // changed ticks put 4 into dirty1 instead of 2, the comparison on dirty1 fails, and
        // parametersChanged becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            parametersChanged = false;
            if ((0x12492493 & dirty1) != 306783378) {
                parametersChanged = true;
            }
        } else {
            parametersChanged = true;
        }
        // Either composes the body or, in the else branch, skips to the group end and reuses the
        // previous output.
        if (CollectionUtils4.shouldCompose(composer, dirty, parametersChanged)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the previous
            // defaults group is skipped. The arguments are kept as passed, and only the dirty
            // slots of computed defaults are cleared so that later checks treat them as uncertain.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaultMask & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaultMask & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
            } else {
                // Fresh defaults: every parameter flagged in defaultMask is replaced, and the
                // dirty slots of the computed ones are cleared.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaultMask & 0x10) != 0) {
                    // Default bounds are 0..1, so valueRange is then read as fractions.
                    resolvedBounds = new FloatRange2(0.0F, 1.0F);
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    activeColor = ThemeProvider2.getThemeColors(composer).backgroundColor;
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    inactiveColor = ImageUrlFactory.defaultChangeLong(composer);
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    thumbColor = ImageUrlFactory.defaultChangeLong(composer);
                    dirty &= 0xfe3fffff;
                }
                if (thumbWidthDefault != 0) {
                    thumbWidth = 14.0F;
                }
                // thumbWidth is resolved just above, so a defaulted thumbHeight copies the final
                // width, for example 14 when both are defaulted.
                if ((defaultMask & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    thumbHeight = thumbWidth;
                }
                if ((defaultMask & 0x400) != 0) {
                    resolvedTicks = new float[0];
                    dirty1 &= ~0xe;
                }
                if ((defaultMask & 0x800) != 0) {
                    tickColor = ImageUrlFactory.defaultChangeLong(composer);
                    dirty1 &= ~0x70;
                }
                if (tickSizeDefault != 0) {
                    tickSize = 1.0F;
                }
                if (modeDefault != 0) {
                    resolvedMode = TickMarkMode.NONE;
                }
                if (trackThicknessDefault != 0) {
                    trackThickness = 2.0F;
                }
                if (primaryDefault != 0) {
                    // Each defaulted callback is a no-op. It is read back from the composer slot
                    // when one exists, so the same instance survives recomposition.
                    Object remembered = composer.rememberedValue();
                    resolvedPrimary = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeHelpers.rememberNoOp(composer, 1399) : remembered);
                }
                if (secondaryDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    resolvedSecondary = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeHelpers.rememberNoOp(composer, 1400) : remembered);
                }
                if (heightDefault != 0) {
                    sliderHeight = 24.0F;
                }
                if (startThumbDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    resolvedStartThumb = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberNoOp(composer, 1401) : remembered);
                }
                if (endThumbDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    resolvedEndThumb = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeHelpers.rememberNoOp(composer, 1402) : remembered);
                }
            }
            if (ComposeUtils.finishDefaults(composer)) {
                ComposerTracing.startTracing(-1949552592);
            }
            // Bounds are normalized before use, so a NaN or reversed bounds argument cannot
            // produce a NaN position.
            FloatRange2 normalizedBounds = normalizeBounds(resolvedBounds);
            float rawStart = BooleanUtils.startOf(valueRange);
            float rawEnd = InteropUtils.endOf(valueRange);
            FloatRange2 limits = normalizeBounds(normalizedBounds);
            // A NaN endpoint falls back to the matching limit. Any other value is coerced into the
            // limits. For example, with bounds 0..1, the input (NaN, 1.5) gives start 0 and end 1.
            float startValue = CollectionUtils4.toFloat(Float.isNaN(rawStart) ? limits.getStart() : CoerceKt.coerceIn(Float.valueOf(rawStart), limits));
            float endValue = CollectionUtils4.toFloat(Float.isNaN(rawEnd) ? limits.getEnd() : CoerceKt.coerceIn(Float.valueOf(rawEnd), limits));
            // Ordering the two values lets callers pass them reversed: (0.8, 0.2) is shown as
            // 0.2..0.8.
            float min = Math.min(startValue, endValue);
            float max = Math.max(startValue, endValue);
            RangeSpec range = new RangeSpec();
            range.start = min;
            range.end = max;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // widthHolder is remembered across recompositions. The size listener below receives
            // it, and thumbs are placed only once its value exceeds zero.
            FloatHolder widthHolder = (FloatHolder) ComposeChangeBits.rememberMutableFloat(composer, remembered, empty);
            float thumbWidthPx = SessionProvider5.density(composer).toPx(thumbWidth);
            // Every callback is wrapped in state. Remembered getters can then read the latest
            // callback without being rebuilt each time a new lambda instance is passed.
            MutableState primaryState = MutableStateFactory.stateOf(composer, resolvedPrimary);
            MutableState secondaryState = MutableStateFactory.stateOf(composer, resolvedSecondary);
            MutableState onValueChangeState = MutableStateFactory.stateOf(composer, onValueChange);
            MutableState startThumbState = MutableStateFactory.stateOf(composer, resolvedStartThumb);
            MutableState endThumbState = MutableStateFactory.stateOf(composer, resolvedEndThumb);

            // Root container with the slider height
            Modifier3 sizedModifier = SheetModifiers.verticalSizeModifier(resolvedModifier, sliderHeight);
            // The root is a box sized by sliderHeight, with the composite key taken from the
            // current layout direction.
            LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentConstants.DEFAULT_ALIGNMENT, false);
            int compositeKey = ImageUrlFactory.toDirectionInt(ComposeNodeHelper.getLayoutDirection(composer));
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            CompositionLocals locals = ComposeContextImpl.currentCompositionLocals(composerImpl);
            Modifier3 materializedModifier = ModifierChain.chainModifier(composer, sizedModifier);
            Function0 nodeFactory = EmptyLambda.empty;
            // Emitting the node requires a current node in the composer implementation; when it is
            // null, composition stops with an exception.
            if (composerImpl.node == null) {
                ComposeNodeHelper.checkNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, measurePolicy, locals, materializedModifier, compositeKey);
            ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
            ModifierCompanion baseModifier = Modifier3.Companion;
            Modifier3 fillModifier = boxScope.modifierFor(baseModifier);
            // The size listener is created once per composition slot from widthHolder and then
            // reused, so measuring never allocates a new listener.
            Object sizeListener = composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new MultiplexLambda(widthHolder, 89);
                composer.updateRememberedValue(sizeListener);
            }
            Modifier3 measuredModifier = ImageUrlFactory.combineModifiers(fillModifier, sizeListener);
            Modifier3 inputModifier;
            // A disabled slider gets a pointer input built on a single remembered
            // IdlePointerHandler instance, inside its own group. An enabled one takes the other
            // modifier path.
            if (!enabled) {
                Unit unit = ComposeUtils2.startGroupUnit(composer, 2057013622);
                Object idleHandler = composer.rememberedValue();
                if (idleHandler == empty) {
                    idleHandler = IdlePointerHandler.INSTANCE;
                    composer.updateRememberedValue(idleHandler);
                }
                inputModifier = ComposeModifierHelpers.pointerInputModifier(baseModifier, idleHandler, unit);
                ComposeContextImpl.endGroup(composerImpl, false);
            } else {
                inputModifier = ComposeModifierHelpers.applyFlagAndReturn(composer, composerImpl, baseModifier, 2057205760, false);
            }
            Modifier3 canvasModifier = measuredModifier.then(inputModifier);
            // The drawer is rebuilt when the ordered range or bounds change, or when the flag
            // derived from the dirty bits is set.
            boolean rangeChanged = ChangeHelpers.changedRangeWithBits(composer, range, normalizedBounds, ComposeChangeBits.isDirtyA(dirty));
            boolean activeColorChanged;
            // The composer is asked about activeColor only when the first test on the slot bits
            // does not settle it. Otherwise the flag is true only if the slot holds 131072, the
            // value recorded when the composer reported a new active colour.
            if ((dirty & 0x70000 ^ 0x30000) <= 131072 || !composer.changedLong(activeColor)) {
                activeColorChanged = false;
                if ((dirty & 0x30000) == 131072) {
                    activeColorChanged = true;
                }
            } else {
                activeColorChanged = true;
            }
            boolean colorsChanged = rangeChanged | activeColorChanged | ComposeChangeBits.isDirtyB(dirty1);
            boolean inactiveColorChanged;
            // Same decision as for activeColor, applied to the inactive colour slot, where 1048576
            // marks a change.
            if ((0x380000 & dirty ^ 0x180000) <= 1048576 || !composer.changedLong(inactiveColor)) {
                inactiveColorChanged = false;
                if ((dirty & 0x180000) == 1048576) {
                    inactiveColorChanged = true;
                }
            } else {
                inactiveColorChanged = true;
            }
            // Folds the tick array comparison together with the range and colour flags into one
            // flag.
            boolean ticksChanged = CollectionUtils4.changedArrayAndFlags(composer, resolvedTicks, colorsChanged, inactiveColorChanged);
            boolean tickColorChanged;
            if ((dirty1 & 0x70 ^ 0x30) <= 32 || !composer.changedLong(tickColor)) {
                tickColorChanged = false;
                if ((dirty1 & 0x30) == 32) {
                    tickColorChanged = true;
                }
            } else {
                tickColorChanged = true;
            }
            boolean drawerChanged = ticksChanged | tickColorChanged | ComposeChangeBits.isDirtyC(dirty1);
            // The remembered drawer is reused until one of its inputs changes. It captures the
            // range, bounds, ticks, sizes and three colours, so any change to them must reach
            // drawerChanged or the old values stay on screen.
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new RadialTickDrawer(range, normalizedBounds, resolvedTicks, thumbWidth, trackThickness, tickSize, activeColor, inactiveColor, tickColor);
                composer.updateRememberedValue(drawer);
            }
            DrawEffect.drawWith(composer, canvasModifier, (Function1) drawer, 0);
            // Thumbs are placed only once the measured width is known
            if (widthHolder.getValue() > 0.0F) {
                composer.startReplaceableGroup(2058471056);
                // Thumb centres run from halfThumb to width minus halfThumb. For example, a width
                // of 300 px with a 28 px thumb gives a range of 14..286, and an offset of 0.5 maps
                // to 150, which keeps both end positions a half thumb from the edges.
                float halfThumb = thumbWidthPx / 2.0F;
                float maxPosition = widthHolder.getValue() - halfThumb;
                float startPosition = Easing.lerp(halfThumb, maxPosition, computeOffset(normalizedBounds, range.start));
                float endPosition = Easing.lerp(halfThumb, maxPosition, computeOffset(normalizedBounds, range.end));

                // Start thumb
                boolean secondaryChanged = composer.changedInstance(secondaryState);
                // Each getter is rebuilt only when the state object itself changes; a new callback
                // in the same state is picked up through the getter.
                Object rememberedSecondary = composer.rememberedValue();
                Function0 startFirstCallback = (Function0) (secondaryChanged || rememberedSecondary == empty ? ComposeUtils.stateGetter(composer, secondaryState, 753) : rememberedSecondary);
                boolean primaryChanged = composer.changedInstance(primaryState);
                Object rememberedPrimary = composer.rememberedValue();
                Function0 startSecondCallback = (Function0) (primaryChanged || rememberedPrimary == empty ? ComposeUtils.stateGetter(composer, primaryState, 754) : rememberedPrimary);
                boolean startThumbChanged = composer.changedInstance(startThumbState);
                Object rememberedStartThumb = composer.rememberedValue();
                Function0 startThumbGetter = (Function0) (startThumbChanged || rememberedStartThumb == empty ? ComposeUtils.stateGetter(composer, startThumbState, 755) : rememberedStartThumb);
                // The start update lambda captures the ordered range, the bounds and the
                // onValueChange state. It is recreated whenever any of the three changes, so it
                // never reports against a stale range.
                boolean startUpdateChanged = ComposeChangeBits.anyChangedObjects(composer, range, normalizedBounds, onValueChangeState);
                Object startUpdate = composer.rememberedValue();
                if (startUpdateChanged || startUpdate == empty) {
                    startUpdate = new RangeUpdateLambda(16, range, onValueChangeState, normalizedBounds);
                    composer.updateRememberedValue(startUpdate);
                }
                Function1 onStartMove = (Function1) startUpdate;
                // Moves the relevant bits of dirty and dirty1 into renderTrackLayer's slot layout.
                // The result is shared by both thumb calls, whose matching arguments differ only
                // in the callbacks and the position.
                int trackFlags = ImageUrlFactory.mergeBitsA(dirty1 << 27,
                        ImageUrlFactory.mergeBitsB(dirty1 << 15, ImageUrlFactory.mergeBitsC(dirty >> 9, dirty >> 18 & 0x1f80) | dirty << 6 & 0x70000));
                // The start thumb is composed first. Its slot order relative to the end thumb must
                // stay fixed, because remembered values are matched by position.
                renderTrackLayer(composer, resolvedMode, startFirstCallback, startSecondCallback, startThumbGetter, onStartMove, resolvedTicks,
                        startPosition, thumbWidthPx, thumbWidth, thumbHeight, halfThumb, maxPosition, trackFlags, 0, thumbColor,
                        enabled);

                // End thumb
                boolean secondaryChangedAgain = composer.changedInstance(secondaryState);
                // The end thumb repeats the start thumb's steps with its own getters. Its update
                // lambda differs only in its first argument, and its position is taken from
                // range.end.
                Object rememberedSecondaryAgain = composer.rememberedValue();
                Function0 endFirstCallback = (Function0) (secondaryChangedAgain || rememberedSecondaryAgain == empty ? ComposeUtils.stateGetter(composer, secondaryState, 756) : rememberedSecondaryAgain);
                boolean primaryChangedAgain = composer.changedInstance(primaryState);
                Object rememberedPrimaryAgain = composer.rememberedValue();
                Function0 endSecondCallback = (Function0) (primaryChangedAgain || rememberedPrimaryAgain == empty ? ComposeHelpers.stateGetter(composer, primaryState, 757) : rememberedPrimaryAgain);
                boolean endThumbChanged = composer.changedInstance(endThumbState);
                Object rememberedEndThumb = composer.rememberedValue();
                Function0 endThumbGetter = (Function0) (endThumbChanged || rememberedEndThumb == empty ? ComposeHelpers.stateGetter(composer, endThumbState, 752) : rememberedEndThumb);
                boolean endUpdateChanged = ComposeChangeBits.anyChangedObjects(composer, range, normalizedBounds, onValueChangeState);
                Object endUpdate = composer.rememberedValue();
                if (endUpdateChanged || endUpdate == empty) {
                    endUpdate = new RangeUpdateLambda(15, range, onValueChangeState, normalizedBounds);
                    composer.updateRememberedValue(endUpdate);
                }
                renderTrackLayer(composer, resolvedMode, endFirstCallback, endSecondCallback, endThumbGetter, (Function1) endUpdate, resolvedTicks,
                        endPosition, thumbWidthPx, thumbWidth, thumbHeight, halfThumb, maxPosition, trackFlags, 0,
                        thumbColor, enabled);
            } else {
                // A separate replaceable group with its own key keeps the no-width case from
                // sharing slots with the thumb branch.
                composer.startReplaceableGroup(2060475702);
            }
            if (ComposeChangeBits.finishNode(composerImpl, false)) {
                ComposerTracing.endTracing(2010324905);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation the stored block reruns renderSlider with the resolved arguments and the
        // original changed bits and defaultMask.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderSliderBlock(resolvedModifier, resolvedMode, resolvedPrimary, resolvedSecondary, resolvedStartThumb,
                    resolvedEndThumb, onValueChange, valueRange, resolvedBounds, resolvedTicks, thumbWidth, thumbHeight, tickSize,
                    trackThickness, sliderHeight, changed, changed1, defaultMask, activeColor, inactiveColor, thumbColor, tickColor,
                    enabled);
        }
    }

    /**
     * Composes one draggable thumb at position. It is a box with a background of thumbColor, sized
     * by thumbWidth and thumbHeight and shifted by a remembered offset. The thumb has a tap
     * handler that calls thumbCallback and a gesture handler that owns the drag state. changed and
     * changed1 use the same 3-bit slot scheme as renderSlider.
     */
    public static final void renderTrackLayer(ComposeContext composer, TickMarkMode tickMarkMode, Function0 firstCallback,
            Function0 secondCallback, Function0 thumbCallback, Function1 onPositionChange, float[] ticks, float position,
            float thumbWidthPx, float thumbWidth, float thumbHeight, float halfThumb, float maxPosition, int changed,
            int changed1, long thumbColor, boolean enabled) {
        composer.startRestartGroup(-581968436);
        int dirty;
        // The composer is asked only for slots the caller left at zero; renderSlider passes
        // trackFlags here, so most slots arrive already filled.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.floatSlot0(composer, position) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.floatSlot1(composer, thumbWidthPx);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.floatSlot2(composer, thumbWidth);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.floatSlot3(composer, thumbHeight);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= SlotBits.slot4(composer.changedLong(thumbColor) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlags.booleanSlot5(composer, enabled);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeFlags.floatSlot6(composer, halfThumb);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= FloatSlotBits.slot7(composer, maxPosition);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeFlags.intSlot8(composer, tickMarkMode.ordinal());
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, ticks);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeHelpers.functionChangedBits(composer, firstCallback);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.changedSlot1(composer, secondCallback);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.objectSlot2(composer, thumbCallback);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangeFlags.objectSlot3(composer, onPositionChange);
        }
        boolean parametersChanged;
        // dirty uses the same full pattern as renderSlider. dirty1 holds only four callback slots,
        // so its mask and pattern cover those slots alone.
        if ((dirty & 0x12492493) == 306783378) {
            parametersChanged = false;
            if ((dirty1 & 0x493) != 1170) {
                parametersChanged = true;
            }
        } else {
            parametersChanged = true;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, parametersChanged)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1361752603);
            }
            ModifierCompanion baseModifier = Modifier3.Companion;
            // The offset lambda depends only on position and the pixel width of the thumb, so it
            // is rebuilt only when one of those two slots reports a change.
            boolean offsetChanged = ComposeChangeBits.isChangedBitsEqualA(dirty) | ComposeChangeBits.isChangedBitsEqualB(dirty);
            Object offset = composer.rememberedValue();
            if (offsetChanged || offset == EmptyMarker19.EMPTY) {
                offset = new ReelLayoutLambda(position, thumbWidthPx, 9);
                composer.updateRememberedValue(offset);
            }
            // The offset is applied before the size and background, so the whole rectangle of
            // thumbWidth by thumbHeight moves together.
            Modifier3 thumbModifier = BackgroundModifier.background(
                    SheetModifiers.padSymmetricRounded(ImageUrlFactory.appendModifier(baseModifier, offset), thumbWidth, thumbHeight),
                    ShapeDefaults.RECTANGLE, thumbColor);
            Unit unit = Unit.INSTANCE;
            // The tap handler is keyed on Unit, so the pointer input keeps its handler object
            // across recompositions. A new CallbackLambda2 is stored only when the thumbCallback
            // slot is dirty.
            boolean thumbCallbackChanged = ChangeFlags.isDirty(dirty1);
            Object tapHandler = composer.rememberedValue();
            if (thumbCallbackChanged || tapHandler == EmptyMarker19.EMPTY) {
                tapHandler = new CallbackLambda2(thumbCallback, 7);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier3 tapModifier = ComposeModifierHelpers.pointerInputModifier(thumbModifier, tapHandler, unit);
            // Repacks the slot bits for the gesture section. The enabled and tick-mode checks
            // below read their slots from gestureFlags.
            int shifted = dirty >> 9;
            int gestureFlags = dirty1 << 18 & 0x70000000
                    | BitPacking.combine(dirty1 << 21, ComposeUtils.mergeBits(dirty >> 12 & 0x1ff0 | 0xe000 & dirty << 12, 0x70000 & shifted, shifted));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1079299882);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Two float holders and a boolean state are remembered for the drag. They survive
            // recomposition and are handed to the gesture handler, not read here.
            FloatHolder dragStart = (FloatHolder) ComposeChangeBits.rememberMutableFloat(composer, remembered, empty);
            FloatHolder dragOffset = (FloatHolder) ComposeChangeBits.rememberMutableFloat(composer, composer.rememberedValue(), empty);
            // Position, limits and callbacks are held in state. A running gesture can then see new
            // values, and the handler is rebuilt only when one of these state objects changes.
            MutableState positionState = UiHelpers2.rememberFloatState(composer, position);
            MutableState minState = UiHelpers2.rememberFloatState(composer, halfThumb);
            MutableState maxState = UiHelpers2.rememberFloatState(composer, maxPosition);
            MutableState firstCallbackState = MutableStateFactory.stateOf(composer, firstCallback);
            MutableState secondCallbackState = MutableStateFactory.stateOf(composer, secondCallback);
            MutableState onPositionChangeState = MutableStateFactory.stateOf(composer, onPositionChange);
            MutableState draggingState = (MutableState) ComposeChangeBits.rememberBooleanState(composer, empty, false);
            ChatSession2 sessionScope = (ChatSession2) ComposeUtils2.rememberScope(composer);
            Boolean enabledKey = enabled;
            boolean enabledChanged;
            // As with the colours in renderSlider, the composer is asked about enabled only when
            // the slot bits are inconclusive. Otherwise 32 in the slot means a change.
            if ((gestureFlags & 0x70 ^ 0x30) <= 32 || !composer.changedBoolean(enabled)) {
                enabledChanged = false;
                if ((gestureFlags & 0x30) == 32) {
                    enabledChanged = true;
                }
            } else {
                enabledChanged = true;
            }
            boolean statesChanged = CollectionUtils4.changedOr(composer, maxState,
                    CollectionUtils4.changedOr(composer, minState, ChangeHelpers.anyChanged(composer, positionState, firstCallbackState, secondCallbackState, enabledChanged)));
            boolean modeChanged;
            if ((0x70000 & gestureFlags ^ 0x30000) <= 131072 || !SessionProvider5.changedMode(composer, tickMarkMode)) {
                modeChanged = false;
                if ((gestureFlags & 0x30000) == 131072) {
                    modeChanged = true;
                }
            } else {
                modeChanged = true;
            }
            // The gesture handler is recreated when the ticks, the scope, the position-change
            // state or any flag combined above changes. It receives the tick mode and ticks so
            // that it can act on them during a drag.
            boolean handlerChanged = ChangeChecks.anyChanged(composer, ticks, sessionScope, onPositionChangeState, statesChanged | modeChanged);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new ThumbGestureHandler(dragStart, dragOffset, draggingState, positionState, firstCallbackState, secondCallbackState,
                        minState, maxState, onPositionChangeState, sessionScope, tickMarkMode, ticks, enabled);
                composer.updateRememberedValue(handler);
            }
            // The gesture pointer input is keyed on enabled, so toggling enabled replaces the
            // running gesture handler.
            Modifier3 gestureModifier = ComposeModifierHelpers.pointerInputModifier(tapModifier, handler, enabledKey);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1328535072);
            }
            BoxLayout.box(composer, gestureModifier, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2010450738);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation the stored block reruns renderTrackLayer with the same arguments and
        // changed bits.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderTrackLayerBlock(tickMarkMode, firstCallback, secondCallback, thumbCallback, onPositionChange, ticks,
                    position, thumbWidthPx, thumbWidth, thumbHeight, halfThumb, maxPosition, changed, changed1, thumbColor, enabled);
        }
    }
}
