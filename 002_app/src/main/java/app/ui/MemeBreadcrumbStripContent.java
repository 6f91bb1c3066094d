/*
 * Lays out a horizontally scrolling strip of meme breadcrumb items inside a measured box, sharing
 * one LazyListState with the effects and helpers it builds. From the box width and item widths it
 * derives start and end padding and a focus index. It remembers a selected index, an animator, a
 * measure binder, a last-clicked index and the latest selection provider in composer slots. Two
 * launched effects run: a scroll effect keyed on the focus, the container width in pixels and
 * emptiness, and a measure pass keyed on the measured value, direction and an items key. Clicks go
 * through BreadcrumbClickHandler, which is handed to the horizontal list renderer.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.ui.components.MemeBreadcrumbStripKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MemeBreadcrumbStripContent extends LambdaBase implements Function3 {
    public final PixelDensity density;
    public final SubListableList items;
    public final int index;
    public final int initialIndex;
    public final LazyListState listState;
    public final boolean reverseLayout;
    public final Function0 selectionProvider;
    public final Function1 onItemClick;

    public MemeBreadcrumbStripContent(LazyListState listState, PixelDensity density, Function0 function0, Function1 function1, SubListableList items, int index, int initialIndex, boolean reverseLayout) {
        super(3);
        this.density = density;
        this.items = items;
        this.index = index;
        this.initialIndex = initialIndex;
        this.listState = listState;
        this.reverseLayout = reverseLayout;
        this.selectionProvider = function0;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MeasuredBoxScope boxScope = (MeasuredBoxScope) p1;
        SlotComposer composer = (SlotComposer) p2;
        int bits = CollectionUtils4.changedBits(p3);
        Preconditions.checkIndex(boxScope, 0);
        // When the caller's bits under mask 6 say nothing about the box scope, the composer
        // compares the scope and ORs the result in.
        if ((bits & 6) == 0) {
            bits |= HashUtils3.changedAny(composer, boxScope);
        }
        if (CollectionUtils4.shouldRecompose(composer, bits, CollectionUtils4.maskBits(bits & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(152752963);
            }

            // The box's maximum width is converted to whole pixels through density for the scroll
            // effect key below.
            int containerWidthPx = this.density.toPx(boxScope.maxWidth());
            SubListableList currentItems = this.items;
            // An empty list falls back to a 72-wide first item, so the padding math below still
            // has a width to subtract.
            float firstWidth = currentItems.isEmpty() ? 72.0f : MemeBreadcrumbStripKt.itemWidth(currentItems, 0, this.reverseLayout);
            // Measures the item before index, and falls back to 72 when index is 0, since there is
            // no earlier item.
            float indexWidth = (this.index == 0) ? 72.0f : MemeBreadcrumbStripKt.itemWidth(currentItems, this.index - 1, this.reverseLayout);
            float spacePx = MemeBreadcrumbStripKt.spacing;
            // The spacing is coerced to at most half the width left beside the first item; for
            // example, a 360-wide box with a 72-wide item leaves (360 - 72) / 2 = 144, so any
            // spacing up to 144 is kept as it is.
            float startPadding = ModelFactories.coerceAtMost(
                ImageUrlFactory.wrapDp(spacePx),
                (boxScope.maxWidth() - firstWidth) / 2.0f
            ).value;
            // Same rule on the end side, using the width measured for the item before index.
            float endPadding = ModelFactories.coerceAtMost(
                ImageUrlFactory.wrapDp(spacePx),
                (boxScope.maxWidth() - indexWidth) / 2.0f
            ).value;
            float verticalPadding = TdsSpacing.space1;
            PaddingValues2 contentPadding = new PaddingValues2(startPadding, verticalPadding, endPadding, verticalPadding);
            // An empty list gives -1, so no item is focused; otherwise initialIndex and the last
            // index are passed to coerceIntInRange.
            int focusIndex = currentItems.isEmpty() ? -1 : CoerceKt.coerceIntInRange(
                ThrowHelper.lastIndex(currentItems),
                this.initialIndex
            );
            int startIndex = this.initialIndex;
            Object indexState = composer.nextSlot();
            // The index state is created only when its slot is empty, so it is seeded with
            // initialIndex once and later changes to initialIndex do not reset it.
            if (indexState == EmptyMarker19.EMPTY) {
                indexState = HashUtils3.mutableStateOf(composer, startIndex);
            }

            Animator4 animator = (Animator4) ComposeChangeBits.rememberObjectOrCompute(composer, EmptyMarker19.EMPTY);
            // The scroll effect is rebuilt when the items and focus pair, the animator or the list
            // state changes.
            boolean compositionLocalChanged = ComposerHelpers.changedIndexPair(composer, currentItems, focusIndex);
            boolean indexChanged = CollectionUtils4.changedPair(composer, animator, composer.changedRef(this.listState), compositionLocalChanged);
            Object cachedValue = composer.nextSlot();
            if (indexChanged || cachedValue == EmptyMarker19.EMPTY) {
                cachedValue = new BreadcrumbScrollEffect(animator, this.listState, (MutableState) indexState, null, currentItems, focusIndex);
                composer.updateValue(cachedValue);
            }

            // The effect restarts when the focus index, the container width in pixels or the
            // emptiness of the list changes.
            ComposeUtils2.launchEffect(composer, cachedValue, focusIndex, containerWidthPx, currentItems.isEmpty());
            int itemSpacingPx = this.density.toPx(TdsSpacing.space3);
            // A 44 minimum anchor width is converted to pixels for the measure helper.
            int minAnchorPx = this.density.toPx(44.0f);
            // The same width as the end-padding item, but converted to pixels here.
            int adjacentWidthPx = this.density.toPx(this.index == 0 ? 72.0f : MemeBreadcrumbStripKt.itemWidth(currentItems, this.index - 1, this.reverseLayout));
            boolean layoutDirectionChanged = ActionStateHelper.changedWeakObjectBool(composer, currentItems, this.reverseLayout);
            Object existingMeasure = composer.nextSlot();
            Object measureBinder = existingMeasure;
            // The measure binder is rebuilt when the items or the reverseLayout flag changes, then
            // turned into a state holder whose value drives the second effect.
            if (layoutDirectionChanged || existingMeasure == EmptyMarker19.EMPTY) {
                BreadcrumbMeasure newMeasure = new BreadcrumbMeasure(
                    this.listState,
                    this.index,
                    itemSpacingPx,
                    adjacentWidthPx,
                    minAnchorPx
                );
                measureBinder = ComposeHelpers.rememberFunction(composer, newMeasure);
            }
            StateHolder31 stateHolder = (StateHolder31) measureBinder;

            Object captureValue = composer.nextSlot();
            Object lastClickedState = captureValue;
            if (captureValue == EmptyMarker19.EMPTY) {
                // -1 stands for "no item clicked yet".
                lastClickedState = HashUtils3.mutableStateOf(composer, -1);
            }

            // Keeps the newest selectionProvider in state, so the measure pass can read the
            // current one without being rebuilt.
            MutableState clickInvalidator = MutableStateFactory.rememberState(composer, this.selectionProvider);

            Object windowSizeObj = stateHolder.getValue();
            Boolean direction = this.reverseLayout;
            Integer itemsKey = ViewUtils.indexKey(currentItems);
            // The measure pass is rebuilt when the items, the provider state, the binder instance
            // or the direction changes.
            boolean windowSizeChanged = ComposeChangeBits.changedAll(composer, currentItems, clickInvalidator, composer.changedRef(stateHolder), composer.changedBool(this.reverseLayout));
            Object previousState = composer.nextSlot();
            if (windowSizeChanged || previousState == EmptyMarker19.EMPTY) {
                BreadcrumbMeasurePass measurePass = new BreadcrumbMeasurePass(
                    lastClickedState,
                    stateHolder,
                    clickInvalidator,
                    currentItems,
                    null,
                    0,
                    this.reverseLayout
                );
                composer.updateValue(measurePass);
                previousState = measurePass;
            }

            // This effect restarts when the binder's current value, the direction or the items key
            // changes.
            ComposeUtils2.launchEffect(composer, previousState, windowSizeObj, direction, itemsKey);
            Object cachedLambda = composer.nextSlot();
            // The list-state helper is built only once, when its slot is empty, and is shared with
            // every click handler built later.
            if (cachedLambda == EmptyMarker19.EMPTY) {
                LazyStateFunction delegate = new LazyStateFunction(this.listState, 4);
                cachedLambda = ComposeHelpers.rememberFunction(composer, delegate);
            }

            CornerSpec cornerSpec = AlignmentHelper.cornerSpec(TdsSpacing.space3);
            RowAlignment rowBehavior = Alignment4.centerAlignment;
            Modifier3 modifier = TagModifier.tagged(
                SizeModifiers.scaleLarge,
                "MemeBreadcrumbStrip"
            );

            // The click handler is rebuilt when the items and focus pair, the animator,
            // onItemClick or reverseLayout changes; each check folds in the one before it.
            boolean scrollStateChanged = ComposerHelpers.changedIndexPair(composer, currentItems, focusIndex);
            boolean animatorChanged = CollectionUtils4.changedFlagged(composer, animator, scrollStateChanged);
            boolean clickContextChanged = ComposeUtils3.changedFunctionFlagged(composer, this.onItemClick, animatorChanged, this.reverseLayout);

            Object captureStateValue = composer.nextSlot();
            Object clickHandler = captureStateValue;
            if (clickContextChanged || captureStateValue == EmptyMarker19.EMPTY) {
                BreadcrumbClickHandler clickHandlerObject = new BreadcrumbClickHandler(
                    animator,
                    cachedLambda,
                    this.onItemClick,
                    currentItems,
                    focusIndex,
                    1,
                    this.reverseLayout
                );
                composer.updateValue(clickHandlerObject);
                clickHandler = clickHandlerObject;
            }

            // The renderer receives the corner spec, the padding computed above, the shared list
            // state, centered row alignment, the tagged modifier and the cached handler as its
            // Function1.
            HorizontalListRenderer.render(
                cornerSpec,
                contentPadding,
                this.listState,
                composer,
                rowBehavior,
                modifier,
                "meme_breadcrumb_strip",
                (Function1) clickHandler,
                1572918,
                1936
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1442576734);
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
