/*
 * A one-argument callback that scrolls a target to an item for any non-zero type. For type 0 it
 * shifts and tilts a graphics layer according to where a chosen item's centre sits in a lazy list
 * viewport.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListScrollLambda extends LambdaBase implements Function1 {
    public final boolean $reverse;
    public final Object index;
    public final int type;
    public final int value;

    public ListScrollLambda(final Object index, final int value, final int type, final boolean $reverse) {
        super(1);
        this.type = type;
        this.index = index;
        this.$reverse = $reverse;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final Unit instance = Unit.INSTANCE;
        if (type != 0) {
            final ScrollTarget scrollTarget = (ScrollTarget)o;
            Preconditions.requireNonNull(scrollTarget);
            // Passes the state value read from index, together with value and $reverse, to the
            // scroll target.
            scrollTarget.scrollToItem(ComposerUtils.toStateValue(this.index), this.value, this.$reverse);
            return instance;
        }
        final DrawScope3 measure = ViewMathUtils.asMeasure(o);
        final LazyListState lazyListState = (LazyListState)this.index;
        final List items = ActionStateHelper.getLazyItems(lazyListState);
        final int target = this.value;
        final Iterator iterator = items.iterator();
        Object next;
        // A linear search finds the first item whose count equals value. If nothing matches, the
        // layer is left untouched.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (CollectionUtils.getCount(next) != target);
        final ListItemEntry entry = (ListItemEntry)next;
        if (entry != null) {
            final float viewportHeight = ComposeFactory.getViewportHeight(lazyListState.A03().D3g());
            final float n = 0.38f * viewportHeight;
            final LazyListItemData itemData = (LazyListItemData)entry;
            final float n2 = itemData.offset + itemData.size / 2.0f;
            float n3;
            // A centre above the top is used as it is, negative. A centre between the top and 38%
            // of the viewport changes nothing. Below that line, the distance past it is used.
            if (n2 < 0.0f) {
                n3 = n2;
            }
            else {
                if (n2 < n) {
                    return instance;
                }
                n3 = n2 - n;
            }
            if (n3 == 0.0f) {
                return instance;
            }
            // The distance is divided by the space on its side and clamped. For example, a
            // viewport of 1000 with a centre at 690 gives 310 / 620 = 0.5, so translationY becomes
            // -6 and translationX three times the layer height, negated when $reverse is set.
            final float coerceToSignedUnitFloat = MathUtils.coerceToSignedUnitFloat(n3 / ((n3 > 0.0f) ? (viewportHeight - n) : n));
            final float abs = Math.abs(coerceToSignedUnitFloat);
            measure.setTranslationY(coerceToSignedUnitFloat * -12.0f);
            measure.setTranslationX(measure.getHeight() * 6.0f * abs * (this.$reverse ? -1.0f : 1.0f));
            BooleanHelper2.applyLayer(measure);
        }
        return instance;
    }
}
