/*
 * Stores a fixed set of arguments and, when invoked with two arguments, builds a UiComposer from
 * them and calls one of two rendering functions chosen by variant. A non-zero variant calls
 * RecsListContent.renderRecsList and zero calls VoiceSearchContent.Platform. The same eight Object
 * slots are cast to different types in each branch, and both branches return Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionInvoker6 extends LambdaBase implements BinaryFunction {
    public final int variant;
    public final int intArg;
    public final int changed;
    public final int defaults;
    /**
     * These slots are untyped, and their type depends on variant. For example, seventh is cast to
     * RecsSource when variant is non-zero and to Function1 when it is zero. A value of the wrong
     * type for the chosen branch throws ClassCastException only when invoke runs that branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final boolean flag;

    public ActionInvoker6(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int intArg, int changed, int defaults, int variant, boolean flag) {
        super(2);
        this.variant = variant;
        this.fourth = fourth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
        this.fifth = fifth;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UiComposer newComposer = CollectionUtils4.newComposer(obj, obj2);
        if (variant != 0) {
            // Both branches pass changed through BitSpreader.spreadOddBits but pass defaults
            // unchanged.
            RecsListContent.renderRecsList(newComposer, (RecsSource) this.seventh, (BottomSheetController) this.fourth, (MusicRecsItemModel) this.fifth, (Function0) this.eighth, (Function0) this.third, (Function1) this.second, (Function1) this.first, (SubListableList) this.sixth, this.intArg, BitSpreader.spreadOddBits(this.changed), this.defaults, this.flag);
            return Unit.INSTANCE;
        }
        VoiceSearchContent.Platform(newComposer, (Modifier3) this.first, (NullableFloatHolder) this.second, (FeedStateHolder) this.third, (FloatHolder) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function3) this.eighth, this.intArg, BitSpreader.spreadOddBits(this.changed), this.defaults, this.flag);
        return Unit.INSTANCE;
    }
}
