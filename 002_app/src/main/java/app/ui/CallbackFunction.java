/*
 * Runs one of eight callback behaviours chosen by caseIndex, with primary and secondary holding
 * the values each behaviour casts to its own types. Cases 0 and 1 log a Throwable and, when a
 * callback expression is present, dispatch an error result carrying its message. Case 2 turns a
 * tapped link span into on-screen bounds and binds them to navigation, and case 3 dispatches a
 * wrapped value. Case 4 edits one option's text and reports a rebuilt list, case 5 builds a
 * transcript state with an "@name" mention, case 6 maps normalized points into container
 * coordinates, and the default case turns drawn points into a path state and publishes their
 * bounding box.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;

import com.facebook.rendercore.text.RCTextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged callback lambdas; {@code caseIndex} selects which one runs.
 */
public final class CallbackFunction extends LambdaBase implements Function1 {
    /**
     * Set once at construction; values 0 to 6 pick a matching case and any other value runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; each case casts it, so a value of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object primary;
    public final Object secondary;

    public CallbackFunction(int caseIndex, Object primary, Object secondary) {
        super(1);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object it) {
        // Every branch except case 5 returns Unit.INSTANCE; case 5 returns the rebuilt
        // PodcastTranscript.
        switch (caseIndex) {
            case 0: {
                // The cast comes before the check, so an argument that is not a Throwable fails
                // with ClassCastException here.
                Preconditions.checkIndex((Throwable) it, 0);
                Throwable throwable = (Throwable) it;
                Logger9.logError(StringTable.getString(1625), throwable,
                        "SignalAllAcceptedCredentials error");
                Expression callback = (Expression) secondary;
                // With no callback expression the error is only logged and nothing is dispatched.
                if (callback != null) {
                    Dispatcher3 dispatcher3 = (Dispatcher3) primary;
                    Builder err = new Builder();
                    err.setRange(0, 0);
                    String message = throwable.getMessage();
                    // getMessage can return null, so the dispatched error always carries text: the
                    // message itself, or "Unknown error" when it is null.
                    err.setValue(message == null ? "Unknown error" : message);
                    Navigator2.dispatch(dispatcher3, err.build(), callback);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Matches case 0 except for the log label, so a change to one case usually has to
                // be made in the other as well.
                Preconditions.checkIndex((Throwable) it, 0);
                Throwable throwable2 = (Throwable) it;
                Logger9.logError(StringTable.getString(1626), throwable2,
                        "SignalCurrentUserDetails error");
                Expression callback2 = (Expression) secondary;
                if (callback2 != null) {
                    Dispatcher3 dispatcher3 = (Dispatcher3) primary;
                    Builder err = new Builder();
                    err.setRange(0, 0);
                    String message = throwable2.getMessage();
                    err.setValue(message == null ? "Unknown error" : message);
                    Navigator2.dispatch(dispatcher3, err.build(), callback2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Preconditions.checkIndex((View) it, 0);
                View view = (View) it;
                Builder callback3 = new Builder();
                ClickableLinkSpan clickableLinkSpan = (ClickableLinkSpan) secondary;
                callback3.setRange(clickableLinkSpan.primaryNode, 0);
                // Bounds are computed only for an underlined span inside an RCTextView; otherwise
                // primary itself becomes the result value.
                if (clickableLinkSpan.underline && (view instanceof RCTextView)) {
                    RCTextView rCTextView = (RCTextView) view;
                    CharSequence charSequence = rCTextView.A0D;
                    // The text must be non-null and is then cast to Spanned, so a plain
                    // CharSequence without spans would fail at the cast.
                    Preconditions.checkNotNullMessage(charSequence,
                            StringLookup.getString(7));
                    Spanned spanned = (Spanned) charSequence;
                    Layout layout = rCTextView.A08;
                    // Measuring needs a finished layout; without one this throws instead of
                    // binding a result.
                    if (layout == null) {
                        throw ViewUtils.newLayoutMissing();
                    }
                    // The span's start and end offsets give x positions through
                    // getPrimaryHorizontal, and the start offset also picks the line.
                    int spanStart = spanned.getSpanStart(clickableLinkSpan);
                    int spanEnd = spanned.getSpanEnd(clickableLinkSpan);
                    double primaryHorizontal = layout.getPrimaryHorizontal(spanStart);
                    double primaryHorizontal2 = layout.getPrimaryHorizontal(spanEnd);
                    int lineForOffset = layout.getLineForOffset(spanStart);
                    Rect rect = new Rect();
                    // Only the start offset's line supplies top and bottom, so a span that wraps
                    // onto another line gets the first line's height.
                    layout.getLineBounds(lineForOffset, rect);
                    RectF rectF = new RectF(rect);
                    // The local named paddingBottom holds the horizontal shift: left padding
                    // plus the start x, minus horizontal scroll, plus A01. With padding 8, start x
                    // 40, scroll 0 and A01 4, left grows by 52.
                    double paddingBottom = rCTextView.getPaddingLeft() +
                            primaryHorizontal - rCTextView.getScrollX() +
                            rCTextView.A01;
                    rectF.left += (float) paddingBottom;
                    // The width is end x minus start x; with start x 40 and end x 100, right sits
                    // 60 past the shifted left edge.
                    rectF.right = (float) (rectF.left + primaryHorizontal2 - primaryHorizontal);
                    // Vertical shift is scrollY plus top padding plus A02; with scroll 0, padding
                    // 6 and A02 2 the rectangle moves down by 8.
                    float scrollY = rCTextView.getScrollY() + rCTextView.getPaddingTop() +
                            rCTextView.A02;
                    rectF.top += scrollY;
                    rectF.bottom += scrollY;
                    // The view's transform matrix is applied first, and the offset by the view's
                    // left and top then moves the rectangle into the parent's coordinates.
                    rCTextView.getMatrix().mapRect(rectF);
                    rectF.offset(rCTextView.getLeft(), rCTextView.getTop());
                    BoundsHolder boundsHolder = new BoundsHolder();
                    // Centre is left plus half the width; with left 60 and width 60, centerX is
                    // 90.
                    boundsHolder.centerX = rectF.left + (rectF.width() / 2.0f);
                    boundsHolder.centerY = rectF.top + (rectF.height() / 2.0f);
                    boundsHolder.width = rectF.width();
                    boundsHolder.height = rectF.height();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callback3.setValue(boundsHolder);
                } else {
                    callback3.setValue(primary);
                }
                // primary is cast to NavigationContext here, so in the non-underlined branch the
                // same object is both the bound value and the navigation context.
                Dispatcher3.bind((NavigationContext) primary,
                        clickableLinkSpan.fallbackNode, callback3.build(),
                        clickableLinkSpan.styleSpec);
                return Unit.INSTANCE;
            }
            case 3: {
                // The argument is passed into wrapCursor unchanged and the resulting builder is
                // dispatched with secondary as the callback expression.
                Preconditions.checkIndex(it, 0);
                Expression callback4 = (Expression) secondary;
                Navigator2.dispatch((Dispatcher3) primary,
                        TextViewFinder.wrapCursor(new Builder(), it, 0), callback4);
                return Unit.INSTANCE;
            }
            case 4: {
                Preconditions.checkIndex((TextFieldValue) it, 0);
                TextFieldValue item = (TextFieldValue) it;
                OptionsHolder2 options = (OptionsHolder2) secondary;
                String id = ((OptionItem) primary).id;
                Preconditions.checkIndex(id, 0);
                // A locked options holder ignores the edit and reports nothing.
                if (!options.locked) {
                    List previousItems = ((ValueHolder9) options.options.getValue()).value;
                    // Linear search by id; i2 ends at the matching index, or -1 when no item has
                    // that id.
                    Iterator iterator = previousItems.iterator();
                    int i = 0;
                    int i2 = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        Object next = iterator.next();
                        if (id.equals(((OptionItem) next).id)) {
                            break;
                        }
                        i2++;
                    }
                    // The edit continues only when getOrNull returns an item for i2.
                    OptionItem optionItem = (OptionItem) ListUtils4.getOrNull(previousItems, i2);
                    if (optionItem != null) {
                        String str = item.text.value;
                        // The length is taken before trimming, so the selected flag below sees the
                        // full typed length.
                        int length = str.length();
                        // Text is capped at 25 characters with the selection at its end.
                        if (length > 25) {
                            item = ComposeUtils2.newTextFieldValue(str.substring(0, 25),
                                    0x19L | 25L << 32);
                        }
                        boolean z = true;
                        // The rebuilt item is selected if it already was or its text is non-empty;
                        // only an unselected item with empty text stays unselected.
                        if (optionItem.selected || length > 0) {
                        } else {
                            z = false;
                        }
                        OptionItem optionItem2 = OptionItem.create(
                                item, optionItem.id, optionItem.label, optionItem.icon,
                                optionItem.hint, z);
                        List newArrayList = ListFactory2.newArrayList(previousItems);
                        // Walks the old items in order, substituting the rebuilt item at index i2
                        // and keeping every other item as it was.
                        for (Object next2 : previousItems) {
                            int nextIndex = i + 1;
                            // The index counter is an int; a negative value means it overflowed,
                            // and that is reported as an exception.
                            if (i < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            if (i == i2) {
                                next2 = optionItem2;
                            }
                            newArrayList.add(next2);
                            i = nextIndex;
                        }
                        Function1 onChange;
                        // When the last item's sizeRef count is above zero and fewer than 4 items
                        // exist, a new blank item is placed at the front; both branches use the
                        // same onChange.
                        if (ComposeUtils.countOf(((OptionItem) ListUtils4.last(newArrayList)).sizeRef) > 0 &&
                                newArrayList.size() < 4) {
                            onChange = options.onChange;
                            newArrayList = ListUtils4.prepend(new OptionItem(null, null, 63, false),
                                    newArrayList);
                        } else {
                            onChange = options.onChange;
                        }
                        // The holder's own state is not written here; the rebuilt list reaches it
                        // only through onChange, as an immutable copy wrapped in ValueHolder9.
                        onChange.invoke(new ValueHolder9(ImmutableListFactory.copyOf(newArrayList)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Preconditions.checkIndex((PodcastTranscript) it, 0);
                PodcastTranscript item2 = (PodcastTranscript) it;
                ContributorItem contributorItem = item2.contributor;
                List onContributorSelected;
                ItemList2 items;
                // With a contributor present, the primary list is searched by id; an empty list
                // leaves contains false.
                if (contributorItem != null) {
                    onContributorSelected = (List) primary;
                    boolean contains = false;
                    if (!(onContributorSelected instanceof Collection) || !onContributorSelected.isEmpty()) {
                        Iterator it2 = onContributorSelected.iterator();
                        while (it2.hasNext()) {
                            if (((ContributorItem) it2.next()).id.equals(contributorItem.id)) {
                                contains = true;
                                break;
                            }
                        }
                    }
                    // A known contributor keeps primary as the item list; an unknown one gets a
                    // list from filterItems.
                    if (contains) {
                        items = (ItemList2) primary;
                        onContributorSelected = items;
                    } else {
                        items = SessionProvider5.filterItems(contributorItem, onContributorSelected);
                    }
                } else {
                    items = (ItemList2) primary;
                    onContributorSelected = items;
                }
                TextFieldValue value;
                // Without a contributor, the first list entry is used unless the presenter's
                // shouldSkipDefault is set; with none chosen, the transcript's fallbackText is
                // kept.
                if (contributorItem == null) {
                    Object first = ListUtils4.firstOrNull(onContributorSelected);
                    contributorItem = (ContributorItem)
                            (((PodcastWizardPresenter) secondary).shouldSkipDefault ? null : first);
                    if (contributorItem == null) {
                        value = item2.fallbackText;
                    } else {
                        String name = contributorItem.name;
                        // The cursor sits right after the mention: for name "ana" the text is
                        // "@ana" and the position is 4, its end.
                        value = InteropUtils.textFieldValueOf(StringHelpers.concat("@", name),
                                name.length() + 1);
                    }
                } else {
                    String name = contributorItem.name;
                    value = InteropUtils.textFieldValueOf(StringHelpers.concat("@", name),
                            name.length() + 1);
                }
                // Returns a new transcript built from the chosen text, contributor, original item
                // and item list; the remaining arguments are fixed.
                return PodcastTranscript.create(
                        value, null, contributorItem, null, item2, null, null,
                        items, 0.0f, 0.0f, 1599, false, false);
            }
            case 6: {
                Preconditions.requireNonNull((ItemSelection) it);
                ItemSelection selection = (ItemSelection) it;
                View containerView = (View) secondary;
                // The container view is required; a null secondary fails here before bounds are
                // looked up.
                Preconditions.checkNotNull(containerView);
                RectF largestContainerBounds =
                        InteractiveContainerUtils.instance.getLargestContainerBounds(containerView);
                // With no container bounds the callback is never invoked.
                if (largestContainerBounds != null) {
                    Function1 boundsCallback = (Function1) primary;
                    List selectedItems = selection.selectedItems;
                    List newArrayList2 = ListFactory2.newArrayList(selectedItems);
                    int i3 = 0;
                    // Values alternate x, y; each is mapped from normalized to container coordinates.
                    for (Object next3 : selectedItems) {
                        int nextIndex = i3 + 1;
                        if (i3 < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        float f = ComposerUtils.toFloat(next3);
                        float origin;
                        float extent;
                        // Even positions are x and odd positions are y; with left 100 and width
                        // 200, an x of 0.25 maps to 150.
                        if (i3 % 2 == 0) {
                            origin = largestContainerBounds.left;
                            extent = largestContainerBounds.width();
                        } else {
                            origin = largestContainerBounds.top;
                            extent = largestContainerBounds.height();
                        }
                        SnapshotValueHelper.addFloat(newArrayList2, origin + f * extent);
                        i3 = nextIndex;
                    }
                    // The callback receives the mapped values as an immutable list.
                    boundsCallback.invoke(ListUtils4.toImmutable(newArrayList2));
                }
                return Unit.INSTANCE;
            }
            default: {
                Preconditions.checkIndex((float[]) it, 0);
                float[] spline = (float[]) it;
                ChatController viewRoot = (ChatController) secondary;
                // primary must be non-null even though this branch does not otherwise use it.
                Preconditions.checkNotNull(primary);
                viewRoot.stateHolder.flow.getValue();
                OverlayState overlayState = viewRoot.overlayState;
                PointsAndLengths measured = ScaleCalculator.instance.measure(spline);
                // When measure returns null, no path state is built and no bounds are published.
                if (measured == null) {
                    return Unit.INSTANCE;
                }
                List left = (List) measured.first;
                float spacing = InteropHelpers.unboxFloat(measured);
                TextPathState left2 = OverlayState.getCurrent(overlayState);
                // The base state comes from the current state, then overlayState.fallback, then a
                // fresh DRAWN state when both are null.
                if (left2 == null && (left2 = overlayState.fallback) == null) {
                    left2 = new TextPathState(null, null, PathSource.DRAWN, null, 0.0f, 65534);
                }
                // Copies the base state's position, mode, motion, shape, size, count and closed
                // flag, but sets the source to DRAWN and takes the new points and spacing.
                TextPathState pathState = TextPathState.create(
                        left2.startX, left2.startY, left2.endX, left2.pathMode, left2.motion,
                        left2.shape, PathSource.DRAWN, left, spacing, 1.0f, 1.0f, 1.0f,
                        left2.width, left2.height, left2.count, left2.closed);
                // Bounds are published only when tryApply accepts the new path state.
                if (OverlayState.tryApply(overlayState, pathState)) {
                    int length2 = spline.length - 1;
                    // The loop starts at 0, steps by 2 and stops after visiting firstIndex, so it
                    // must land on it exactly; a negative firstIndex skips the loop.
                    int firstIndex = ProgressionUtils.getFirstIndex(0, length2, 2);
                    // Maxima start at -Float.MAX_VALUE and minima at Float.MAX_VALUE so the first
                    // pair replaces them; if the loop is skipped, these extremes are what gets
                    // published.
                    float maxValue = -Float.MAX_VALUE;
                    float minValue = Float.MAX_VALUE;
                    float maxValue2 = -Float.MAX_VALUE;
                    float minValue2 = Float.MAX_VALUE;
                    // Points are stored as interleaved x, y pairs.
                    if (firstIndex >= 0) {
                        int i4 = 0;
                        while (true) {
                            float f2 = spline[i4];
                            minValue = Math.min(minValue, f2);
                            maxValue = Math.max(maxValue, f2);
                            float f3 = spline[i4 + 1];
                            minValue2 = Math.min(minValue2, f3);
                            maxValue2 = Math.max(maxValue2, f3);
                            if (i4 == firstIndex) {
                                break;
                            }
                            i4 += 2;
                        }
                    }
                    // The bounding box spans all visited x values (even positions) and y values
                    // (odd positions).
                    Bounds bounds = new Bounds();
                    bounds.minX = minValue;
                    bounds.minY = minValue2;
                    bounds.maxX = maxValue;
                    bounds.maxY = maxValue2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    viewRoot.publishBounds(bounds);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
