/*
 * Stores a key, checked by the precondition helper first, together with an index that is not
 * checked.
 */
package app.ui;

public final class IdHolder {
    public final Integer index;
    public final Clock4 key;

    public IdHolder(Clock4 clock4, Integer num) {
        Preconditions.requireNonNullValue(clock4);
        this.index = num;
        this.key = clock4;
    }
}
