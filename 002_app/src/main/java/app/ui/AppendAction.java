/*
 * Appends a slice of a stored string to the StringBuilder of a TextAccumulator. The slice starts
 * at a fixed offset, and its length comes from whatever the action is invoked with.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppendAction extends LambdaBase implements Function1 {
    public final TextAccumulator accumulator;
    public final String text;
    public final int offset;

    public AppendAction(TextAccumulator accumulator, String str, int i) {
        super(1);
        this.accumulator = accumulator;
        this.text = str;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = CollectionUtils4.sizeOf(obj);
        StringBuilder sb = accumulator.buffer;
        String t = this.text;
        int idx = this.offset;
        // The end index is offset plus the int that CollectionUtils4.sizeOf gives for the
        // argument. For example, offset 4 and size 3 append characters 4, 5 and 6 of text.
        sb.append(t, idx, i + idx);
        return Unit.INSTANCE;
    }
}
