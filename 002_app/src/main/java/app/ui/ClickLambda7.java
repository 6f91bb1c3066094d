/*
 * Implements one Function1 whose behavior is picked by the integer selector given at construction.
 * invoke switches on that selector, casts the captured arg and the incoming obj to the types each
 * branch expects, and uses the captured flag to choose between two variants of the branch. The
 * branches for selectors 5, 10, 15, 16, 19, 28 and 30 only compute an alpha value and break out of
 * the switch into a shared tail that applies it to a draw scope. Every other branch returns its
 * own result. The constructors differ only in the declared type of arg.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerEditorViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ClickLambda7 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch taken by invoke and never changes after construction. Any value without
     * its own case goes to the default branch.
     */
    public final int selector;
    /**
     * Captured object whose expected type depends on the selector. Each branch casts it unchecked,
     * so a mismatched type fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object arg;
    /**
     * Second parameter captured alongside arg. Each branch reads it to pick one of two variants,
     * for example mirrored or not, or whether a callback is allowed to fire.
     */
    public final boolean flag;

    public ClickLambda7(int selector, Object arg, boolean flag) {
        super(1);
        this.selector = selector;
        this.arg = arg;
        this.flag = flag;
    }

    /**
     * The typed overloads store exactly what the generic constructor stores. They only let callers
     * pass a Function0, Animator4 or Function1 without a cast. Every constructor passes arity 1 to
     * the superclass.
     */
    public ClickLambda7(Function0 function, int selector, boolean flag) {
        super(1);
        this.selector = selector;
        boolean z = flag;
        this.arg = function;
        this.flag = z;
    }

    public ClickLambda7(Animator4 animatable, int selector, boolean flag) {
        super(1);
        this.selector = selector;
        boolean z = flag;
        this.arg = animatable;
        this.flag = z;
    }

    public ClickLambda7(Function1 function, int selector, boolean flag) {
        super(1);
        this.selector = selector;
        boolean z = flag;
        this.arg = function;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // These two locals are assigned only by the branches that break. They are read by the
        // shared tail after the switch.
        float valueAsFloat;
        DrawScope3 drawScope_asMeasure;
        switch (this.selector) {
            case 0: {
                DrawScope3 drawScope_asMeasure2 = (DrawScope3) obj;
                // The argument is checked before any property is written, so a null scope fails
                // immediately.
                Preconditions.checkNotNullArgument(drawScope_asMeasure2, 0);
                Function0 function0 = (Function0) this.arg;
                // Progress is taken as 0 when no Function0 was captured.
                float coerceToUnitFloat = function0 != null ? CoerceKt.coerceToUnitFloat(HashUtils3.readValue(function0)) : 0f;
                float cornerRadius;
                if (this.flag) {
                    float cornerRadiusDp = DiscoveryViewerComponents.cornerRadiusDp;
                    // Fades the scope out as progress moves through the window from 0.5 to 0.75,
                    // computed as one minus the progress normalized over that window. The corner
                    // radius then stays at the full eight-dp value.
                    drawScope_asMeasure2.setAlpha(1.0f - CoerceKt.normalizeToUnitFloat(
                            coerceToUnitFloat, 0.5f, 0.75f));
                    cornerRadius = CollectionUtils.eightDp(drawScope_asMeasure2);
                } else {
                    // Scales the value passed to applyUnitFloat so that it reaches 0 at progress
                    // 0.55. For example, p = 0.275 gives 1 - 0.5 = 0.5.
                    CoerceKt.applyUnitFloat(drawScope_asMeasure2, 1.0f - (coerceToUnitFloat / 0.55f));
                    // Shrinks linearly by up to 16%. For example, p = 0.5 gives 1 - 0.08 = 0.92,
                    // and p = 1 gives 0.84.
                    float f2 = 1.0f - (0.16f * coerceToUnitFloat);
                    drawScope_asMeasure2.setScaleX(f2);
                    drawScope_asMeasure2.setScaleY(f2);
                    float cornerRadiusDp = DiscoveryViewerComponents.cornerRadiusDp;
                    // Corner radius is eight dp multiplied by the coerced factor 1 - p/0.25. At p
                    // = 0.125 the factor is 0.5, so the radius is half of eight dp.
                    cornerRadius = CollectionUtils.eightDp(drawScope_asMeasure2)
                            * CoerceKt.coerceToUnitFloat(1.0f - (coerceToUnitFloat / 0.25f));
                }
                drawScope_asMeasure2.setCornerRadius(cornerRadius);
                // Shape, radius and visibility are set in both variants, after the
                // variant-specific values.
                drawScope_asMeasure2.setShape(TdsShape.full);
                drawScope_asMeasure2.setVisible(true);
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder31 stateHolder = (StateHolder31) this.arg;
                float spacing = MenuSpacing.DEFAULT;
                // Reads the Function1 held by the state holder and binds it together with flag.
                // The returned disposable comes from ResettingDisposable.create with tag 10.
                Function1 function1Value = CollectionUtils.getFunction1Value(stateHolder);
                ComposeUtils.bindCallback(this.flag, function1Value);
                return ResettingDisposable.create(10);
            }
            case 2: {
                DrawScope5 asDescriptor = ViewMathUtils.asDescriptor(obj);
                // The tile count comes from the width in pixels divided by density and by
                // 7.3333335, rounded up, and is at least 60. For example, 2200 px at density 2.5
                // gives 880 / 7.33 = 120. The result is then coerced into RANGE_SLOW.
                int max = Math.max(60, CollectionUtils.ceilToInt(
                        CollectionUtils4.unpackX(InvoiceRequest.sizeOf(asDescriptor)) / asDescriptor.getDensity()
                                / 7.3333335f));
                int coerceIntInRange = CoerceKt.coerceIntInRange(ColorUtils2.RANGE_SLOW, max);
                float highFloat = ComposeHelpers.highFloat(asDescriptor);
                // The mask selects the low 32 bits of the packed size, the height component.
                float unpackY4 = CollectionUtils4.unpackY(InvoiceRequest.sizeOf(asDescriptor), 4294967295L);
                int i = coerceIntInRange;
                float f3 = i;
                // Scales the tile count by height over highFloat, with the divisor held at 1 or
                // more. A NaN result falls back to the first value of RANGE_FAST; anything else is
                // clamped into that range.
                float f4 = (f3 * unpackY4) / Math.max(1.0f, highFloat);
                int coerceIntInRange2;
                if (Float.isNaN(f4)) {
                    coerceIntInRange2 = ((IntRange4) ColorUtils2.RANGE_FAST).first;
                } else {
                    IntRange4 range = ColorUtils2.RANGE_FAST;
                    coerceIntInRange2 = (int) CoerceKt.coerceInFloat(f4, range.first, range.last);
                }
                float highFloat2 = ComposeHelpers.highFloat(asDescriptor) / f3;
                // The two-slot bitmap array is created per call and handed to TileFunction, which
                // gets its own storage for each draw.
                TileBitmap[] tileBitmapArr = new TileBitmap[2];
                Function1 drawFunction;
                // When the per-tile amount or lowFloat is below 1, the fixed function from
                // ValueMapper3.forTag(63) is used instead of tiling.
                if (highFloat2 < 1.0f || ComposeHelpers.lowFloat(asDescriptor) < 1.0f) {
                    drawFunction = ValueMapper3.forTag(63);
                } else {
                    drawFunction = new TileFunction((ComposeStateHolder2) this.arg, tileBitmapArr, highFloat2, i,
                            coerceIntInRange2, this.flag);
                }
                return asDescriptor.drawWith(drawFunction);
            }
            case 3:
            case 4: {
                Animator4 animatable = (Animator4) obj;
                Preconditions.requireNonNull(animatable);
                Function1 asFunction = ComposeUtils.asFunction(this.arg);
                boolean z2 = this.flag;
                float currentValue = Animator4.currentValue(animatable);
                long high;
                int low;
                // flag puts the animator's current value in the high 32 bits with zero in the low
                // half. Otherwise the value goes in the low half. For example, a value of 10 with
                // flag set yields the pair (10, 0), and without it (0, 10).
                if (z2) {
                    high = InvoiceRequest.floatBits(currentValue);
                    low = Float.floatToRawIntBits(0.0f);
                } else {
                    high = InvoiceRequest.floatBits(0.0f);
                    low = Float.floatToRawIntBits(currentValue);
                }
                // The low bits are masked so that a negative float's sign extension cannot
                // overwrite the high half of the packed offset.
                Object offset = CollectionUtils.toOffset(0xffffffffL & low, high << 32);
                asFunction.invoke(offset);
                return Unit.INSTANCE;
            }
            case 5: {
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                AnimatorState state = ((Animator4) this.arg).state;
                float readFraction = BooleanUtils.readFraction(state);
                // Scale goes from 0.9 at fraction 0 to about 1.0 at fraction 1. For example, a
                // fraction of 0.5 gives roughly 0.95.
                float f5 = 0.9f + (0.100000024f * readFraction);
                drawScope_asMeasure.setScaleX(f5);
                drawScope_asMeasure.setScaleY(f5);
                // With flag set the tail applies full alpha. Otherwise alpha follows the same
                // fraction, coerced.
                valueAsFloat = 1.0f;
                if (!this.flag) {
                    valueAsFloat = CoerceKt.coerceToUnitFloat(BooleanUtils.readFraction(state));
                }
                break;
            }
            case 6: {
                long packed = ((OffsetValue) obj).packed;
                // Drag points are handled only when flag is false, the state value is an
                // ImageSpec, and that spec's visibility is false.
                if (!this.flag) {
                    StickerEditorViewModel stickerEditorViewModel = (StickerEditorViewModel) this.arg;
                    Object value = stickerEditorViewModel.stateFlow.getValue();
                    if (value instanceof ImageSpec) {
                        ImageSpec editableMedia = (ImageSpec) value;
                        if (editableMedia != null && !editableMedia.visibility) {
                            // The incremented counter, saved in i2, identifies this event in the
                            // sticker update and in the refresh coroutine.
                            stickerEditorViewModel.counter++;
                            int i2 = stickerEditorViewModel.counter;
                            long j = packed;
                            OffsetValue offsetValue = stickerEditorViewModel.lastOffset;
                            // The first point of a gesture is only remembered as lastOffset. No
                            // list is touched and no pixel is sampled.
                            if (offsetValue == null) {
                                stickerEditorViewModel.lastOffset = ViewMathUtils.wrapLong(packed);
                            } else {
                                // The packed coordinates are fractions of the bitmap size. Indices
                                // are capped at the last column or row; for example, x = 1.0 on a
                                // 200-pixel-wide bitmap gives 200, which is capped to 199. A null
                                // bitmap sends the point to removedStickers.
                                Bitmap bitmap = stickerEditorViewModel.imageSource.bitmap;
                                List target;
                                // Alpha channel of the touched pixel decides which list the point goes to.
                                if (bitmap != null && (bitmap.getPixel(
                                        CoerceKt.coerceUpToInt(
                                                (int) (HashUtils3.unpackX(packed) * bitmap.getWidth()),
                                                bitmap.getWidth() - 1),
                                        CoerceKt.coerceUpToInt(
                                                (int) (HashUtils3.unpackY(packed) * bitmap.getHeight()),
                                                bitmap.getHeight() - 1)) >>> 24) > 0) {
                                    // Before a point is added to one list, entries matching it are
                                    // removed from the other list, so a point does not stay in
                                    // both. The removal predicate differs only by its tag, 16 or
                                    // 17.
                                    MutableCollectionUtilsKt.removeAllMatchingInList(
                                            stickerEditorViewModel.removedStickers,
                                            new AnimatedSpec(packed, stickerEditorViewModel, 16));
                                    target = stickerEditorViewModel.addedStickers;
                                } else {
                                    MutableCollectionUtilsKt.removeAllMatchingInList(
                                            stickerEditorViewModel.addedStickers,
                                            new AnimatedSpec(packed, stickerEditorViewModel, 17));
                                    target = stickerEditorViewModel.removedStickers;
                                }
                                target.add(ViewMathUtils.wrapLong(packed));
                                // The refresh receives the previously stored offset as its start
                                // point instead of the current one.
                                j = offsetValue.packed;
                            }
                            // Snapshots of both lists are taken before the coroutine launches and
                            // are passed to it, along with the counter value and the start point.
                            List list = ListUtils4.copyList(stickerEditorViewModel.removedStickers);
                            List list2 = ListUtils4.copyList(stickerEditorViewModel.addedStickers);
                            StickerEditorViewModel.updateSticker(stickerEditorViewModel,
                                    new SavedMetricFunction(packed, i2, 0));
                            ActiveJob activeJob = stickerEditorViewModel.job;
                            // Any earlier refresh job is cancelled before the new one is stored,
                            // so the field refers only to the latest launch.
                            if (activeJob != null) {
                                activeJob.cancel(null);
                            }
                            ViewModelScope viewModelScope = ScopeProvider2.scopeOf(stickerEditorViewModel);
                            stickerEditorViewModel.job = BundleUtils2.launchCoroutine(
                                    new StickerRefreshCoroutine(list, list2, stickerEditorViewModel, null, i2, 0,
                                            j), viewModelScope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                float readFloat = CollectionUtils4.readFloat(obj);
                if (!this.flag) {
                    StickerEditorViewModel stickerEditorViewModel2 = (StickerEditorViewModel) this.arg;
                    Object value2 = stickerEditorViewModel2.stateFlow.getValue();
                    // Only an ImageSpec state accepts the new scale. The scale is stored in
                    // coerced signed-unit form before updateSticker runs, then pushed to
                    // scaleSetter.
                    if ((value2 instanceof ImageSpec) && value2 != null) {
                        stickerEditorViewModel2.scaleValue = CoerceKt.coerceToSignedUnitFloat(readFloat);
                        StickerEditorViewModel.updateSticker(stickerEditorViewModel2,
                                new StickerStateUpdate(8, value2, stickerEditorViewModel2));
                        stickerEditorViewModel2.scaleSetter.setFloatValue(stickerEditorViewModel2.scaleValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                // The state function runs only when flag is set. The tagged disposable is returned
                // either way.
                if (this.flag) {
                    ComposeHelpers.invokeStateFunction(this.arg);
                }
                return ResettingDisposable.create(43);
            case 9: {
                DrawScope3 scaleScope = ViewMathUtils.asMeasure(obj);
                if (!this.flag) {
                    // Interpolates from 1 down to 0.95. For example, a scale reading of 0.5 gives
                    // 0.975. With flag set the scope's scale is left untouched.
                    float lerp = Easing.lerp(1.0f, 0.95f, BooleanUtils.readScale(this.arg));
                    scaleScope.setScaleX(lerp);
                    scaleScope.setScaleY(lerp);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                Density2 scroll2d = (Density2) this.arg;
                int count = scroll2d.primary.count();
                valueAsFloat = 0.0f;
                // With no items the tail applies alpha 0, which also avoids using an empty count.
                if (count > 0) {
                    boolean z4 = this.flag;
                    FlowSource3 flowSource3 = scroll2d.secondary;
                    // flag selects the secondary count; otherwise the remainder, primary minus
                    // secondary, is used. The value is divided by 25 converted to pixels. For
                    // example, 25 against 50 px gives 0.5.
                    valueAsFloat = CoerceKt.divideToUnitFloat(z4 ? flowSource3.count() : count - flowSource3.count(),
                            drawScope_asMeasure.toPx(25.0f));
                }
                break;
            }
            case 13:
                // The function receives SEMI_TRANSPARENT only when flag is false. A wrapper of arg
                // with tag 40 is returned in both cases.
                if (!this.flag) {
                    ((Function1) this.arg).invoke(ScrimAlpha.SEMI_TRANSPARENT);
                }
                return ObjectWrapper.of(this.arg, 40);
            case 14: {
                KeyEvent event = ((KeyEventWrapper) obj).event;
                // The key code is shifted into the high 32 bits to match the packed constant.
                // Enter releases the holder only when flag is set, and false is returned in every
                // case.
                if (((long) event.getKeyCode()) << 32 == KeyCodes.ENTER_KEY && this.flag) {
                    CollectionUtils4.releaseHolder(this.arg);
                }
                return Boolean.FALSE;
            }
            case 15: {
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                float coerceToUnitFloat2 = CoerceKt.coerceToUnitFloat(
                        HashUtils3.readValue((Function0) this.arg));
                // The lower bound of the normalization window is 0.62 with flag set and 0.75
                // without it. The upper bound is 1 in both cases.
                valueAsFloat = CoerceKt.normalizeToUnitFloat(coerceToUnitFloat2, this.flag ? 0.62f : 0.75f, 1.0f);
                break;
            }
            case 16:
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                if (!this.flag) {
                    // The fraction from the size source is used unless flag is set, in which case
                    // a fixed 0.5 is used.
                    valueAsFloat = ((SizeSource) this.arg).fraction;
                    break;
                }
                valueAsFloat = 0.5f;
                break;
            case 17: {
                DrawScope3 drawScope_asMeasure3 = ViewMathUtils.asMeasure(obj);
                drawScope_asMeasure3.setPivotX(((TripleRef) this.arg).value.getCurrent());
                drawScope_asMeasure3.setElevation(drawScope_asMeasure3.toPx(500.0f));
                drawScope_asMeasure3.setShape(TdsShape.xLarge);
                if (this.flag) {
                    // The 12-unit corner radius is applied only with flag set. Elevation and shape
                    // are always set.
                    drawScope_asMeasure3.setCornerRadius(drawScope_asMeasure3.toPx(12.0f));
                }
                return Unit.INSTANCE;
            }
            case 18:
                if (this.flag) {
                    ComposeHelpers.invokeStateFunction(this.arg);
                }
                // Mirrors the selector 8 branch but returns a CodeTable with tag 50.
                return CodeTable.create(50);
            case 19:
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                // flag mirrors the content horizontally through a negative X scale, while alpha
                // still comes from arg.
                drawScope_asMeasure.setScaleX(this.flag ? -1.0f : 1.0f);
                valueAsFloat = ApiParamsBuilder.getValueAsFloat(this.arg);
                break;
            case 20:
                // Returns whatever the suspend function yields for the flag and obj pair, without
                // wrapping it.
                return ((SuspendFunction2) this.arg).invoke(this.flag, obj);
            case 21:
                Preconditions.requireNonNull(obj);
                CollectionUtils.invokeBoolean(obj, (SuspendFunction2) this.arg, this.flag);
                return Unit.INSTANCE;
            case 22: {
                String asString = CollectionUtils4.asString(obj);
                BootstrapKeywordRepository bootstrapKeywordRepository = (BootstrapKeywordRepository) this.arg;
                boolean z1 = this.flag;
                SuggestionResolver resolver = bootstrapKeywordRepository.resolver;
                KeywordCache cache = bootstrapKeywordRepository.cache;
                return SuggestionResolver.resolve(bootstrapKeywordRepository.session, resolver, cache, asString, z1);
            }
            case 23: {
                KeyEvent event = ((KeyEventWrapper) obj).event;
                boolean z5 = false;
                // Only key action 1 for back or escape, with flag set, runs the state function and
                // reports the event as handled. Everything else returns false.
                if (this.flag && KeyActionHelper.actionOf(event) == 1
                        && (((long) event.getKeyCode()) << 32 == KeyCodes.BACK_KEY
                        || ((long) event.getKeyCode()) << 32 == KeyCodes.ESCAPE_KEY)) {
                    ComposeHelpers.invokeStateFunction(this.arg);
                    z5 = true;
                }
                return Boolean.valueOf(z5);
            }
            case 24:
                // The gesture coroutine is launched and collected only when flag is false. The
                // tagged result is returned either way.
                if (!this.flag) {
                    GestureState gestureState = (GestureState) this.arg;
                    CoroutineScopeHolder coroutineScopeHolder = gestureState.scope;
                    CoroutineStateMachine3 coroutineStateMachine3 = new CoroutineStateMachine3(
                            gestureState, null, 48);
                    CoroutineContextHolder context = CoroutineContextHolder.DEFAULT;
                    CoroutineLauncher.launch(context, coroutineStateMachine3, coroutineScopeHolder);
                    CoroutineStateMachine3.collectWith(gestureState, context, coroutineScopeHolder,
                            49);
                }
                return ResultWrapper.create(30);
            case 25: {
                ChannelState channelState = (ChannelState) this.arg;
                boolean enabled = this.flag;
                // Nothing happens unless the enabled value actually changes. While pending is set,
                // only the field is updated and the shared state is left alone.
                if (channelState.enabled != enabled) {
                    channelState.enabled = enabled;
                    if (!channelState.pending) {
                        AtomicState stateFlow = channelState.state;
                        Object expected;
                        PresenceState updated;
                        // Retry until the state is swapped without a concurrent change.
                        do {
                            Object value3 = stateFlow.getValue();
                            expected = value3;
                            updated = (PresenceState) value3;
                            Content content = updated.item;
                            // The presence state is rebuilt with a freshly resolved entry only
                            // when it holds an item. Otherwise the same value is offered back to
                            // accept.
                            if (content != null) {
                                Entry entry = ChannelState.resolve(channelState, content.key);
                                Content item = updated.item;
                                boolean pinned = updated.pinned;
                                // resolve must produce an entry for the item key; a null entry
                                // throws here and leaves the loop.
                                Preconditions.checkNotNull(entry);
                                updated = new PresenceState(item, entry, pinned);
                            }
                        } while (!stateFlow.accept(expected, updated));
                    }
                }
                return ResultWrapper.create(51);
            }
            case 26: {
                Function1 function = (Function1) this.arg;
                // The flag is boxed before it is passed to the captured function.
                Object wrapped = ViewMathUtils.wrapBoolean(this.flag);
                function.invoke(wrapped);
                return Unit.INSTANCE;
            }
            case 27: {
                float current = ((AnchoredDraggableState) this.arg).A08.getCurrent();
                int offset = 0;
                // A NaN position is treated as 0. Otherwise it is truncated to an int and negated
                // when flag is set. For example, 12.7 with flag set gives -12.
                if (!Float.isNaN(current)) {
                    offset = (int) current;
                }
                int signedOffset = this.flag ? -offset : offset;
                // The offset goes in the high 32 bits and the low half stays zero.
                return new LongValue2((long) signedOffset << 32);
            }
            case 28:
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                drawScope_asMeasure.setTranslationY(ApiParamsBuilder.getValueAsFloat(this.arg));
                // Translation comes from arg. Alpha is 1 with flag set and 0.5 without it.
                valueAsFloat = this.flag ? 1.0f : 0.5f;
                break;
            case 29: {
                boolean isFlagSet = CollectionUtils4.isFlagSet(obj);
                LoadingResult loadingResult = ResultFactory.loadingResult(ScriptTarget.target, this.flag);
                // The consent state is "allowed" when obj reads as set and "needs_consent"
                // otherwise. The payload is attached after that string.
                loadingResult.putString("consent_state", isFlagSet ? "allowed" : "needs_consent");
                LoadingResult.attachPayload(loadingResult, this.arg);
                return Unit.INSTANCE;
            }
            case 30: {
                drawScope_asMeasure = ViewMathUtils.asMeasure(obj);
                StateHolder13 stateHolder13 = (StateHolder13) this.arg;
                // A disabled holder shows alpha 0 unless flag overrides it. In that case the
                // animatable's current value is used.
                valueAsFloat = (this.flag || !stateHolder13.disabled) ?
                        Animator4.currentValue(stateHolder13.animatable) : 0.0f;
                break;
            }
            case 31: {
                ResultHolder2 resultHolder2 = (ResultHolder2) obj;
                Preconditions.requireNonNull(resultHolder2);
                Object obj2 = this.arg;
                // flag switches the comparison from equality through areEqual to reference
                // identity of the board object.
                return Boolean.valueOf(this.flag ? resultHolder2.board == obj2 : Preconditions.areEqual(resultHolder2.board, obj2));
            }
            case 32: {
                HighlightController highlightController = (HighlightController) this.arg;
                // A null controller skips all updates, but the transformer is still returned.
                if (highlightController != null) {
                    boolean active = this.flag;
                    // Work runs only when the active value changes, so repeated calls with the
                    // same flag do nothing.
                    if (highlightController.active != active) {
                        highlightController.active = active;
                        if (active) {
                            // Activating resets the count and republishes the board config with
                            // its final argument set to false. All other fields are kept.
                            highlightController.count = 0;
                            AtomicState stateFlow2 = highlightController.stateFlow;
                            BoardConfig irpValue = CollectionUtils.getIrpValue(stateFlow2);
                            stateFlow2.publish(BoardConfig.copyWith(irpValue.id,
                                    irpValue.renderMode, irpValue.secondaryMode, irpValue.layout,
                                    irpValue.source, irpValue.visible, false));
                        } else {
                            TransportProvider transportProvider = ViewMathUtils.getIrpValue(
                                    highlightController.stateFlow).source;
                            // On deactivation, a Latency source first pushes its value into the
                            // controller. The config is then republished with visibility true, and
                            // expanded is kept.
                            if (transportProvider instanceof Latency) {
                                HighlightController.setLatency(highlightController,
                                        ((Latency) transportProvider).value);
                            }
                            AtomicState stateFlow3 = highlightController.stateFlow;
                            BoardConfig irpValue2 = CollectionUtils.getIrpValue(stateFlow3);
                            stateFlow3.publish(BoardConfig.copyWith(irpValue2.id,
                                    irpValue2.renderMode, irpValue2.secondaryMode, irpValue2.layout,
                                    irpValue2.source, true, irpValue2.expanded));
                            // The previous job is cancelled before a delayed one is launched, so
                            // only the newest delayed job is kept in the field.
                            ActiveJob activeJob = highlightController.job;
                            if (activeJob != null) {
                                activeJob.cancel(null);
                            }
                            highlightController.job = CoroutineStateMachine3.launchCoroutine(
                                    highlightController, null, highlightController.delay, 64);
                            HighlightController.onStop(highlightController);
                        }
                        // onStart runs after both the activation and deactivation paths. On
                        // deactivation it comes after onStop.
                        HighlightController.onStart(highlightController);
                    }
                }
                EmptyBodyTransformer3 emptyBodyTransformer3 = new EmptyBodyTransformer3(11);
                return emptyBodyTransformer3;
            }
            case 33:
                // The callback receives obj only when flag is set.
                if (this.flag) {
                    BundleUtils2.invokeCallback(this.arg, obj);
                }
                return Unit.INSTANCE;
            case 34: {
                int index = CollectionUtils4.toIndex(obj);
                LiveSerpFragment liveSerpFragment = (LiveSerpFragment) this.arg;
                boolean z1 = this.flag;
                SerpItem item = ((LiveViewModelHolder) liveSerpFragment.liveViewModelLazy.getValue()).getItem(index);
                // Returns null when no item exists at the index, and also further down when the
                // content lacks a search term or fails validation.
                if (item == null) {
                    return null;
                }
                LiveState liveState = (LiveState) liveSerpFragment.searchLazy.getValue();
                Preconditions.requireNonNull(liveState);
                ContentHolder holder = item.holder;
                ContentItem rc = holder.content;
                Preconditions.requireNonNull(rc);
                String searchTerm = rc.searchTerm;
                if (searchTerm != null && ContentValidator.check(rc) != null) {
                    String query = null;
                    SearchContext searchContext = item.context;
                    String sanitizeSearchQuery = StringUtils2.replaceChar(searchTerm, "", '_');
                    // An empty sanitized term becomes a null query and is not passed as an empty
                    // string.
                    if (sanitizeSearchQuery.length() != 0) {
                        query = sanitizeSearchQuery;
                    }
                    String subtitle = rc.subtitle;
                    String label = holder.content.label;
                    Integer type = Constants2.DEFAULT_TYPE;
                    int position = item.index;
                    // Positions are laid out two per row. For example, position 5 gives column 1
                    // and row 2.
                    int column = position % 2;
                    int row = position / 2;
                    String source = searchContext.source;
                    String sessionId = searchContext.sessionId;
                    String sourceModule = searchContext.sourceModule;
                    String sourceId = searchContext.sourceId;
                    InsightsOwner owner = liveState.owner;
                    InsightsConfig config = LiveState.defaultConfig();
                    InsightsHost host = (InsightsHost) liveState.hostRef.get();
                    String moduleName;
                    // A fixed descriptive string is used as the module name when the host
                    // reference is cleared or returns no name.
                    if (host == null || (moduleName = host.getModuleName()) == null) {
                        moduleName = "InsightsHost reference is null";
                    }
                    InsightsParams params = new InsightsParams(liveState, type, query, searchTerm, subtitle, label,
                            source, sourceModule, sourceId, sessionId, column, row, z1);
                    String key = InsightsKeys.toKey(type);
                    InsightsRequest request = new InsightsRequest(liveState, key, params);
                    Preconditions.requireNonNull(owner);
                    InsightsResult result = new InsightsResult();
                    result.owner = owner;
                    result.config = config;
                    result.moduleName = moduleName;
                    result.request = request;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
                return null;
            }
            case 35: {
                String asString2 = CollectionUtils4.asString(obj);
                SearchSuggestionHelper searchSuggestionHelper = (SearchSuggestionHelper) this.arg;
                SuggestionResolver resolver = searchSuggestionHelper.searchRequest;
                boolean z1 = this.flag;
                // The keyword cache is read from the resolver's lazy value on each call. The
                // session comes from ReshareQuestionsManager for the resolver's key.
                KeywordCache cache = (KeywordCache) resolver.cache.getValue();
                return SuggestionResolver.resolve(ReshareQuestionsManager.getInstance(resolver.key), resolver,
                        cache, asString2, z1);
            }
            default:
                // Covers every selector without its own case. arg is read as a
                // MagicWordRecsController, and obj and flag are forwarded to its onRecSelected.
                Preconditions.requireNonNull(obj);
                return ((MagicWordRecsController) this.arg).recs.onRecSelected.invoke(obj, this.flag);
        }
        // The shared tail for the breaking branches. The alpha is set after each branch's scale,
        // translation or pivot has been applied.
        drawScope_asMeasure.setAlpha(valueAsFloat);
        return Unit.INSTANCE;
    }
}
