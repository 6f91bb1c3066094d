/*
 * Packs many small, unrelated Compose bodies into one Function3, and the int fixed at construction
 * picks which body each invoke call runs. Cases 0, 3, 6, 12, 14 and 18 act as measure policies:
 * they read arg0 as a LayoutMeasureScope, arg1 as a MeasurableNode and arg2 as Constraints,
 * measure the child and return a layout result. Cases 1 and 2 return a remembered formatted time.
 * Every other case renders composable content: it takes the composer from arg1 and change flags
 * from arg2, and then either renders or calls skipToGroupEnd, returning Unit. The two captured
 * objects are cast differently in each case, so whoever builds an instance must pass objects of
 * the types that case expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared three-argument lambda: {@code caseIndex} selects which body runs, and the two
 * captured values are interpreted per case (measure policies or composable content).
 */
public final class ComposeLambdaFunction extends LambdaBase implements Function3 {
    /**
     * Chooses the branch of invoke and is final, so an instance always runs the same body. Values
     * 0 to 32 have their own cases. Every other value, negative ones included, falls through to
     * the default case.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex. It is a ViewGroup.LayoutParams in case 0, a Function1 height
     * callback in case 6, a ScrollController in case 14 and a Function0 in case 16, among others.
     */
    public final Object secondCapture;
    /**
     * Cast differently in each case: an EmbeddedViewHolder in case 0, a Context in cases 1 and 2,
     * a ScrollAwayHeaderState in case 6 and a StateHolder31 that receives metrics in case 14.
     */
    public final Object firstCapture;

