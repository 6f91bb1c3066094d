/*
 * Draws a row of page dots. Dots in a three-dot window around the selection are full size, and
 * dots further out shrink. buildIndicatorState clamps a requested index into an IndicatorState,
 * buildDotItems turns a state into one DotItem per visible slot with its scale and centre, and
 * DrawCarouselIndicator paints those items on a canvas. With more than three pages the composable
 * keeps the last state across recompositions, so a selection that pushes the window past an edge
 * can animate from the old layout to the new one. A non-null callback adds a pointer input handler
 * and a pressed highlight.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class CarouselIndicator {
    /**
     * The window position is clamped to 0..2 from the raw index, and the selection to 0..count-1
     * using the count read back from the built state. Example: index 4 with count 6 gives selected
     * 4 at position 2, and index -1 gives selected 0 at position 0.
     */
    public static final IndicatorState buildIndicatorState(int count, int index) {
        IndicatorState initial = new IndicatorState(count, 0, 0);
        // Position of the selection inside the three-dot window.
        int position;
        if (index < 0) {
            position = 0;
        } else {
            position = index;
            if (index > 2) {
                position = 2;
            }
        }
        int total = initial.count;
        int selected = IntRanges.coerceIn(index, 0, total - 1);
        return new IndicatorState(total, selected, position);
    }

    /**
     * Returns one DotItem per visible slot, in slot order. With three pages or fewer, slot k shows
     * page k; with more, the first slot is shifted so the three-dot window sits centred among the
     * visibleCount slots.
     */
    public static final List buildDotItems(IndicatorState state, float dotSize, float spacing) {
        float halfDot = dotSize / 2.0F;
        // Example: selected 4, windowPosition 2 and visibleCount 5 give 4 - 2 - 1 = 1, so slots
        // 0..4 show pages 1..5.
        int startOffset = state.count > 3
                ? state.selectedIndex - state.windowPosition - (state.visibleCount - 3) / 2
                : 0;
        IndexRange range = IntRanges.until(state.visibleCount);
        ArrayList list = ListHelpers.newListFor(range);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int slot = IteratorHelpers.nextInt(iterator);
            int index = startOffset + slot;
            float scale;
            // Pages outside firstIndex..lastIndex keep their slot but get scale 0.
            if (index >= state.firstIndex && index <= state.lastIndex) {
                // The window spans the three pages starting at selectedIndex - windowPosition; in
                // the example above that is pages 2..4, so pages 1 and 5 are one step out and get
                // scale 0.5, and two steps out would give 0.25.
                int windowStart = state.selectedIndex - state.windowPosition;
                int windowEnd = windowStart + 3 - 1;
                int distance;
                if (index < windowStart) {
                    distance = windowStart - index;
                } else {
                    distance = 0;
                    if (index > windowEnd) {
                        distance = index - windowEnd;
                    }
                }
                // Each step away from the window halves the dot size.
                scale = (float) Math.pow(0.5, distance);
            } else {
                scale = 0.0F;
            }
            boolean selected = ComposeChecks.equalsInt(index, state.selectedIndex);
            DotItem item = new DotItem();
            item.selected = selected;
            item.scale = scale;
            // The offset is the slot's horizontal centre: dotSize 6 and spacing 6 put slot 0 at 3
            // and slot 2 at 27.
            item.offset = (dotSize + spacing) * slot + halfDot;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(item);
        }
        return list;
    }

    public static final void DrawCarouselIndicator(Composer composer, Modifier3 modifier, IndicatorState state,
            Function1 onIndexSelected, float dotSize, float spacing, int changed, int defaults, long selectedColor,
            long unselectedColor, long highlightColor) {
        Modifier3 currentModifier = modifier;
        Function1 currentCallback = onIndexSelected;
        // The restart group opened here is closed by endRestartGroup at the end, on both the run
        // path and the skip path.
        composer.startRestartGroup(-726665315);
        // dirty gathers change bits per parameter. Where the caller's changed bits for a slot are
        // zero, the composer is asked. For spacing and the colours the higher flag (2048, 16384,
        // 131072, 1048576) means changed, and the lower one means unchanged or defaulted.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        // defaults marks omitted arguments: 2 modifier, 4 dotSize, 8 spacing, 0x10 selected
        // colour, 0x20 unselected colour, 0x40 highlight colour, 0x80 callback.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, modifier);
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedFloatSlot2(composer, dotSize);
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                boolean spacingChanged = composer.changedFloat(spacing);
                flag = 2048;
                if (!spacingChanged) {
                    flag = 1024;
                }
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                boolean colorChanged = composer.changedLong(selectedColor);
                flag = 16384;
                if (!colorChanged) {
                    flag = 8192;
                }
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                boolean colorChanged = composer.changedLong(unselectedColor);
                flag = 131072;
                if (!colorChanged) {
                    flag = 65536;
                }
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        if ((changed & 0x180000) == 0) {
            int flag;
            if ((defaults & 0x40) == 0) {
                boolean colorChanged = composer.changedLong(highlightColor);
                flag = 1048576;
                if (!colorChanged) {
                    flag = 524288;
                }
            } else {
                flag = 524288;
            }
            dirty |= flag;
        }
        int callbackDefault = defaults & 0x80;
        int callbackFlag = 12582912;
        if (callbackDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                callbackDefault = 0;
                callbackFlag = ComposerChanges.changedFunctionSlot7(composer, onIndexSelected);
                dirty |= callbackFlag;
            }
        } else {
            dirty |= callbackFlag;
        }
        int changedBit = 1;
        // The masked comparison, together with the composer's skipping state, decides whether the
        // body runs or the group is skipped and its previous output kept.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x492493, 4793490))) {
            composer.startDefaults();
            // With bit 1 of changed set and the composer not skipping, the passed values are used
            // as they are and only change bits are adjusted; otherwise each omitted argument is
            // filled in below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                int masked = ComposerFlags.skipDefaultsMask(composer, defaults, dirty);
                dirty = DirtyMasks.clearSlot6(defaults,
                        DefaultBits.clearSlot5(defaults, (defaults & 0x10) != 0 ? masked & ~0xe000 : masked));
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (sizeDefault != 0) {
                    dotSize = 6.0F;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    // Spacing defaults to the dot size resolved just above, so this step must
                    // follow the dotSize default.
                    spacing = dotSize;
                }
                if ((defaults & 0x10) != 0) {
                    selectedColor = ThemeProvider2.colors(composer).accentColor;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    unselectedColor = ComposeShortcuts.defaultUnselectedColor(composer);
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    highlightColor = ModifierHelpers.defaultHighlightColor(composer);
                    dirty = ~0x380000 & dirty;
                }
                if (callbackDefault != 0) {
                    // A null callback skips the pointer input and highlight modifiers further
                    // down.
                    currentCallback = null;
                }
            }
            if (ComposeInlines.endDefaults(composer)) {
                ComposerTracing.traceStart(751549188);
            }
            List items = buildDotItems(state, dotSize, spacing);
            // Both refs stay empty unless a window shift is detected below; the canvas drawer
            // receives them either way.
            ValueRef previousItems = RefHelpers.newRef();
            ValueRef animation = RefHelpers.newRef();
            if (state.count > 3) {
                Object remembered = ComposeShortcuts.startGroupRemembered(composer, -1450614670);
                if (remembered == EmptyMarker19.EMPTY) {
                    // Seeding the reference with the current state means the first composition
                    // compares a state with itself, so it starts no animation.
                    remembered = new AtomicReference<>(state);
                    composer.updateRememberedValue(remembered);
                }
                AtomicReference reference = (AtomicReference) remembered;
                IndicatorState previous = (IndicatorState) reference.get();
                int previousPosition = previous.windowPosition;
                // Animate when the selection pushes the window past either edge.
                if (previousPosition == 2
                        ? previous.selectedIndex < state.selectedIndex
                        : previousPosition == 0 && previous.selectedIndex > state.selectedIndex) {
                    composer.startReplaceGroup(-1450048703);
                    // The old layout is rebuilt from the previous state for the animation to start
                    // from. For instance, previous position 2 at page 4 followed by a selection of
                    // 5 lands here.
                    previousItems.value = buildDotItems(previous, dotSize, spacing);
                    AnimationHandle handle = AnimationHandles.create();
                    animation.value = handle;
                    EffectLauncher.launch(composer, handle, new ShiftAnimationLambda(animation, null, 36));
                } else {
                    composer.startReplaceGroup(-1449860347);
                }
                ComposeShortcuts.endReplaceGroup(composer, false);
                // Storing the state after the check makes the next composition compare against
                // this one.
                reference.set(state);
            } else {
                composer.startReplaceGroup(-1449827611);
            }
            ComposerImpl impl = ComposeShortcuts.endGroupAndCast(composer, false);
            Object direction = Locals.consume(UiLocals.layoutDirection, (ComposerImpl) composer);
            Direction rtl = Direction.Rtl;
            // In right-to-left layout the canvas is mirrored with scale(-1, 1), and the touch
            // handler gets the same sign.
            float scaleX = 1.0F;
            if (direction == rtl) {
                scaleX = -1.0F;
            }
            int visible = state.visibleCount;
            float visibleFloat = visible;
            // Five visible dots of size 6 with spacing 6 give 5 * 6 + 4 * 6 = 54.
            float width = visibleFloat * dotSize + (visible - 1) * spacing;
            Modifier3 indicatorModifier;
            if (currentCallback != null) {
                Object rememberedState = ComposeShortcuts.startGroupRemembered(composer, -1449550378);
                Object empty = EmptyMarker19.EMPTY;
                // The same pressed state goes to both the touch handler and the highlight drawer.
                MutableState pressed = (MutableState) (rememberedState == empty
                        ? ComposerChanges.rememberBooleanState(composer, false)
                        : rememberedState);
                CoroutineScopeHandle coroutineScope = ComposeLocalsAccess.rememberScope(composer);
                // The 6.0 * 2.0 matches the 6 of horizontal padding on each side of the canvas, so
                // the step is the padded width per dot: width 54 with five dots gives 66 / 5 =
                // 13.2 before conversion to pixels.
                float stepPx = ComposeLocalsAccess.density(composer).toPx(6.0F * 2.0F + width) / visibleFloat;
                MutableState callbackState = UpdatedStates.rememberUpdated(composer, currentCallback);
                ModifierCompanion companion = Modifier3.Companion;
                Unit unit = Unit.INSTANCE;
                // The handler is rebuilt when the mirror sign, the callback state, the coroutine
                // scope or the step changes, or when nothing is remembered yet.
                boolean handlerChanged = ComposeShortcuts.changedFloatOr(composer, scaleX, ComposeInlines.changedAny(
                        composer, callbackState, composer.changedInstance(coroutineScope), composer.changedFloat(stepPx)));
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    handler = new DragSelectHandler(pressed, callbackState, coroutineScope, stepPx, scaleX);
                    composer.updateRememberedValue(handler);
                }
                Modifier3 inputModifier = ModifierHelpers.pointerInput(companion, handler, unit);
                // The highlight drawer is rebuilt when the highlight colour's change bits show a
                // new colour, or when those bits are undecided and a direct comparison finds one.
                int highlightChanged = ((0x380000 & dirty ^ 0x180000) <= 1048576 || !composer.changedLong(highlightColor))
                        && (dirty & 0x180000) != 1048576 ? 0 : changedBit;
                Object drawer = composer.rememberedValue();
                if (highlightChanged != 0 || drawer == empty) {
                    drawer = new HighlightDrawer(pressed, 51, highlightColor);
                    composer.updateRememberedValue(drawer);
                }
                Modifier3 highlightModifier = DrawModifiers.drawBehind(inputModifier, drawer);
                ComposerImpl.endGroup(impl, false);
                if (highlightModifier != null) {
                    indicatorModifier = currentModifier.then(highlightModifier);
                } else {
                    indicatorModifier = currentModifier;
                }
            } else {
                composer.startReplaceGroup(-1448084544);
                ComposerImpl.endGroup(impl, false);
                indicatorModifier = currentModifier;
            }
            // Padding comes before size, so the 6 on each side lies outside the width-by-dotSize
            // canvas; the scale then mirrors the canvas when scaleX is -1.
            CanvasComposables.canvas(composer,
                    ScaleModifiers.scale(
                            SizeModifiers.size(PaddingModifiers.paddingHorizontal(indicatorModifier, 6.0F), width, dotSize),
                            scaleX, 1.0F),
                    new IndicatorCanvasDrawer(animation, previousItems, items, state, dotSize, 2, unselectedColor,
                            selectedColor),
                    0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-606793909);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter holds the resolved modifier and callback along with the other
            // arguments, so a recomposition can call this function again.
            restartScope.updateBlock = new CarouselIndicatorRestarter(currentModifier, state, currentCallback, dotSize,
                    spacing, changed, defaults, selectedColor, unselectedColor, highlightColor);
        }
    }
}
