/*
 * Immutable key over three values. Only second is compared directly; first and third may be null.
 */
package app.ui;

public final class ResultKey {
    public final FirstValue first;
    public final SecondValue second;
    public final Cancellable7 third;

    /**
     * The constructor takes second first, then first, then third.
     */
    public ResultKey(SecondValue second, FirstValue first, Cancellable7 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResultKey) {
                ResultKey typed = (ResultKey) other;
                return Preconditions.areEqual(first, typed.first) && second.equals(typed.second) && Preconditions.areEqual(third, typed.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1;
        if (first == null) {
            h1 = 0;
        } else {
            // The hash uses first.value, while equals compares the whole FirstValue objects.
            h1 = CollectionUtils4.hashObject(first.value);
        }

        // With first null, the chain starts at 0*31 = 0 before second is combined in.
        int h2 = h1 * 31;
        h1 = CollectionUtils4.combineHash(second, h2);
        h2 = HashUtils3.hashNullableOrZero(third);
        // The hash of third, or zero, is added last.
        return h1 + h2;
    }
}