    /**
     * Takes firstCapture before secondCapture, the reverse of the order in which the fields are
     * assigned, so callers must follow this parameter order. The 3 passed to super matches the
     * three parameters of invoke.
     */
    public ComposeLambdaFunction(int caseIndex, Object firstCapture, Object secondCapture) {
        super(3);
        this.caseIndex = caseIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    /**
     * Dispatches on caseIndex, and each case decides how to read arg0 to arg2. Measure cases
     * return a layout result, cases 1 and 2 return the remembered formatted value, and composable
     * cases return Unit.INSTANCE whether they render or skip.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        ComposerHandle composer;
        switch (caseIndex) {
            case 0: {
                // Case 0 measures an embedded Android view with bounds built from the Compose
                // constraints and the view's LayoutParams, then sizes the Compose layout from that
                // view measurement.
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                // axis is 1 only when checkMeasureArgs returns true. It picks which entry of sizes
                // becomes the layout height further down.
                int axis = CollectionUtils4.checkMeasureArgs(measureScope, measurable) ? 1 : 0;
                // measureInto fills this array. Entry 0 is read as the width and entry axis as the
                // height.
                int[] sizes = new int[2];
                ViewMeasurer flushCallback = ((EmbeddedViewHolder) firstCapture).flushCallback;
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) secondCapture;
                // Without LayoutParams the view is treated as WRAP_CONTENT (-2) in both
                // directions.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(-2, -2);
                }
                int width = params.width;
                int height = params.height;
                int heightMinSpec = 0;
                int heightMaxSpec = Integer.MAX_VALUE;
                int widthMin;
                int widthMax;
                widthBlock: {
                    // A width of 0 or more, or tight bounds (A03 equal to A01), gives one value
                    // for both min and max. WRAP_CONTENT (-2) keeps A03..A01. MATCH_PARENT (-1)
                    // pins both to A01. Any other negative width, and any -1 or -2 case whose
                    // upper bound is Integer.MAX_VALUE, becomes 0..Integer.MAX_VALUE. Example with
                    // A03 = 0 and A01 = 500: width -1 gives 500..500 and width -2 gives 0..500.
                    if (width < 0) {
                        widthMin = Constraints.A03(constraintsValue);
                        widthMax = Constraints.A01(constraintsValue);
                        if (widthMin != widthMax) {
                            // A width of -2 skips this block and keeps widthMin and widthMax at
                            // A03 and A01.
                            if (width != -2) {
                                if (width != -1) {
                                    widthMin = 0;
                                    widthMax = Integer.MAX_VALUE;
                                    // Leaves the labeled block early, so the MAX_VALUE check below
                                    // is skipped because the range is already unbounded.
                                    break widthBlock;
                                }
                                // MATCH_PARENT: the minimum also takes the upper bound.
                                widthMin = widthMax;
                            }
                            // An unbounded upper bound cannot be matched or wrapped to, so both -1
                            // and -2 fall back here to the full 0..Integer.MAX_VALUE range.
                            if (widthMax == Integer.MAX_VALUE) {
                                widthMin = 0;
                                widthMax = Integer.MAX_VALUE;
                            }
                        } else {
                            // With tight bounds, even a negative width is passed to coerceInInt
                            // along with A03 and A01, and the result serves as both min and max.
                            widthMin = CoerceKt.coerceInInt(width, Constraints.A03(constraintsValue), Constraints.A01(constraintsValue));
                            widthMax = widthMin;
                        }
                    } else {
                        widthMin = CoerceKt.coerceInInt(width, Constraints.A03(constraintsValue), Constraints.A01(constraintsValue));
                        widthMax = widthMin;
                    }
                }
                // Height follows the width rules using A02 and A00, with two differences. Fixed
                // sizes and tight bounds go through ComposeHelpers.constraintsSize rather than
                // coerceInInt. Any combination not matched below keeps the initial
                // 0..Integer.MAX_VALUE range.
                if (height < 0) {
                    int minHeight = Constraints.A02(constraintsValue);
                    int maxHeight = Constraints.A00(constraintsValue);
                    if (minHeight != maxHeight) {
                        if (height != -2) {
                            // MATCH_PARENT pins both bounds to A00, but only when A00 is bounded.
                            // For example, A02 = 0 and A00 = 800 give 800..800.
                            if (height == -1 && maxHeight != Integer.MAX_VALUE) {
                                heightMinSpec = maxHeight;
                                heightMaxSpec = maxHeight;
                            }
                        } else if (maxHeight != Integer.MAX_VALUE) {
                            heightMinSpec = minHeight;
                            heightMaxSpec = maxHeight;
                        }
                    } else {
                        heightMinSpec = ComposeHelpers.constraintsSize(constraintsValue, height);
                        heightMaxSpec = heightMinSpec;
                    }
                } else {
                    heightMinSpec = ComposeHelpers.constraintsSize(constraintsValue, height);
                    heightMaxSpec = heightMinSpec;
                }
                // The view is measured with the four bounds computed above, and its result lands
                // in sizes.
                flushCallback.measureInto(SpecFactory.create(widthMin, widthMax, heightMinSpec, heightMaxSpec), sizes);
                int measuredWidth = sizes[0];
                int measuredHeight = sizes[axis];
                // The Compose child is measured against the original constraints, while the
                // layout's own size comes from the view measurement, so the two sizes can differ.
                return ComposeUtils3.layoutPlaceable(measureScope, measurable.measure(constraintsValue), 4, measuredWidth, measuredHeight);
            }
            case 1: {
                // Case 1 selects a Date from secondCapture using the int taken from arg0 and
                // returns its formatted text. The text is formatted again only when the time
                // changes.
                int changed = CollectionUtils4.getChangedFlags(arg0);
                ComposerHandle localComposer = CollectionUtils4.composerFrom(arg1, arg2);
                // A trace starts only when shouldStartGroup returns true, while endGroup at the
                // end of the case runs either way.
                if (ImageUrlFactory.shouldStartGroup(localComposer, 240682454)) {
                    ComposerTracing.startTrace(1977506536);
                }
                long time = ((Date) ComposeUtils2.getListItem(secondCapture, changed)).getTime();
                // changedLong reports whether the millisecond value differs from the previous
                // pass. That result, or the EMPTY marker meaning nothing has been remembered yet,
                // triggers a new format call.
                boolean timeChanged = localComposer.changedLong(time);
                Context context = (Context) firstCapture;
                Object value = localComposer.rememberedValue();
                // Example: when the same Date arrives on two passes, timeChanged is false and a
                // string is already remembered, so the cached string is returned without calling
                // format.
                if (timeChanged || value == EmptyMarker19.EMPTY) {
                    value = TimeFormatter2.format(context, time);
                    localComposer.updateRememberedValue(value);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-772444741);
                }
                ImageUrlFactory.endGroup(localComposer);
                return value;
            }
            case 2: {
                // Case 2 is the same body as case 1, and only the group and trace keys differ, so
                // a change to one case usually belongs in the other as well.
                int changed = CollectionUtils4.getChangedFlags(arg0);
                ComposerHandle localComposer = CollectionUtils4.composerFrom(arg1, arg2);
                if (ImageUrlFactory.shouldStartGroup(localComposer, 1918848661)) {
                    ComposerTracing.startTrace(-565100167);
                }
                long time = ((Date) ComposeUtils2.getListItem(secondCapture, changed)).getTime();
                boolean timeChanged = localComposer.changedLong(time);
                Context context = (Context) firstCapture;
                Object value = localComposer.rememberedValue();
                if (timeChanged || value == EmptyMarker19.EMPTY) {
                    value = TimeFormatter2.format(context, time);
                    localComposer.updateRememberedValue(value);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1561484178);
                }
                ImageUrlFactory.endGroup(localComposer);
                return value;
            }
            case 3: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                int axis = CollectionUtils4.verifyMeasureArgs(measureScope, measurable) ? 1 : 0;
                // Case 3 subtracts firstCapture's inset from the size extracted from
                // secondCapture's value. For example, 800 - 100 gives 700.
                int available = SizeUtils.extractSize(((BoolSource2) secondCapture).getValue()) - ((FlowSource3) firstCapture).getInset();
                int maxSize = Constraints.A00(constraintsValue);
                // coerceInInt receives axis (0 or 1) and Constraints.A00 as its other two
                // arguments. Its result fills both the third and fourth arguments of
                // Constraints.A07, so the child gets a single fixed value in those slots.
                int clamped = CoerceKt.coerceInInt(available, axis, maxSize);
                int minBound = Constraints.A03(constraintsValue);
                int maxBound = Constraints.A01(constraintsValue);
                // The layout size is taken from the incoming A01 and A00, not from the child's
                // measured size.
                return ComposeUtils3.layoutPlaceable(measureScope, measurable.measure(Constraints.A07(minBound, maxBound, clamped, clamped)), 44, maxBound, maxSize);
            }
            case 4: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                // Case 4: when shouldRecompose returns false, nothing is drawn and skipToGroupEnd
                // is called instead. Every composable case below follows this same pattern.
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(866147199);
                    }
                    // The last argument is true only when secondCapture matches
                    // ReplyKind.NET_FOLLOWERS, and the kind passed in comes from firstCapture.
                    ChartScaleKt.AxisChart(composer, null, null, null, null, ((LocationBounds) firstCapture).kind, null, 12582912, 382, false, false, true, CollectionUtils4.matchesEnum(secondCapture, ReplyKind.NET_FOLLOWERS));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(282499150);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1797392393);
                    }
                    HeaderData headerData = (HeaderData) secondCapture;
                    Object key = firstCapture;
                    // Case 5 rebuilds the Function0 only when firstCapture is a different
                    // reference or nothing is remembered yet. Otherwise the cached lambda is
                    // passed to HeaderRow.
                    boolean keyChanged = composer.changedRef(key);
                    Object cached = composer.rememberedValue();
                    HeaderRow.render(composer, null, headerData, (Function0) (keyChanged || cached == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambda(composer, key, 94) : cached), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1230709113);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                Preconditions.requireNonNull(measureScope);
                Preconditions.requireNonNullValue(measurable);
                // Case 6 measures the child with an Integer.MAX_VALUE upper height bound, so its
                // full height is known even when the incoming constraints are smaller.
                MeasuredNode placeable = measurable.measure(Constraints.A07(Constraints.A03(constraintsValue), Constraints.A01(constraintsValue), Constraints.A02(constraintsValue), Integer.MAX_VALUE));
                // The measured height is sent to the secondCapture callback only while the
                // collapsed offset is zero or negative. Once the offset is positive, height
                // changes are no longer reported.
                if (((ScrollAwayHeaderState) firstCapture).getCollapsedOffset() <= 0.0f) {
                    ((Function1) secondCapture).invoke(placeable.height);
                }
                // The layout takes the child's measured width and height as they are.
                return ComposeUtils3.layoutPlaceable(measureScope, placeable, 48, placeable.width, placeable.height);
            }
            case 7: {
                Modifier3 modifier = (Modifier3) arg0;
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                // Case 7: when the bits under mask 6 are all clear, changedModifier asks the
                // composer whether the modifier changed, and the answer is ORed into changed
                // before the skip check.
                Preconditions.checkIndex(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changedModifier(composer, modifier);
                }
                if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1068980133);
                    }
                    ListItemModel2 listItemModel = (ListItemModel2) firstCapture;
                    // The same firstCapture object is used twice: once as the model handed to the
                    // lambda factory and once as a ListItemState for its two flags.
                    ListItemState itemState = (ListItemState) listItemModel;
                    boolean flagA = itemState.highlighted;
                    boolean flagB = itemState.enabled;
                    Object key = secondCapture;
                    // changedOr checks both the key and the model, so a change to either one
                    // rebuilds the click lambda.
                    boolean keyChanged = CollectionUtils4.changedOr(composer, key, listItemModel);
                    Object cached = composer.rememberedValue();
                    // changed << 6 & 0x380 moves the low flag bits up six places and keeps only
                    // bits 7 to 9. For example, changed = 6 gives 384 & 0x380 = 0x180.
                    ListItemRow.render(composer, modifier, (Function0) (keyChanged || cached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, listItemModel, key, 7) : cached), changed << 6 & 0x380, 0, flagA, flagB);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1603089627);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                InsightsState insightsState = (InsightsState) arg0;
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                Preconditions.requireNonNull(insightsState);
                // Case 8 applies the same changed-bit check as case 7, this time to the
                // InsightsState argument.
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changedModifier(composer, insightsState);
                }
                // defaultChanged is never set to true, so needsCallback comes down to keyChanged
                // or changedBits equal to 4.
                boolean defaultChanged = false;
                if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskedFlags(changed & 19, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1441415981);
                    }
                    Object key = secondCapture;
                    boolean keyChanged = composer.changedRef(key);
                    int changedBits = changed & 14;
                    // A changedBits value of 4 forces the callback to be rebuilt even when key is
                    // the same reference.
                    boolean needsCallback = keyChanged | (changedBits == 4 ? true : defaultChanged);
                    Object cached = composer.rememberedValue();
                    // Two remembered values are read one after another, the callback first and
                    // then the handler. Each read is paired with the factory call right after it,
                    // so this order has to stay as it is.
                    Function0 callback = (Function0) (needsCallback || cached == EmptyMarker19.EMPTY ? ActionTask2.create(composer, insightsState, key, 9) : cached);
                    boolean keyChangedAgain = composer.changedRef(key);
                    Object handlerKey = firstCapture;
                    // The handler is rebuilt when handlerKey or key changes, as combined by
                    // changedFlagged from the second changedRef check on key.
                    boolean needsHandler = CollectionUtils4.changedFlagged(composer, handlerKey, keyChangedAgain);
                    Object cachedHandler = composer.rememberedValue();
                    ContextualInsightsComposables.renderContextualInsightsRow(composer, null, insightsState, callback, (Function1) (needsHandler || cachedHandler == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberMergedPair(composer, handlerKey, key, 38) : cachedHandler), changedBits, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1301676355);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskedFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(742836036);
                    }
                    // Cases 9 and 10 differ only in calling renderStart or renderEnd and in their
                    // trace keys. Both build the skip mask from changed & 17.
                    AlignedOverlay.renderStart((BoxContentScope) secondCapture, composer, (Alignment) firstCapture, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(278988895);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskedFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1473694145);
                    }
                    AlignedOverlay.renderEnd((BoxContentScope) secondCapture, composer, (Alignment) firstCapture, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1317608884);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-79105551);
                    }
                    HeaderModel2 headerModel = (HeaderModel2) firstCapture;
                    // Case 11: when there is no header model, the trace is closed and Unit
                    // returned without drawing anything, so the header shows only when
                    // firstCapture is non-null.
                    if (headerModel == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTrace(-312701479);
                        }
                        return Unit.INSTANCE;
                    }
                    HeaderBar2.Header(composer, null, headerModel, (Function1) secondCapture, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1699902383);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                Preconditions.requireNonNull(measureScope);
                Preconditions.requireNonNullValue(measurable);
                MeasuredNode placeable = measurable.measure(constraintsValue);
                // Case 12 treats Integer.MIN_VALUE from getAlignmentLine as no value and uses an
                // empty alignment map. Any other value is looked up together with secondCapture.
                int alignmentLine = placeable.getAlignmentLine((CallbackHolder26) firstCapture);
                java.util.Map map = alignmentLine == Integer.MIN_VALUE ? EmptyMap.EMPTY : MapFactory2.lookup(secondCapture, Integer.valueOf(alignmentLine));
                int width = placeable.width;
                int height = placeable.height;
                // Unlike the other measure cases, this one hands the map straight to layout rather
                // than going through layoutPlaceable, and it keeps the child's own size.
                return measureScope.layout(map, new TaskDispatcher(placeable, 61), width, height);
            }
            case 13: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(715386171);
                    }
                    Function0 primaryAction = (Function0) secondCapture;
                    // Case 13 rebuilds the button callback when either action changes reference.
                    // The primary action is checked first, and changedFlagged combines that result
                    // with the secondary action.
                    boolean primaryChanged = composer.changedRef(primaryAction);
                    Function0 secondaryAction = (Function0) firstCapture;
                    boolean needsCallback = CollectionUtils4.changedFlagged(composer, secondaryAction, primaryChanged);
                    Object cached = composer.rememberedValue();
                    ColorPickerKt.AddColorButton(composer, null, (Function0) (needsCallback || cached == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTwoCallbacks(composer, primaryAction, secondaryAction, 194) : cached), 0.0f, 0, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(762566793);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Measures content below the anchor view and derives its visible height from the anchor's window position.
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                int axis = CollectionUtils4.checkMeasureArgs(measureScope, measurable) ? 1 : 0;
                // Case 14 passes 0 and A00 as the third and fourth A07 arguments, so the child can
                // measure smaller than the incoming minimum in that dimension.
                MeasuredNode placeable = measurable.measure(Constraints.A07(Constraints.A03(constraintsValue), Constraints.A01(constraintsValue), 0, Constraints.A00(constraintsValue)));
                ScrollController controller = (ScrollController) secondCapture;
                int placeableHeight = placeable.height;
                View anchor;
                // The controller's fields are shared across passes. location and rootLocation are
                // overwritten on every measure, and the tracker keeps its state between passes.
                View anchorCopy = anchor = controller.anchor;
                int[] location = controller.location;
                // getLocationInWindow writes x into index 0 and y into index 1, so with axis 1 the
                // code reads vertical positions.
                anchorCopy.getLocationInWindow(location);
                View rootView = anchor.getRootView();
                int[] rootLocation = controller.rootLocation;
                rootView.getLocationInWindow(rootLocation);
                ScreenDensity density = controller.density;
                int offsetPx = density.toPixels(controller.offset);
                int anchorHeight = anchor.getHeight();
                int extra = 0;
                int offsetY;
                // Once the anchor has a height, offsetY is the gap between the anchor's bottom
                // edge and the root's bottom edge. Example: root at 0 with height 2000 and anchor
                // at 1500 with height 100 gives 2000 - 1500 - 100 = 400.
                if (anchorHeight > 0) {
                    offsetY = rootLocation[axis] + anchor.getRootView().getHeight() - location[axis] - anchor.getHeight();
                } else {
                    // While the anchor has no height yet, the gap is estimated as maxOffset minus
                    // the converted offset.
                    offsetY = controller.maxOffset.resolve(density) - offsetPx;
                }
                // A negative gap, where the anchor extends past the root's bottom, counts as zero.
                if (offsetY < 0) {
                    offsetY = 0;
                }
                int minOffsetPx = controller.minOffset.resolve(density);
                boolean flipped = HashUtils3.isEnabled(controller.flipState);
                OffsetFractionTracker tracker = controller.cny;
                float fraction;
                // With flipState enabled, the tracker resets to an empty 0..0 range and the
                // fraction is fixed at 1.
                if (flipped) {
                    tracker.start = 0;
                    tracker.end = 0;
                    tracker.fraction = 1.0f;
                    tracker.initialized = axis != 0;
                    fraction = 1.0f;
                } else {
                    int topPx = controller.topOffset.resolve(density);
                    int bottomPx = controller.bottomOffset.resolve(density);
                    fraction = 1.0f;
                    // When top and bottom are equal there is no range to interpolate. The fraction
                    // is 0 when minOffsetPx is 0 or less and 1 otherwise, and fractionAt is not
                    // called.
                    if (topPx == bottomPx) {
                        tracker.start = topPx;
                        tracker.end = bottomPx;
                        if (minOffsetPx <= 0) {
                            fraction = 0.0f;
                        }
                        tracker.fraction = fraction;
                        tracker.initialized = axis != 0;
                    } else {
                        fractionBlock: {
                            // If the tracker already holds the same top and bottom pair, it is
                            // left untouched and only the fractionAt call below runs.
                            if (tracker.initialized) {
                                if (topPx == tracker.start && bottomPx == tracker.end) {
                                    break fractionBlock;
                                }
                                // When the range has changed, the stored fraction is computed at
                                // topPx from the old range before the new bounds replace it, so
                                // the old values must be read first.
                                fraction = OffsetFractionTracker.fractionAt(tracker, topPx);
                            } else if (topPx <= 0) {
                                fraction = 0.0f;
                            }
                            tracker.fraction = fraction;
                            tracker.start = topPx;
                            tracker.end = bottomPx;
                            tracker.initialized = axis != 0;
                        }
                        // In this branch the final fraction always comes from fractionAt on the
                        // updated tracker at minOffsetPx.
                        fraction = OffsetFractionTracker.fractionAt(tracker, minOffsetPx);
                    }
                }
                // extra scales the child's height by the fraction, so height 300 with fraction 0.5
                // gives 150. Without collapseEnabled it stays 0.
                if (HashUtils3.isEnabled(controller.collapseEnabled)) {
                    extra = (int) (placeableHeight * fraction);
                }
                // When not flipped the value is minOffsetPx - offsetY + extra, and when flipped it
                // is offsetPx + extra. For example, 600 - 400 + 150 gives 350.
                int topValue = (!HashUtils3.isEnabled(controller.flipState) ? minOffsetPx - offsetY : offsetPx) + extra;
                // bottom is the root's position on axis plus the root's height minus the gap. With
                // the numbers above, 0 + 2000 - 400 = 1600.
                int bottomValue = rootLocation[axis] + anchor.getRootView().getHeight() - offsetY;
                SheetMetrics metrics = new SheetMetrics();
                metrics.contentOffset = extra;
                metrics.height = topValue;
                metrics.bottom = bottomValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The metrics go to the firstCapture state holder before the layout is returned.
                ComposeHelpers2.invokeStateCallback((StateHolder31) firstCapture, metrics);
                int layoutWidth = placeable.width;
                int clampedOffset = metrics.height;
                // The layout height is read back from metrics.height after the callback, rather
                // than from topValue, and floored at 0. The width is the child's.
                int layoutHeight = clampedOffset < 0 ? 0 : clampedOffset;
                return ImageUrlFactory.layoutCallback(measureScope, new SwitchLambda19(80, placeable, metrics), layoutWidth, layoutHeight);
            }
            case 15: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1063428189);
                    }
                    // Case 15 draws firstCapture's text in the TitleTextStyle held by
                    // secondCapture.
                    String text = ((TitleModel) firstCapture).text;
                    TitleText.render(composer, (TitleTextStyle) secondCapture, text, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(720563346);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1145119960);
                    }
                    // Case 16 passes the wrapped item and the secondCapture callback to the list
                    // item, with no remembered lambda.
                    PermissionComponents.PermissionListItem(composer, null, ((ListItem11) firstCapture).item, (Function0) secondCapture, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1022356803);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1885869930);
                    }
                    Option option = (Option) secondCapture;
                    Object key = firstCapture;
                    // Case 17: changedPair checks key and option together, so a change to either
                    // one rebuilds the submit lambda.
                    boolean keyChanged = CollectionUtils4.changedPair(composer, key, option);
                    Object cached = composer.rememberedValue();
                    PermissionComponents.PermissionRow(composer, null, option, (Function0) (keyChanged || cached == EmptyMarker19.EMPTY ? StateActionRunner.createSubmit(composer, option, key, 18) : cached), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1408499701);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg0;
                MeasurableNode measurable = (MeasurableNode) arg1;
                long constraintsValue = ((Constraints) arg2).A00;
                int axis = CollectionUtils4.verifyMeasureArgs(measureScope, measurable) ? 1 : 0;
                // Case 18 sets spacing to the first style's resolved value minus the second's. For
                // example, 24 - 8 gives 16.
                int spacing = ((BoardStyle) firstCapture).resolve(measureScope) - ((BoardStyle) secondCapture).resolve(measureScope);
                // Comparing against axis (0 or 1) means a negative spacing always becomes 0, and
                // with axis 1 a spacing of 0 also becomes 0, so spacing is never negative after
                // this check.
                if (spacing < axis) {
                    spacing = 0;
                }
                // The child is measured with constraints offset by -spacing, and the layout adds
                // spacing back before calling constraintsSize. A 100-high child with spacing 16
                // passes 116.
                MeasuredNode placeable = measurable.measure(ConstraintsFactory.offsetConstraints(constraintsValue, axis, -spacing));
                return ComposeUtils3.layoutPlaceable(measureScope, placeable, 81, placeable.width, ComposeHelpers.constraintsSize(constraintsValue, placeable.height + spacing));
            }
            case 19: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(863857226);
                    }
                    // Case 19 calls the full renderDetailAction with extra arguments. Cases 20 to
                    // 30 call renderDetailActionDefault and differ only in route, icon, int
                    // argument and trace keys.
                    ThreadDetailsUi.renderDetailAction(composer, null, RouteEvent.SHARE_AVATAR, Constants2.SHARE_AVATAR_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963019, 1572918, 32, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1990006752);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(488560808);
                    }
                    // Each case from here to case 30 passes firstCapture and secondCapture as the
                    // two Function1 callbacks in the same order.
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.LIBRARY, Constants2.LIBRARY_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963013);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1060439182);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1417935228);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.IDENTITY, Constants2.IDENTITY_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131970335);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-708750854);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1684248092);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.CONNECTORS, Constants2.CONNECTORS_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963003);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1204736975);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-260188507);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.DEVICES, Constants2.DEVICES_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963006);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1142067227);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1158515788);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.WALLET, Constants2.WALLET_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963023);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-686317906);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1394932162);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.CREDENTIALS, Constants2.CREDENTIALS_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963004);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1275636095);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2123531703);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.PERMISSIONS, Constants2.PERMISSIONS_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963016);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(927095636);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1881769005);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.DATA_CONTROLS, Constants2.DATA_CONTROLS_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131969224);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1951635114);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-494660156);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.REPORT_ISSUE, Constants2.REPORT_ISSUE_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963017);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1395004424);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 29: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1089369404);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.HELP, Constants2.HELP_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963010);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(402626342);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 30: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1478297346);
                    }
                    ThreadDetailsUi.renderDetailActionDefault(composer, RouteEvent.LEGAL, Constants2.LEGAL_ICON, (Function1) firstCapture, (Function1) secondCapture, 2131963012);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1244549685);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 31: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskedFlags(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2104789207);
                    }
                    FieldItem fieldItem = (FieldItem) firstCapture;
                    // Case 31 builds the modifier from secondCapture and the field's value before
                    // the row is drawn, and uses the same changed & 17 mask as cases 9 and 10.
                    FieldRow.render(composer, FieldRow.buildModifier(composer, (Modifier3) secondCapture, fieldItem.value), fieldItem, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1411021731);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 32: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2092548479);
                    }
                    PromptModel prompt = (PromptModel) firstCapture;
                    Object key = secondCapture;
                    boolean keyChanged = CollectionUtils4.changedPair(composer, key, prompt);
                    Object cached = composer.rememberedValue();
                    // Case 32 rebuilds the prompt lambda when key or prompt changes, as checked by
                    // changedPair above, and otherwise reuses the cached Function0.
                    PromptCard.render(composer, null, prompt, (Function0) (keyChanged || cached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambdaPair(composer, prompt, key, 107) : cached), 8, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1384908843);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Every caseIndex not listed above ends up here and draws an EmailRow with
            // firstCapture as its Integer value.
            default: {
                composer = (ComposerHandle) arg1;
                int changed = CollectionUtils4.getChangedFlags(arg2);
                if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-87883993);
                    }
                    Integer displayValue = (Integer) firstCapture;
                    Object key = secondCapture;
                    // This is the only case that checks key with changedValue rather than
                    // changedRef, changedPair or changedOr, before deciding whether to rebuild the
                    // slot lambda.
                    boolean keyChanged = composer.changedValue(key);
                    Object cached = composer.rememberedValue();
                    EmailRow.render(composer, null, displayValue, (Function0) (keyChanged || cached == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberLazySlot(composer, key, 67) : cached), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1377238633);
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
