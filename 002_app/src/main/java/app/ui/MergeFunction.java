/*
 * Merges an incoming value with a stored one, with kind choosing how. The cases are a Boolean
 * default, a flag on matching params, a pick by newer id, set union for kind 3, and set difference
 * for every other kind.
 */
package app.ui;

import java.util.Set;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import redex.$StoreFenceHelper;

public final class MergeFunction implements Function, UnaryOperator {
    public final int kind;
    public final Object value;

    public MergeFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        Set set = (Set) obj;
                        Checks.checkNotNull(set);
                        return SetFactory.unionWith(this.value, set);
                    }
                    Set set2 = (Set) obj;
                    Checks.checkNotNull(set2);
                    return SetFactory.differenceWith(this.value, set2);
                }
                LongPair2 longPair22 = (LongPair2) obj;
                // Keep the current value unless the incoming one is newer
                if (longPair22 == null || ((LongPair2) this.value).firstId >= longPair22.firstId) {
                    return this.value;
                }
                return longPair22;
            }
            FlaggedValue2 flaggedValue2 = (FlaggedValue2) obj;
            Params params = flaggedValue2.value;
            // On a match, a new FlaggedValue2 is returned with enabled set to true; otherwise the
            // input is returned unchanged.
            if (Checks.areEqual(params, this.value)) {
                FlaggedValue2 flaggedValue22 = new FlaggedValue2();
                flaggedValue22.value = params;
                flaggedValue22.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flaggedValue22;
            }
            return flaggedValue2;
        }
        // A null input falls back to the stored Boolean; if that is null too, booleanValue throws.
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = (Boolean) this.value;
        }
        return Boolean.valueOf(bool.booleanValue());
    }
}
