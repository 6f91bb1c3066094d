/*
 * Dispatches one of fifteen small callbacks chosen by kind, each reading its inputs from the
 * target and arg fields fixed in the constructor. Some kinds build more instances of this class:
 * kinds 1 and 2 wrap a kind 3 instance that runs a producer and stores its result in a
 * ValueHolder4, then read that value back once observe returns and fail if it is still null. Kinds
 * 10 and 12 compute a magnifier position and leave the switch through a shared Offset return.
 * Kinds 8 and 11 leave the labeled block to launch a suspend block, and every other kind returns
 * from inside its own case.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds a kind selector and two untyped operands; which runtime types target and arg must have
 * depends entirely on kind, and a mismatch shows up as a ClassCastException inside invoke.
 */
public final class ActionCallback3 implements BinaryInvoker, Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    @NeverInline
    public ActionCallback3(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Each case casts target and arg to the types its kind expects; any kind without a case,
     * including negatives and anything above 13, falls to the default pattern match.
     */
    @Override
    public final Object invoke() {
        // These four locals are assigned only by kinds 8 and 11, which break out of launchBlock so
        // that the launch code after it runs; every other path returns or breaks only the switch
        // first.
        TaskScope launchScope;
        Object launchArg;
        LaunchMode launchMode;
        int blockKind;
        // A plain break out of the switch (kinds 10 and 12) reaches the Offset return at the end
        // of this block, while break launchBlock skips that return and goes straight to the
        // launch.
        launchBlock: {
            Object result;
            // Packed position filled in only by kinds 10 and 12 before they break out of the
            // switch.
            long position;
            ValueHolder4 holder;
            Object value;
            switch (kind) {
                case 0:
                    {
                        ActiveStateProvider provider = (ActiveStateProvider) target;
                        ValueHolder visible = (ValueHolder) arg;
                        DefaultValue defaults = SharedDefaults.VALUE;
                        boolean active;
                        // Active only when the visible flag holds true and the provider also
                        // reports active; a false flag means isActive is never called.
                        if ((Boolean) visible.getValue()) {
                            boolean providerActive = provider.isActive();
                            active = true;
                            if (!providerActive) {
                                active = false;
                            }
                        } else {
                            active = false;
                        }
                        return active;
                    }
                case 1:
                    {
                        DataNode node = (DataNode) target;
                        Object data = arg;
                        Function1 observer = node.dataBuilderObserver;
                        // The builder is handed to a kind 3 callback, which invokes it and stores
                        // whatever it returns in resultHolder.
                        BoundFunction builder = new BoundFunction(data, 8);
                        ValueHolder4 resultHolder = new ValueHolder4(0);
                        // Reads made while the callback runs are observed under the key
                        // dataBuilder with the node's own observer function; the built value is
                        // only reachable through resultHolder afterwards.
                        node.readObserver.observe("dataBuilder", new ActionCallback3(3, resultHolder, builder), observer);
                        result = resultHolder.value;
                        // A null stored value, including the case where the callback never ran, is
                        // reported as an uninitialized result and ends in an exception instead of
                        // a null return.
                        if (result == null) {
                            Preconditions.reportUninitialized("result");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        return result;
                    }
                case 2:
                    {
                        DataNode node = (DataNode) target;
                        Object data = arg;
                        Function1 observer = node.positionerObserver;
                        // Same pattern as kind 1, but the producer is a kind 4 instance over the
                        // same node and data, observed under the key positioner.
                        ActionCallback3 positioner = new ActionCallback3(4, node, data);
                        ValueHolder4 resultHolder = new ValueHolder4(0);
                        node.readObserver.observe("positioner", new ActionCallback3(3, resultHolder, positioner), observer);
                        result = resultHolder.value;
                        if (result == null) {
                            Preconditions.reportUninitialized("result");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        return result;
                    }
                case 3:
                    // Runs the Function0 in arg and stores its result in the holder; kinds 1 and 2
                    // depend on this side effect to get their value out.
                    holder = (ValueHolder4) target;
                    value = ((Function0) arg).invoke();
                    holder.value = value;
                    return Unit.INSTANCE;
                case 4:
                    {
                        DataNode node = (DataNode) target;
                        Measurer2 measurer = (Measurer2) arg;
                        Object candidate = node.coordinatesProvider.invoke();
                        // Coordinates count only when attached; detached coordinates are treated
                        // as none and the result is BoundsRect.EMPTY.
                        Measurable2 coordinates = (Measurable2) (!((Measurable2) candidate).isAttached() ? null : candidate);
                        if (coordinates == null) {
                            return BoundsRect.EMPTY;
                        }
                        // Bounds measured in those coordinates are shifted by where the
                        // coordinates' origin (packed 0L) lands in root space, so the rectangle is
                        // root-relative.
                        return measurer.boundsIn(coordinates).offsetBy(coordinates.toRootPosition(0L));
                    }
                case 5:
                    {
                        // Measures the Measurable2 returned by the function in arg and packs the
                        // measured size into the long that SizeValue wraps.
                        long size = SizeMath.pack(((Measurer2) target).measureSize((Measurable2) ((Function0) arg).invoke()));
                        return new SizeValue(size);
                    }
                case 6:
                    {
                        ScopeState node = (ScopeState) target;
                        ChildCounter counter = (ChildCounter) arg;
                        // Invalidation happens on every call, before the factor is chosen and
                        // whether or not the node is attached.
                        node.invalidator.invalidate();
                        int factor;
                        // Factor 1 applies only to an attached node whose ACTIVE_STATE local
                        // reports active; a detached or inactive node gives 2.
                        if (((ModifierNodeBase) node).attached) {
                            boolean active = ((ActiveStateProvider) LocalReader.current(LocalKeys.ACTIVE_STATE, node)).isActive();
                            factor = 1;
                            if (!active) {
                                factor = 2;
                            }
                        } else {
                            factor = 2;
                        }
                        // The sign flips on every call.
                        int direction = counter.direction;
                        counter.direction = -direction;
                        // Example: with direction 1 on an attached, active node the call returns 1
                        // and leaves direction at -1, so the next call returns -1; an inactive
                        // node would give 2, then -2.
                        return factor * direction;
                    }
                case 7:
                    {
                        TextFieldSelectionState state = (TextFieldSelectionState) target;
                        SelectionHost host = (SelectionHost) arg;
                        // The owner gets an update request with code 7 only when A0B is false and
                        // the host's handle node is attached; otherwise nothing happens.
                        if (!state.A0B) {
                            NodeHandle handle = host.handleNode;
                            if (handle.attached) {
                                handle.owner.requestUpdate(7);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    // Kinds 8 and 11 differ only in the block kind (8 or 9) handed to
                    // SuspendBlock; both launch undispatched in the scope held by target.
                    launchScope = (TaskScope) target;
                    launchArg = arg;
                    launchMode = LaunchMode.UNDISPATCHED;
                    blockKind = 8;
                    break launchBlock;
                case 9:
                    {
                        holder = (ValueHolder4) target;
                        LocalNode node = (LocalNode) arg;
                        // Reads the current value of ContextKeys.KEY as seen from the given node
                        // and stores it in the holder.
                        value = LocalReader.current(ContextKeys.KEY, node);
                        holder.value = value;
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        // 9205357640488583168L is the packed pair (NaN, NaN), meaning no position.
                        SelectionContainerState container = (SelectionContainerState) target;
                        // The upper 32 bits of this packed long are read below as an integer
                        // width, and zero means no limit on how far the drag may stray from the
                        // handle.
                        long magnifierSize = ((LongState) ((MutableState) arg).getValue()).value;
                        // Any missing piece on the way (span, handle, selectable, either set of
                        // coordinates, or an offset past the text) falls through to the
                        // no-position value.
                        SelectionSpan span = (SelectionSpan) container.spanState.getValue();
                        if (span != null) {
                            HandleKind handle = (HandleKind) container.handleState.getValue();
                            if (handle != null) {
                                int ordinal = handle.ordinal();
                                if (ordinal != -1) {
                                    // Ordinal 0 is rejected with an exception, 1 picks the span's
                                    // start anchor and 2 its end anchor; any other ordinal throws
                                    // UnexpectedCaseException.
                                    if (ordinal == 0) {
                                        throw new IllegalStateException("SelectionContainer does not support cursor");
                                    }
                                    AnchorInfo anchor;
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new UnexpectedCaseException(0);
                                        }
                                        anchor = span.end;
                                    } else {
                                        anchor = span.start;
                                    }
                                    // The anchor's selectableId chooses which registered
                                    // selectable holds the handle's text.
                                    SelectableItem selectable = (SelectableItem) container.registrar.selectables.get(anchor.selectableId);
                                    if (selectable != null) {
                                        Measurable2 containerCoordinates = container.coordinates;
                                        if (containerCoordinates != null) {
                                            Measurable2 selectableCoordinates = selectable.coordinates();
                                            if (selectableCoordinates != null) {
                                                int offset = anchor.offset;
                                                TextSelectable textSelectable = (TextSelectable) selectable;
                                                TextLayout layout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                // The offset is accepted only up to the selectable's
                                                // last offset, which counts as 0 when no layout is
                                                // available.
                                                if (offset <= (layout == null ? 0 : TextSelectable.lastOffset(textSelectable, layout))) {
                                                    Offset dragPosition = (Offset) container.dragPositionState.getValue();
                                                    Preconditions.checkNotNull(dragPosition);
                                                    // The drag position is converted from container to
                                                    // selectable coordinates, and only its x half (the
                                                    // float bits in the upper 32 bits) is kept.
                                                    float dragX = Float.intBitsToFloat((int) (selectableCoordinates.convertFrom(containerCoordinates,
                                                            dragPosition.packedValue) >> 32));
                                                    TextLayout lineLayout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                    int lastOffset;
                                                    long lineRange;
                                                    // With a layout holding at least one offset, the
                                                    // offset is combined with lastOffset - 1 and the
                                                    // line at that index supplies the start and end
                                                    // packed into lineRange; otherwise the range is
                                                    // PackedRange.ZERO.
                                                    if (lineLayout != null && (lastOffset = TextSelectable.lastOffset(textSelectable, lineLayout)) >= 1) {
                                                        int clamped = MathUtils.combineLists(offset, lastOffset - 1);
                                                        LineMetrics lines = lineLayout.lines;
                                                        int line = lines.lineForOffset(clamped);
                                                        lineRange = RangePacking.pack(lineLayout.lineStart(line), lines.lineEnd(line, true));
                                                    } else {
                                                        lineRange = PackedRange.ZERO;
                                                    }
                                                    float x;
                                                    // A collapsed range uses the left edge of the
                                                    // offset's own line, or gives no position when there
                                                    // is no layout or the line index is at or past
                                                    // lineCount.
                                                    if (PackedRange.isCollapsed(lineRange)) {
                                                        TextLayout offsetLayout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                        if (offsetLayout == null) {
                                                            position = 9205357640488583168L;
                                                            break;
                                                        }
                                                        LineMetrics lines = offsetLayout.lines;
                                                        int line = lines.lineForOffset(offset);
                                                        if (line >= lines.lineCount) {
                                                            position = 9205357640488583168L;
                                                            break;
                                                        }
                                                        x = offsetLayout.lineLeft(line);
                                                    } else {
                                                        // For a real range, startX is the left edge of the
                                                        // line holding the range start and endX the right
                                                        // edge of the line holding end - 1; -1 marks either
                                                        // one as unavailable.
                                                        int start = (int) (lineRange >> 32);
                                                        TextLayout startLayout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                        float startX = -1.0F;
                                                        if (startLayout != null) {
                                                            LineMetrics lines = startLayout.lines;
                                                            int line = lines.lineForOffset(start);
                                                            if (line < lines.lineCount) {
                                                                startX = startLayout.lineLeft(line);
                                                            }
                                                        }
                                                        int end = PackedRange.end(lineRange) - 1;
                                                        TextLayout endLayout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                        float endX = -1.0F;
                                                        if (endLayout != null) {
                                                            LineMetrics lines = endLayout.lines;
                                                            int line = lines.lineForOffset(end);
                                                            if (line < lines.lineCount) {
                                                                endX = endLayout.lineRight(line);
                                                            }
                                                        }
                                                        // The drag x is held between startX and endX,
                                                        // whichever order they come in.
                                                        x = MathUtils.coerceInFloat(dragX, Math.min(startX, endX), Math.max(startX, endX));
                                                    }
                                                    // The position is dropped when x lies more than half
                                                    // the width from the drag. Example: width 100 gives
                                                    // a limit of 50, so dragX 120 with x 60 (distance
                                                    // 60) gives no position, while x 80 keeps it;
                                                    // integer division makes width 101 also give 50.
                                                    if (x != -1.0F && (magnifierSize == 0L
                                                            || !(Math.abs(dragX - x) > (int) (magnifierSize >> 32) / 2))) {
                                                        TextLayout centerLayout = (TextLayout) textSelectable.layoutProvider.invoke();
                                                        if (centerLayout != null) {
                                                            LineMetrics lines = centerLayout.lines;
                                                            int line = lines.lineForOffset(offset);
                                                            if (line < lines.lineCount) {
                                                                float top = lines.lineTop(line);
                                                                // The vertical position is the middle of the
                                                                // offset's line, halfway between its top and bottom.
                                                                float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                                if (centerY != -1.0F) {
                                                                    // x goes into the upper 32 bits and centerY into the
                                                                    // lower 32 bits, then the point is converted from
                                                                    // selectable coordinates back to container
                                                                    // coordinates.
                                                                    position = containerCoordinates.convertFrom(selectableCoordinates,
                                                                            (long) Float.floatToRawIntBits(x) << 32
                                                                            | 0xffffffffL & Float.floatToRawIntBits(centerY));
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached whenever any check after a valid handle ordinal
                                    // fails.
                                    position = 9205357640488583168L;
                                    break;
                                }
                            }
                        }
                        // Reached when the span or handle is missing or the handle's ordinal is
                        // -1.
                        position = 9205357640488583168L;
                        break;
                    }
                case 11:
                    launchScope = (TaskScope) target;
                    launchArg = arg;
                    launchMode = LaunchMode.UNDISPATCHED;
                    blockKind = 9;
                    break launchBlock;
                case 12:
                    {
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                        // Same magnifier logic for a text field, but it works in the field's own
                        // layout space and does no container conversion at the end.
                        long magnifierSize = ((LongState) ((MutableState) arg).getValue()).value;
                        Offset dragPosition = (Offset) manager.A0N.getValue();
                        if (dragPosition != null) {
                            long dragPacked = dragPosition.packedValue;
                            SelectionState3 fieldState = manager.A03;
                            if (fieldState != null) {
                                AnnotatedText text = fieldState.delegate.text;
                                // Absent or empty text gives no position.
                                if (text != null && text.length() != 0) {
                                    HandleKind handle = (HandleKind) manager.A0O.getValue();
                                    if (handle != null) {
                                        int ordinal = handle.ordinal();
                                        if (ordinal != -1) {
                                            int rawOffset;
                                            // Ordinals 0 and 1 both take the start of the A0S
                                            // range (its upper 32 bits), 2 takes its end, and any
                                            // other ordinal throws.
                                            if (ordinal != 0 && ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new UnexpectedCaseException(0);
                                                }
                                                rawOffset = PackedRange.end(((Envelope) manager.A0S.getValue()).packed);
                                            } else {
                                                rawOffset = (int) (((Envelope) manager.A0S.getValue()).packed >> 32);
                                            }
                                            SelectionState3 layoutFieldState = manager.A03;
                                            if (layoutFieldState != null) {
                                                TextLayoutValue layoutValue = (TextLayoutValue) layoutFieldState.layoutState.getValue();
                                                if (layoutValue != null) {
                                                    SelectionState3 textFieldState = manager.A03;
                                                    if (textFieldState != null) {
                                                        AnnotatedText transformedText = textFieldState.delegate.text;
                                                        if (transformedText != null) {
                                                            // The raw offset is mapped through A0C into
                                                            // transformed text and combined with the transformed
                                                            // text's length before its line is looked up.
                                                            int offset = MathUtils.combineLists(manager.A0C.mapToTransformed(rawOffset), transformedText.length());
                                                            // fromDecoration converts the drag point into the
                                                            // layout's space, and only its x is used.
                                                            float dragX = Float.intBitsToFloat((int) (layoutValue.fromDecoration(dragPacked)
                                                                    >> 32));
                                                            TextLayout layout = layoutValue.layout;
                                                            LineMetrics lines = layout.lines;
                                                            int line = lines.lineForOffset(offset);
                                                            float left = layout.lineLeft(line);
                                                            float right = layout.lineRight(line);
                                                            float x = MathUtils.coerceInFloat(dragX, Math.min(left, right),
                                                                    Math.max(left, right));
                                                            // Unlike kind 10 there is no -1 check here, since x
                                                            // always comes from a real line's edges; only the
                                                            // half-width test can reject it.
                                                            if (magnifierSize != 0L && Math.abs(dragX - x)
                                                                    > (int) (magnifierSize >> 32) / 2) {
                                                                position = 9205357640488583168L;
                                                                break;
                                                            }
                                                            float top = lines.lineTop(line);
                                                            float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                            // Packed the same way as kind 10, with the x bits
                                                            // high and the centerY bits low, and returned
                                                            // without any coordinate conversion.
                                                            position = (long) Float.floatToRawIntBits(x) << 32
                                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        position = 9205357640488583168L;
                        break;
                    }
                case 13:
                    {
                        TaskScope scope = (TaskScope) target;
                        Object block = arg;
                        // Kind 13 wraps the block in a SuspendTask and starts it through
                        // launchDefault, without the explicit undispatched mode that kinds 8 and
                        // 11 pass.
                        SuspendTask task = new SuspendTask(block, null, 6);
                        Launcher.launchDefault(ContextHolder.EMPTY, task, scope);
                        return Unit.INSTANCE;
                    }
                default:
                    // Any kind without a case treats target as a PatternMatcher and matches arg as
                    // a CharSequence starting at index 0.
                    return ((PatternMatcher) target).matchAt((CharSequence) arg, 0);
            }
            // Only kinds 10 and 12 reach this return, wrapping their packed position, which may be
            // the no-position value.
            return new Offset(position);
        }
        // Kinds 8 and 11 arrive here with launchScope, launchArg, launchMode and blockKind already
        // set.
        SuspendBlock block = new SuspendBlock(launchArg, null, blockKind);
        Launcher.launch(ContextHolder.EMPTY, block, launchScope, launchMode);
        return Unit.INSTANCE;
    }
}
