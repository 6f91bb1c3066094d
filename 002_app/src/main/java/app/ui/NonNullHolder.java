/*
 * Holds a SubListableList, rejected through Preconditions when null.
 */
package app.ui;

public final class NonNullHolder implements MarkerB3 {
    public final SubListableList item;

    public NonNullHolder(SubListableList item) {
        Preconditions.requireNonNull(item);
        this.item = item;
    }
}
