/*
 * Captures a board state, three actions, five float sizes, bit fields and a flag. On each
 * two-argument invoke it builds a UiComposer from the arguments, forwards everything to
 * SeaglassBoardUtils.renderSizedLayout, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutInvoker extends LambdaBase implements BinaryFunction {
    public final float fifthSize;
    public final float fourthSize;
    public final float thirdSize;
    public final float secondSize;
    public final float firstSize;
    /**
     * These are stored as given. Invoke passes changed through BitSpreader.spreadOddBits and
     * defaults through BitSpreader.spreadBits. Because the fields are final, every invoke spreads
     * the same stored values.
     */
    public final int changed;
    public final int defaults;
    public final long longArg;
    public final BoardState boardState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final boolean flag;

    public LayoutInvoker(BoardState boardState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, float firstSize, float secondSize, float thirdSize, float fourthSize, float fifthSize, int changed, int defaults, long longArg, boolean flag) {
        super(2);
        this.boardState = boardState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.fifthSize = fifthSize;
        this.longArg = longArg;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer newComposer = CollectionUtils4.newComposer(obj, obj2);
        // The five sizes are passed in first-to-fifth order, although the fields are declared in
        // the reverse order.
        SeaglassBoardUtils.renderSizedLayout(newComposer, this.boardState, this.firstAction, this.secondAction, this.thirdAction, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, this.fifthSize, BitSpreader.spreadOddBits(this.changed), BitSpreader.spreadBits(this.defaults), this.longArg, this.flag);
        return Unit.INSTANCE;
    }
}
