/*
 * A single function object stands in for several small, unrelated actions, picked by variant, and
 * each action uses two integers captured at construction. invoke casts its argument to the type
 * that variant expects. It then either changes that argument and returns Unit, or builds and
 * returns a new value.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction2 extends BaseFunction implements Function1 {
    public final int firstValue;
    public final int secondValue;
    public final int variant;

    /**
     * For variants 0, 1 and 6 the two arguments are stored swapped; for example, (10, 4, 0) gives
     * firstValue 4 and secondValue 10.
     */
    public MultiActionFunction2(int i, int i2, int i3) {
        super(1);
        this.variant = i3;
        switch (i3) {
            case 0:
            case 1:
            case 6:
                this.firstValue = i2;
                this.secondValue = i;
                break;
            default:
                this.firstValue = i;
                this.secondValue = i2;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.firstValue;
        switch (this.variant) {
            case 0:
                Map map = (Map) obj;
                Preconditions.requireNonNull(map);
                map.put("event", "UnableToRaise");
                // The original priority is the first constructor argument and the target is the
                // second, so (10, -4, 0) records "10" and "-4".
                map.put("originalThreadPriority", String.valueOf(this.secondValue));
                map.put("targetThreadPriority", String.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                ThreadItem2 threadItem2 = CoreUtils.castChecked(obj);
                ArrayList items = ListUtils4.toArrayList(threadItem2.items);
                // Swaps the items at the two stored positions in a new ArrayList and returns a
                // ThreadItem2 built with that list; an index out of range throws
                // IndexOutOfBoundsException.
                Collections.swap(items, this.secondValue, i);
                return ThreadItem2.withItems(threadItem2, ImmutableListFactory.copyOf(items));
            case 2:
                // The incoming int is consumed but not used in the result; 3 and 4 give 12 here,
                // and -12 in variant 3.
                ComposeUtils2.consumeInt(obj);
                return Integer.valueOf(i * this.secondValue);
            case 3:
                ComposeUtils2.consumeInt(obj);
                return Integer.valueOf((-i) * this.secondValue);
            case 4:
                Measure asMeasure = ViewMathUtils.asMeasure(obj);
                // Float division, so 3 and 4 give a scale of 0.75; a secondValue of zero gives
                // infinity or NaN rather than an exception.
                float scale = (float) i / this.secondValue;
                asMeasure.setScaleX(scale);
                asMeasure.setScaleY(scale);
                return Unit.INSTANCE;
            case 5:
                // The offset is twice the product, so 3 and 4 give 24.0.
                ViewMathUtils.asMeasure(obj).setTranslationY(i * this.secondValue * 2.0f);
                return Unit.INSTANCE;
            case 6:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) obj;
                Preconditions.requireNonNull(analyticsLogger);
                // Here secondValue is the first constructor argument, logged as the position, and
                // firstValue is the second argument.
                int i2 = this.secondValue;
                int i3 = this.firstValue;
                // Log the impression only once per position
                if (analyticsLogger.loggedPositions.add(i2)) {
                    AnalyticsAction analyticsAction = AnalyticsAction.IMPRESSION;
                    AnalyticsLogger.logEvent(null, AnalyticsSurface.DEFAULT, ContentSection2.UGC_SECTION, analyticsAction, analyticsLogger, null, null, ObjectHelpers.toLong(i2), ObjectHelpers.toLong(i3), null, EmptyMap.INSTANCE);
                }
                return Unit.INSTANCE;
            case 7:
                Placeholder asPlaceholder = ViewMathUtils.asPlaceholder(obj);
                // Both values are packed into one argument for the size.
                NodeProps.applySize(asPlaceholder, CollectionUtils4.packInts(i, this.secondValue));
                return Unit.INSTANCE;
            case 8:
                Context asContext = ViewMathUtils.asContext(obj);
                // Variant 8 creates a new indicator with firstValue as the page count and
                // secondValue as the current page; the default variant applies the same two
                // settings to an indicator that is passed in.
                CirclePageIndicator circlePageIndicator = new CirclePageIndicator(asContext, null, R.style.CarouselOverlayPageIndicator);
                circlePageIndicator.setPageCount(i);
                circlePageIndicator.setCurrentPage(this.secondValue);
                return circlePageIndicator;
            default:
                CirclePageIndicator circlePageIndicator2 = (CirclePageIndicator) obj;
                Preconditions.requireNonNull(circlePageIndicator2);
                circlePageIndicator2.setPageCount(i);
                circlePageIndicator2.setCurrentPage(this.secondValue);
                return Unit.INSTANCE;
        }
    }
}
