/*
 * Replays a ComposeBlocks.ComposeBlock call with stored arguments: invoke builds a Composer from
 * its two arguments, then passes the event sink first and the Composer second, followed by the
 * modifier, data source, callback and index range.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeBlockLambda extends LambdaBase implements SuspendFunction2 {
    public final BlockDataSource dataSource;
    public final Modifier3 modifier;
    public final EventSink6 eventSink;
    public final int startIndex;
    public final int endIndex;
    public final Function1 callback;
    public final int spacing;
    public final int flags;
    public final boolean flag;

    public ComposeBlockLambda(EventSink6 eventSink, Modifier3 modifier, BlockDataSource dataSource, Function1 callback, int startIndex, int endIndex, int spacing, int flags, boolean flag) {
        super(2);
        this.modifier = modifier;
        this.dataSource = dataSource;
        this.flag = flag;
        this.eventSink = eventSink;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.callback = callback;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = CollectionUtils4.asComposer(param1, param2);
        // startIndex and endIndex pass through unchanged, as do flags and the boolean, which goes
        // last; only spacing is run through BitSpreader.spreadOddBits.
        ComposeBlocks.ComposeBlock(this.eventSink, composer, this.modifier, this.dataSource, this.callback, this.startIndex, this.endIndex, BitSpreader.spreadOddBits(this.spacing), this.flags, this.flag);
        return Unit.INSTANCE;
    }
}
