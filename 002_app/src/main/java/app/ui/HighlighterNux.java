/*
 * Shows a highlighter popup chosen by the ordinal of selectionMode. Ordinal 0 shows text painted
 * with a looping gradient band, ordinal 2 shows plain text with a long-press dismiss callback, and
 * ordinal 1 shows nothing. Branches 1 and 2 open a replace group and branch 0 calls
 * startGroupColor with a group key; the shared endGroupAndCheckTrace after them is the matching
 * close, so any new branch must open exactly one group. The long-press callback defaults to a
 * remembered empty lambda, and the recompose block captures that resolved lambda with the other
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class HighlighterNux {
    public static final void showHighlighterNux(UiComposer composer, SelectionMode3 selectionMode, Function0 onDismiss,
            Function0 onLongPressDismiss, int changed, int defaults) {
        Function0 longPressDismiss = onLongPressDismiss;
        Preconditions.checkIndex(onDismiss, 1);
        composer.startRestartGroup(427944946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedObjectSlot0(composer, selectionMode) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedFunctionSlot1(composer, onDismiss);
        }
        // Bit 4 of defaults marks onLongPressDismiss as omitted. The remembered empty lambda then
        // stays the same instance across recompositions.
        int defaultLongPress = defaults & 4;
        if (defaultLongPress != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.changedFunctionSlot2(composer, onLongPressDismiss);
        }
        if (GroupHelpers.shouldExecute(composer, dirty, ComposeHelpers.hasChangesOf3(dirty))) {
            if (defaultLongPress != 0) {
                Object remembered = composer.rememberedValue();
                longPressDismiss = (Function0) (remembered == EmptySlot.MARKER
                        ? RememberHelpers.rememberEmptyLambda(composer, 1098) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-89201017);
            }
            int ordinal = selectionMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal outside 0 to 2 throws instead of composing.
                        throw ErrorThrower.noWhenBranchMatched(composer, -1061761898, false);
                    }
                    composer.startReplaceGroup(1445793100);
                    String message = ResourceStrings.load(composer, 2131954268);
                    // The annotated text is rebuilt only when the loaded message changes or on
                    // first composition.
                    boolean messageChanged = composer.changedObject(message);
                    Object remembered = composer.rememberedValue();
                    PopupContent2.show(composer, null,
                            (AnnotatedText) (messageChanged || remembered == EmptySlot.MARKER
                                    ? RememberHelpers.rememberValue(composer, StateHelpers.annotatedText(message))
                                    : remembered),
                            AttributionAlignment.DOWN_CENTER, null, "highlighter_long_press_nux", onDismiss, null,
                            longPressDismiss, dirty << 6 & 0x1c00 | 0x301b0, dirty >> 3 & 0x70, 6096, 0L, 0L, true,
                            false, false);
                } else {
                    // Ordinal 1 opens a group and composes nothing, keeping the shared close below
                    // balanced.
                    composer.startReplaceGroup(-1061721354);
                }
            } else {
                long color = ComposeUtils.startGroupColor(composer, 1445150098);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1425904350);
                }
                // Gradient whose bright band sweeps across the text in a loop.
                ColorStop[] stops = new ColorStop[5];
                LoopTransition transition = InfiniteAnimations.rememberTransition(composer);
                DurationSpec spec = LayoutHelpers.durationSpec(Easings.SWEEP, 1500, 0);
                // Progress runs from -0.15 to 1.15 and then restarts. The band reaches 0.15 either
                // side of progress, so it can begin fully off the left edge and end fully off the
                // right.
                Integer repeatMode = RepeatModes.RESTART;
                LoopAnimationState animation = InfiniteAnimations.animateFloat(new LoopSpec(spec, repeatMode, 0L),
                        transition, composer, -0.15F, 0.15F + 1.0F, 28680);
                // Five stops are used: transparent at both ends and at progress minus and plus
                // 0.15, with the full color at progress, each clamped to 0..1. Example: at
                // progress 0.5 the stops sit at 0, 0.35, 0.5, 0.65 and 1. At -0.15 the three
                // moving stops all clamp to 0, leaving no visible band.
                stops[0] = ComposeUtils.stop(0.0F, ColorValue.transparent(color));
                MutableState state = animation.progress;
                stops[1] = ComposeUtils.stop(Clamping.clamp(StateHelpers.floatValue(state) - 0.15F, 0.0F, 1.0F),
                        ColorValue.transparent(color));
                stops[2] = ComposeHelpers.colorStop(Clamping.clamp(StateHelpers.floatValue(state), 0.0F, 1.0F), color);
                stops[3] = ComposeUtils.stop(Clamping.clamp(StateHelpers.floatValue(state) + 0.15F, 0.0F, 1.0F),
                        ColorValue.transparent(color));
                stops[4] = ComposeUtils.stop(1.0F, ColorValue.transparent(color));
                GradientBrush brush = Brushes.horizontalGradient(stops, 0L, 9187343241974906880L);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-48693910);
                }
                String message = ResourceStrings.load(composer, 2131954272);
                // The styled text is rebuilt when the message or the brush reports a change. A new
                // brush object is made on every pass through this branch.
                boolean inputsChanged = GroupHelpers.changedAny(composer, message, brush);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == EmptySlot.MARKER) {
                    TextBuilder builder = RememberHelpers.newTextBuilder();
                    long unspecifiedSize = TextUnits.UNSPECIFIED;
                    long clearColor = ColorValue.CLEAR;
                    BrushStyle brushStyle = BrushStyle.of(brush, Float.NaN);
                    int styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null,
                            null, null, brushStyle, null, null, unspecifiedSize, unspecifiedSize, clearColor));
                    // The finally keeps the builder's style stack balanced even if append throws.
                    try {
                        builder.append(message);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    remembered = RememberHelpers.rememberValue(composer, builder.build());
                }
                PopupContent2.show(composer, null, (AnnotatedText) remembered, AttributionAlignment.DOWN_CENTER, null,
                        "highlighter_nux", onDismiss, null, null, dirty << 6 & 0x1c00 | 0x301b0, 0, 8144, 0L, 0L,
                        true, false, false);
            }
            // Closes whichever group the chosen branch opened.
            if (ComposeUtils.endGroupAndCheckTrace(composer, false)) {
                ComposerTracing.traceEventEnd(-73537617);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block gets the resolved long-press lambda, so a replay reuses the
            // remembered default rather than a new one.
            scope.updateBlock = new HighlighterNuxRecompose(changed, defaults, 153, longPressDismiss, onDismiss,
                    selectionMode);
        }
    }
}
