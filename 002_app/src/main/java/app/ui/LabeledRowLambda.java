/*
 * Stores four strings, a modifier, two ints and two flags, and on each invoke replays
 * LabeledRows.LabeledRow with them, using a Composer built from the two invoke arguments.
 */
package app.ui;

import kotlin.Unit;

public final class LabeledRowLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean flagA;
    public final boolean flagB;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Modifier3 modifier;
    public final int spacing;
    public final int index;

    /**
     * i is the value later run through BitSpreader.spreadOddBits as spacing, while i1 is stored as
     * index and passed on unchanged; the strings keep their first-to-fourth order.
     */
    public LabeledRowLambda(Modifier3 modifier, String first, String second, String third, String fourth, int i, int i1, boolean flagA, boolean flagB) {
        super(2);
        this.flagA = flagA;
        this.flagB = flagB;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.spacing = i;
        this.index = i1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = CollectionUtils4.asComposer(object, object2);
        LabeledRows.LabeledRow(composer, this.modifier, this.first, this.second, this.third, this.fourth, BitSpreader.spreadOddBits(this.spacing), this.index, this.flagA, this.flagB);
        return Unit.INSTANCE;
    }
}
