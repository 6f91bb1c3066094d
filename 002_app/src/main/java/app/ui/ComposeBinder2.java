/*
 * Replays one of two composable calls, chosen by kind, using values captured when the instance was
 * built. Each invoke gets a Composer from its two arguments through CollectionUtils4.composerOf.
 * It then casts the stored Objects to the parameter types of the chosen callee and passes
 * changedFlags through BitSpreader.spreadOddBits. All fields are final, so every invocation passes
 * the same captured values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBinder2 extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object seventh;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object sixth;
    public final String text;
    public final int changedFlags;

    /**
     * The ordinal field names do not follow either callee's parameter order. For example,
     * SearchBar receives fifth before first, and StatefulItem receives first ahead of second.
     */
    public ComposeBinder2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, String text, int changedFlags, int i2) {
        super(2);
        this.kind = i2;
        this.second = second;
        this.third = third;
        this.text = text;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CollectionUtils4.composerOf(obj, obj2);
        // Any nonzero kind renders AdvancedSearchKt.SearchBar, and only kind 0 reaches
        // StatefulItems.StatefulItem. The casts in each branch must match what the creator stored,
        // or invoke throws ClassCastException.
        if (kind != 0) {
            Composer composer2 = composer;
            SearchScope2 searchScope2 = (SearchScope2) second;
            String str = text;
            SearchState searchState = (SearchState) third;
            Function1 function1 = (Function1) seventh;
            Function1 function12 = (Function1) fourth;
            AdvancedSearchKt.SearchBar(composer2, searchScope2, searchState, str, (Function0) fifth, (Function0) first, function1, function12, (SuspendFunction2) sixth, BitSpreader.spreadOddBits(changedFlags));
            return Unit.INSTANCE;
        } else {
            Composer composer2 = composer;
            StatefulItems.StatefulItem(composer2, (StatefulItemOwner) first, (ItemData) second, (StatefulItemState) third, text, (Function0) fourth, (Function1) fifth, (Function1) sixth, (Function1) seventh, BitSpreader.spreadOddBits(changedFlags));
            return Unit.INSTANCE;
        }
    }
}
