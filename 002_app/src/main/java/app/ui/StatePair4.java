/*
 * Holds two SubListableList values, both Alignment7.DEFAULT by default; the second is checked
 * non-null before it is stored, while the first is not checked.
 */
package app.ui;

public final class StatePair4 {
    public final SubListableList first;
    public final SubListableList second;

    public StatePair4() {
        this(Alignment7.DEFAULT, Alignment7.DEFAULT);
    }

    public StatePair4(SubListableList sublistable1, SubListableList sublistable2) {
        Preconditions.requireNonNullValue(sublistable2);
        this.first = sublistable1;
        this.second = sublistable2;
    }
}
