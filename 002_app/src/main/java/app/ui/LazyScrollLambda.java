/*
 * Dispatches one of three composable calls by type code. 0 draws a color overlay on the stored
 * modifier, 1 renders from a LazyListState, and any other value renders from a LazyGridState.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class LazyScrollLambda extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object target;
    public final int index;
    public final int offset;

    @NeverInline
    public LazyScrollLambda(Object target, int index, int offset, int type) {
        super(2);
        this.type = type;
        this.target = target;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch spreads offset with BitSpreader.spreadOddBits and passes index unchanged.
        // In the overlay call index comes last; in the state calls it follows the composer.
        if (this.type != 0) {
            Composer composer = CollectionUtils4.toComposer(p1, p2);
            if (type != 1) {
                FeedStateReader.renderGrid((LazyGridState) target, composer, index,
                        BitSpreader.spreadOddBits(offset));
            } else {
                FeedStateReader.renderList((LazyListState) target, composer, index,
                        BitSpreader.spreadOddBits(offset));
            }
        } else {
            ColorOverlay.render(CollectionUtils4.toComposer(p1, p2), (Modifier3) target,
                    BitSpreader.spreadOddBits(offset), this.index);
        }
        return Unit.INSTANCE;
    }
}
